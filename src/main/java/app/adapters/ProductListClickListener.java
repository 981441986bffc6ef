/*
 * Forwards clicks from two kinds of rows to their holder's callbacks. It works either for a single
 * product-list item or for a whole product list. Each constructor fills one variant's holder and
 * payload and sets the other variant's to null, and onClick picks the variant by checking
 * listHolder. Null callbacks are skipped.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListItem;

public final class ProductListClickListener implements View.OnClickListener {
    public final int listenerType;
    public final ProductListItemViewHolder holder;
    public final ProductListItem item;
    /** The list-row variant: the holder and list, else null. */
    public final ProductListViewHolder listHolder;
    public final ProductList list;

    @Override
    public final void onClick(View view) {
        // List rows: type 0 calls the add callback, and any other value opens the list.
        if (listHolder != null) {
            // For list rows, type 0 calls the add callback; any other value calls the open
            // callback. Both receive the same list.
            kotlin.jvm.functions.Function1<ProductList, kotlin.Unit> callback = listenerType == 0 ? listHolder.onAddClick : listHolder.onOpenClick;
            if (callback != null) {
                callback.invoke(list);
            }
            return;
        }
        // Item rows: type 0 invokes onItemClick; any other value invokes onItemLongClick, even
        // though this listener is attached as a plain click handler.
        switch (listenerType) {
            case 0:
                {
                    kotlin.jvm.functions.Function1<ProductListItem, kotlin.Unit> onItemClick = holder.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(item);
                    }
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function1<ProductListItem, kotlin.Unit> onFavoriteListItemButtonClick = holder.onItemLongClick;
                    if (onFavoriteListItemButtonClick != null) {
                        onFavoriteListItemButtonClick.invoke(item);
                    }
                    return;
                }
        }
    }

    /**
     * Item-row variant: listHolder and list stay null, so onClick takes the switch below.
     */
    public ProductListClickListener(ProductListItemViewHolder holder, ProductListItem item, int listenerType) {
        this.listenerType = listenerType;
        this.holder = holder;
        this.item = item;
        this.listHolder = null;
        this.list = null;
    }

    /**
     * List-row variant: holder and item stay null, and only the listHolder branch reads from this
     * instance.
     */
    public ProductListClickListener(ProductListViewHolder holder, ProductList list, int type) {
        this.listenerType = type;
        this.holder = null;
        this.item = null;
        this.listHolder = holder;
        this.list = list;
    }
}
