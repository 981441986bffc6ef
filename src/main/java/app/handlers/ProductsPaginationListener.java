/*
 * Endless-scroll listener for the product search grid that loads the next page when the base class
 * reports the end of the list. The layout manager must be a GridLayoutManager, or the
 * constructor's cast throws.
 */
package app.handlers;

import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductsSearchActivity;

import pagination.EndlessScrollListener;
import app.util.ProductsSearchBinding;

public final class ProductsPaginationListener extends EndlessScrollListener {
    public final ProductsSearchActivity activity;

    public ProductsPaginationListener(ProductsSearchActivity productsSearchActivity, RecyclerView.LayoutManager layoutManager) {
        super(1, ((GridLayoutManager)layoutManager));
        this.activity = productsSearchActivity;
    }

    @Override
    public void onLoadMore(int itemCount) {
        ProductsSearchActivity productsSearchActivity = this.activity;
        // The activity's searching flag blocks overlapping loads. Otherwise page n becomes n+1,
        // and the current search text is queried for that page; the item count is not used.
        if(!productsSearchActivity.searching) {
            ++productsSearchActivity.page;
            productsSearchActivity.searching = true;
            ProductsSearchBinding binding = productsSearchActivity.binding;
            if(binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            productsSearchActivity.search(((EditText)binding.searchInput).getText().toString(), this.activity.page);
        }
    }
}
