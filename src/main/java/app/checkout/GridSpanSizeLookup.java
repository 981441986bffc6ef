/*
 * Makes each item whose adapter view type is a multiple of 6 span two columns, and every other
 * item one column. In the two-column grid OperatingDaysLoader builds, such items fill a whole row.
 */
package app.checkout;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter grid;

    @Override
    public int getSpanSize(int position) {
        return this.grid.getItemViewType(position) % 6 == 0 ? 2 : 1;
    }

    public GridSpanSizeLookup(io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter grid) {
        super();
        this.grid = grid;
    }
}
