/*
 * Click callback from product search that opens the detail screen for a mix. It receives the mix
 * and its position and packs both into an intent, together with the search category and a
 * SEARCHING origin. It then starts the detail activity from the search activity.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

public final class ProductMixOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ProductsSearchActivity activity;

    public ProductMixOpener(ProductsSearchActivity productsSearchActivity) {
        super(2);
        this.activity = productsSearchActivity;
    }

    @Override
    public Object invoke(Object mixArg, Object positionArg) {
        Mix mix = (Mix)mixArg;
        // The position arrives boxed as a Number and is unboxed to an int before being stored as
        // an extra.
        int intValue = ((Number)positionArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mix, "mix");
        Activity activity = this.activity;
        Category category = Category.Companion.searchCategory();
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("mix", mix);
        intent.putExtra("position", intValue);
        intent.putExtra("category", category);
        intent.putExtra("origin", OrderItemOrigin.SEARCHING);
        activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
