/*
 * One long-click listener class serves two kinds of row, chosen by type at construction. Type 0
 * holds a product and its card holder, and a long press starts a drag of that product. Type 1
 * holds a list row holder and its list, and a long press forwards the list to the holder's
 * onOpenClick. first and second keep the constructor arguments as plain Objects, and their meaning
 * depends on type.
 */
package app.adapters;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.drag.ProductDragShadow;

import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ProductLongClickListener(Product product, ProductItemViewHolder holder) {
        type = 0;
        this.first = product;
        this.second = holder;
    }

    public ProductLongClickListener(ProductListViewHolder holder, ProductList list) {
        type = 1;
        this.first = holder;
        this.second = list;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0: {
                Product product = (Product) this.first;
                ProductItemViewHolder holder = (ProductItemViewHolder) this.second;
                // The drag carries the product as JSON in a plain-text clip labelled product, so a
                // drop target has to parse it back into a product.
                ClipData clipData = ClipData.newPlainText("product", product.toJson());
                ImageView imageView = holder.binding.imageView;
                Context context = holder.binding.getRoot().getContext();
                ProductDragShadow shadow = new ProductDragShadow(imageView, context);
                ImageView dragView = holder.binding.imageView;
                // startDragAndDrop exists from API 24 (N); older versions use the earlier
                // startDrag with the same arguments.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dragView.startDragAndDrop(clipData, shadow, null, 0);
                } else {
                    dragView.startDrag(clipData, shadow, null, 0);
                }
                return true;
            }
            // Any type other than 0 lands here. Returning true consumes the long click even when
            // onOpenClick is null.
            default: {
                ProductListViewHolder holder = (ProductListViewHolder) this.first;
                ProductList list = (ProductList) this.second;
                Function1<ProductList, Unit> onOpenClick = holder.onOpenClick;
                if (onOpenClick != null) {
                    onOpenClick.invoke(list);
                }
                return true;
            }
        }
    }
}
