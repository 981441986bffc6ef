/*
 * Builds a Glide request for the product's image URL that shows the given drawable resource while
 * loading; the caller still has to run it into a target.
 */
package app.handlers;

import com.caltanor.core.products.model.Product;

public final class ProductImageUtils {
    public static com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> buildImageRequest(Product product, com.bumptech.glide.RequestManager requestManager, int placeholder) {
        return requestManager.load(product.getImageUrl()).placeholder(placeholder);
    }
}
