/*
 * Keeps a page indicator in step with a grid RecyclerView that pages two items at a time, updating
 * it only when scrolling becomes idle.
 */
package app.adapters;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

public final class TwoPageIndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final AnyViewIndicator pageIndicator;

    public TwoPageIndicatorScrollListener(int defaultsMask, AnyViewIndicator anyViewIndicator) {
        this.pageIndicator = anyViewIndicator;
    }

    // Updates the page indicator once scrolling has stopped.
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so positions during drags and flings are
        // ignored.
        if (newState == 0) {
            // The cast requires a GridLayoutManager. A missing manager leaves the position at 0,
            // which gives page 0.
            LinearLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int position = 0;
            if (layoutManager != null) {
                position = layoutManager.findLastCompletelyVisibleItemPosition();
            }
            // Example: position 4 gives page 2, 3 gives ceil(0.5) = 1, and 1 gives ceil(-0.5),
            // which is 0.
            if (position % 2 == 0) {
                this.pageIndicator.setCurrentPosition((int) (((double) position) / ((double) 2.0f)));
                return;
            }
            this.pageIndicator.setCurrentPosition((int) Math.ceil(((double) position) / ((double) 2.0f) - ((double) 1.0f)));
        }
    }
}
