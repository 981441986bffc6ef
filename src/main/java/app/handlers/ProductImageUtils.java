package app.handlers;

import com.caltanor.core.products.model.Product;

public final class ProductImageUtils {
    /**
     * Builds an image request for the product's image URL, passing placeholder through.
     */
    public static x2.a buildImageRequest(Product product, b2.f requestManager, int placeholder) {
        return requestManager.n(product.getImageUrl()).h(placeholder);
    }
}
