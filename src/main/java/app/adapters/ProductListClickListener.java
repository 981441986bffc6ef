package app.adapters;

import android.view.View;

import com.caltanor.core.model.ProductListItem;

/**
 * One listener class serves both row actions. listenerType 0 calls onItemClick, and any other
 * value calls onFavoriteListItemButtonClick.
 */
public final class ProductListClickListener implements View.OnClickListener {
    public final int listenerType;
    public final ProductListItemViewHolder holder;
    public final ProductListItem item;

    @Override
    public final void onClick(View view) {
        switch (listenerType) {
            case 0:
                {
                    kotlin.jvm.functions.Function1<ProductListItem, kotlin.Unit> onItemClick = holder.onItemClick;
                    // A null callback makes the click do nothing.
                    if (onItemClick != null) {
                        onItemClick.invoke(item);
                    }
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function1<ProductListItem, kotlin.Unit> onFavoriteListItemButtonClick = holder.onFavoriteListItemButtonClick;
                    if (onFavoriteListItemButtonClick != null) {
                        onFavoriteListItemButtonClick.invoke(item);
                    }
                    return;
                }
        }
    }

    /**
     * Argument order is holder, item, type. The type goes last.
     */
    public ProductListClickListener(ProductListItemViewHolder holder, ProductListItem item, int listenerType) {
        this.listenerType = listenerType;
        this.holder = holder;
        this.item = item;
    }
}
