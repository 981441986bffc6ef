package app.adapters;

import android.view.View;

import com.caltanor.core.model.ProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Type 0 calls the add callback, and any other value opens the list. A null callback makes the
 * click do nothing.
 */
public final class ProductListClickListener implements View.OnClickListener {
    public final int type;
    public final ProductListViewHolder holder;
    public final ProductList list;

    public ProductListClickListener(ProductListViewHolder holder, ProductList list, int type) {
        this.type = type;
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Function1<ProductList, Unit> onAddClick = holder.onAddClick;
                if (onAddClick != null) {
                    onAddClick.invoke(list);
                }
                return;
            }
            default: {
                Function1<ProductList, Unit> onOpenClick = holder.onOpenClick;
                if (onOpenClick != null) {
                    onOpenClick.invoke(list);
                }
                return;
            }
        }
    }
}
