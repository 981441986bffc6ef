/*
 * Keeps a page indicator in step with a grid RecyclerView that pages six items at a time, updating
 * it only when scrolling stops.
 */
package app.adapters;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

public final class SixPageIndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final AnyViewIndicator pageIndicator;

    public SixPageIndicatorScrollListener(int defaultsMask, AnyViewIndicator anyViewIndicator) {
        this.pageIndicator = anyViewIndicator;
    }

    // Updates the page indicator once scrolling has stopped.
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == 0) {
            // The cast needs a GridLayoutManager or it throws ClassCastException. With no manager,
            // the position is taken as 0.
            LinearLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int position = layoutManager != null ? layoutManager.findLastCompletelyVisibleItemPosition() : 0;
            // Maps the last fully visible item to a page. Example: 12 gives page 2, 11 gives
            // ceil(0.83) = 1, and 5 gives ceil(-0.17), which is 0.
            if (position % 6 == 0) {
                this.pageIndicator.setCurrentPosition((int) (((double) position) / ((double) 6.0f)));
            } else {
                this.pageIndicator.setCurrentPosition((int) Math.ceil(((double) position) / ((double) 6.0f) - ((double) 1.0f)));
            }
        }
    }
}
