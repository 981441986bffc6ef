/*
 * Span sizes for the three-column grid used in GRID mode: returning 3 fills a whole row and 1
 * takes one column. View type 1 spans the row only while the selected category has id 0. View type
 * 4 always spans it. With no adapter, or any other type, an item takes one column.
 */
package app.market.products;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;

public final class PixSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SectionedProductsFragment fragment;

    public PixSpanSizeLookup(SectionedProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        Category currentCategory = (Category) this.fragment.getViewModel().getSelectedCategory().getValue();
        if (currentCategory != null && currentCategory.getId() == 0) {
            // The binding is read directly here, so this lookup must only run while the view is
            // bound.
            RecyclerView.Adapter adapter = this.fragment.binding.recyclerView.getAdapter();
            if (adapter != null && adapter.getItemViewType(position) == 1) {
                return 3;
            }
        }
        RecyclerView.Adapter header = this.fragment.binding.recyclerView.getAdapter();
        if (header != null && header.getItemViewType(position) == 4) {
            return 3;
        }
        return 1;
    }
}
