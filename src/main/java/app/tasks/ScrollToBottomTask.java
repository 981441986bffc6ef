package app.tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.chat.activities.ChatActivity;

/**
 * Scrolls the chat's message list to its last message. Posted after the chat screen got shorter
 * (the keyboard opened), so the newest message stays visible.
 */
public final class ScrollToBottomTask implements Runnable {
    public final ChatActivity activity;

    public ScrollToBottomTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RecyclerView messages = (RecyclerView) activity.binding.messagesRecyclerView;
        RecyclerView.Adapter adapter = messages.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            messages.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
