/*
 * Layout-change listener shared by three screens; the constructor used fixes type: 0 for
 * CartActivity, 1 for OrderEditingCheckoutActivity, 2 for ChatActivity. For the first two it moves
 * the caret of the comment field to the end of its text each time the view is laid out. For the
 * chat it scrolls the message list to the bottom when the view's bottom edge moves up.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.chat.activities.ChatActivity;

import app.chat.ProductListItemBinding;
import app.tasks.ScrollToBottomTask;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeCaretListener implements View.OnLayoutChangeListener {
  public final int type;
  /**
   * Holds the activity passed to the constructor. onLayoutChange casts it back according to type,
   * so the two fields must stay paired.
   */
  public final Object activity;

  public LayoutChangeCaretListener(CartActivity cartActivity) {
    this.type = 0;
    this.activity = cartActivity;
  }

  public LayoutChangeCaretListener(OrderEditingCheckoutActivity orderEditingCheckoutActivity) {
    this.type = 1;
    this.activity = orderEditingCheckoutActivity;
  }

  public LayoutChangeCaretListener(ChatActivity chatActivity) {
    this.type = 2;
    this.activity = chatActivity;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    switch (type) {
      case 0:
        CartActivity cartActivity = (CartActivity) this.activity;
        int cartState = CartActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(cartActivity, "this$0");
        EditText editText = cartActivity.commentEditText;
        // A missing comment field is skipped. setSelection(length) puts the caret after the last
        // character, for example index 5 for "hello".
        if (editText != null) {
          editText.setSelection(editText.length());
          return;
        }
        return;
      case 1:
        OrderEditingCheckoutActivity orderEditingCheckoutActivity = (OrderEditingCheckoutActivity) this.activity;
        int checkoutState = OrderEditingCheckoutActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(orderEditingCheckoutActivity, "this$0");
        EditText editText2 = orderEditingCheckoutActivity.commentEditText;
        if (editText2 != null) {
          editText2.setSelection(editText2.length());
          return;
        }
        return;
      default:
        ChatActivity chatActivity = (ChatActivity) this.activity;
        int chatState = ChatActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(chatActivity, "this$0");
        // The view got shorter (e.g. the keyboard opened)
        if (bottom < oldBottom) {
          ProductListItemBinding productListItemBinding = chatActivity.binding;
          if (productListItemBinding != null) {
            ((RecyclerView) productListItemBinding.messagesRecyclerView).postDelayed(new ScrollToBottomTask(chatActivity), 100);
            return;
          } else {
            // Throws when the chat binding has not been assigned yet.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        } else {
          return;
        }
    }
  }
}
