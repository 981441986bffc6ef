package app.handlers;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import com.caltanor.core.products.model.Product;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkout.BannerBottomSheet;

/**
 * Lets a product be dragged onto the banner sheet's cart button. The drag carries the product as
 * JSON in a plain-text clip labelled "product" (see ProductLongClickListener); dropping it adds the
 * product to the cart.
 */
public final class CartButtonDragListener implements View.OnDragListener {
    public final BannerBottomSheet sheet;

    public CartButtonDragListener(BannerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED: {
                ClipDescription description = event.getClipDescription();
                // Only product drags are accepted.
                return description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                        && "product".contentEquals(description.getLabel() != null ? description.getLabel() : "");
            }
            case DragEvent.ACTION_DROP: {
                ClipData clip = event.getClipData();
                if (clip == null || clip.getItemCount() == 0) {
                    return false;
                }
                try {
                    Product product = Product.Companion.fromJson(new JSONObject(String.valueOf(clip.getItemAt(0).getText())));
                    this.sheet.addToCart(product);
                    return true;
                } catch (JSONException e) {
                    return false;
                }
            }
            default:
                return true;
        }
    }
}
