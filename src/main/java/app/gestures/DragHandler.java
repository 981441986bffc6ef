package app.gestures;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import app.checkout.RecommendedProductsBottomSheet;
import com.caltanor.core.products.model.Product;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cart button of the recommended products sheet as a drop target: a product dropped on it is added to the cart, without recommendation tracking.
 * The drag carries the product as JSON in a plain-text clip labelled "product".
 */
public final class DragHandler implements View.OnDragListener {
    public final RecommendedProductsBottomSheet target;

    public DragHandler(RecommendedProductsBottomSheet target) {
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
                this.target.addToCart(product, null, null);
                return true;
            }
            default:
                return true;
        }
    }
}
