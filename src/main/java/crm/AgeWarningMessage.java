/*
 * Formats the activity's age-18 restriction warning string resource with a product's description;
 * AdultProductFilter uses it to turn each removed product into its text when joining them.
 */
package crm;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgeWarningMessage extends Lambda implements Function1 {
  public final CartActivity activity;

  public AgeWarningMessage(CartActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object o) {
    Product product = (Product) o;
    Intrinsics.checkNotNullParameter(product, "product");
    return this.activity.getString(caltanor.fgl.com.supremo.R.string.age_18_restricted_product_warning, product.getDescription());
  }
}
