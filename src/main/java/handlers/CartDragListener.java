package handlers;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import app.cart.ShoppingCart;
import app.handlers.ProductDetailRefresher2;
import com.caltanor.core.products.model.Product;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cart button of the product detail screen as a drop target: a related product dropped on it is added to the cart.
 * The drag carries the product as JSON in a plain-text clip labelled "product".
 */
public final class CartDragListener implements View.OnDragListener {
    public final ProductDetailActivity target;

    public CartDragListener(ProductDetailActivity target) {
        this.target = target;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED: {
                // Only product drags are followed; anything else is refused from the start.
                ClipDescription description = event.getClipDescription();
                return description != null && description.getLabel() != null
                        && "product".contentEquals(description.getLabel());
            }
            case DragEvent.ACTION_DROP: {
                ClipData clip = event.getClipData();
                if (clip == null || clip.getItemCount() == 0) {
                    return false;
                }
                Product product;
                try {
                    product = Product.Companion.fromJson(new JSONObject(String.valueOf(clip.getItemAt(0).getText())));
                } catch (JSONException e) {
                    return false;
                }
                // Same as tapping a related product: added from the search origin, then the screen
                // is refreshed.
                ShoppingCart.Companion.getInstance().addProduct(product, this.target, OrderItemOrigin.SEARCHING, 1, null, null, new ProductDetailRefresher2(this.target));
                return true;
            }
            default:
                return true;
        }
    }
}
