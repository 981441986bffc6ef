package app.checkout;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.c_2 {
    public final xd.d grid;

    @Override
    public int c(int position) {
        // Spans both of the grid's 2 columns when grid.d(position) is a multiple of 6, and 1
        // column otherwise.
        return this.grid.d(position) % 6 == 0 ? 2 : 1;
    }

    public GridSpanSizeLookup(xd.d grid) {
        super();
        this.grid = grid;
    }
}
