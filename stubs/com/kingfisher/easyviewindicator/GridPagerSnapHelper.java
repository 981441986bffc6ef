// Replacement for easyviewindicator (not served here): snaps a horizontally (or vertically)
// scrolling RecyclerView to whole pages of a fixed number of items, so that each indicator dot
// stands for one page.
package com.kingfisher.easyviewindicator;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class GridPagerSnapHelper extends SnapHelper {
    private final int itemsPerPage;

    /** itemsPerPage: items that fill one page (e.g. 6 for two rows of three). */
    public GridPagerSnapHelper(int itemsPerPage) {
        this.itemsPerPage = Math.max(itemsPerPage, 1);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager lm, View target) {
        int[] out = new int[2];
        if (lm.canScrollHorizontally()) {
            out[0] = lm.getDecoratedLeft(target) - lm.getPaddingLeft();
        }
        if (lm.canScrollVertically()) {
            out[1] = lm.getDecoratedTop(target) - lm.getPaddingTop();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        if (!(lm instanceof LinearLayoutManager)) {
            return null;
        }
        int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        int pageStart = first / itemsPerPage * itemsPerPage;
        View current = lm.findViewByPosition(pageStart);
        View next = lm.findViewByPosition(pageStart + itemsPerPage);
        if (current == null) {
            return next;
        }
        if (next == null) {
            return current;
        }
        return Math.abs(offset(lm, current)) <= Math.abs(offset(lm, next)) ? current : next;
    }

    private static int offset(RecyclerView.LayoutManager lm, View view) {
        return lm.canScrollHorizontally()
                ? lm.getDecoratedLeft(view) - lm.getPaddingLeft()
                : lm.getDecoratedTop(view) - lm.getPaddingTop();
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        if (!(lm instanceof LinearLayoutManager) || lm.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = lm.canScrollHorizontally() ? velocityX : velocityY;
        int page = first / itemsPerPage + (velocity > 0 ? 1 : 0);
        int lastPageStart = (lm.getItemCount() - 1) / itemsPerPage * itemsPerPage;
        return Math.min(page * itemsPerPage, lastPageStart);
    }
}
