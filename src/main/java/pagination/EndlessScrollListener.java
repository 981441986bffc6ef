package pagination;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page while the list is scrolled down and the last visible item comes within
 * visibleThreshold items of the end. The subclasses keep their own loading flag and page number.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final int visibleThreshold;
    public final GridLayoutManager layoutManager;

    public EndlessScrollListener(int visibleThreshold, GridLayoutManager layoutManager) {
        this.visibleThreshold = visibleThreshold;
        this.layoutManager = layoutManager;
    }

    /** Called with the position of the last visible item. */
    public abstract void onLoadMore(int position);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible + visibleThreshold >= layoutManager.getItemCount()) {
            onLoadMore(lastVisible);
        }
    }
}
