/*
 * When the flag is set, removes every cart product whose category id matches an adult-restricted
 * subcategory in MixRepository.categories, taking it out of the mixes and the cart. The callback
 * then gets a comma-joined text of one age warning per removed product, followed by the incoming
 * response. Without the flag the response is passed straight through.
 */
package crm;

import kotlin.collections.CollectionsKt;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;
import kotlin.collections.CollectionsKt;
import app.cart.ShoppingCart;
import kotlin.jvm.internal.Intrinsics;
import app.impulse.MixRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class AdultProductFilter extends Lambda implements Function1 {
  /**
   * When false, invoke does no filtering and forwards the response as it came, including null.
   */
  public final boolean shouldFilterAdult;
  public final Function1<String, Unit> callback;
  public final CartActivity activity;

  public AdultProductFilter(boolean shouldFilterAdult, Function1<? super String, Unit> callback, CartActivity activity) {
    super(1);
    this.shouldFilterAdult = shouldFilterAdult;
    this.callback = (Function1<String, Unit>) callback;
    this.activity = activity;
  }

  @Override
  public Object invoke(Object o) {
    String response = (String) o;
    if (this.shouldFilterAdult) {
      List<Product> products = ShoppingCart.Companion.getInstance().getProducts();
      ArrayList<Product> adultProducts = new ArrayList<>();

      // A product is adult restricted when its category is a restricted subcategory
      for (Product product : products) {
        Category parentCategory = null;
        // The search stops at the first parent whose subcategories hold one with the product's
        // category id and adultRestricted equal to TRUE. A false or null flag never matches.
        for (Category category : MixRepository.categories) {
          Iterable<Category> subcategories = category.getSubcategories();
          Category restrictedSubcategory = null;
          if (subcategories != null) {
            for (Category subcategory : subcategories) {
              if (subcategory.getId() == product.getCategoryId() && Intrinsics.areEqual(subcategory.getAdultRestricted(), Boolean.TRUE)) {
                restrictedSubcategory = subcategory;
                break;
              }
            }
          }

          if (restrictedSubcategory != null) {
            parentCategory = category;
            break;
          }
        }

        if (parentCategory != null) {
          adultProducts.add(product);
        }
      }

      // Each removed product leaves both the mixes and the cart, and removal only starts after
      // every cart product has been checked.
      for (Product product : adultProducts) {
        MixRepository.INSTANCE.removeProductFromMixes(product);
        ShoppingCart.Companion.getInstance().removeProduct(product);
      }

      // Builds two candidates: the warnings joined with commas, which is an empty string when
      // nothing was removed, and the response, which may be null. For example, one removed product
      // and the response "ok" give "warning,ok".
      Iterable messages = CollectionsKt.listOf(new String[]{CollectionsKt.joinToString(adultProducts, ",", "", "", -1, "...", new AgeWarningMessage(this.activity)), response});
      ArrayList<String> nonEmptyMessages = new ArrayList<>();
      for (Object element : messages) {
        String message = (String) element;
        // Null and empty entries are dropped, so with no removals and a null or empty response the
        // joined text is empty and the callback gets null rather than "".
        if ((message == null ? "" : message).length() > 0) {
          nonEmptyMessages.add(message);
        }
      }

      String joined = CollectionsKt.joinToString(nonEmptyMessages, ",", "", "", -1, "...", null);
      if (joined.length() == 0) {
        this.callback.invoke(null);
      } else {
        this.callback.invoke(joined);
      }
    } else {
      this.callback.invoke(response);
    }

    return Unit.INSTANCE;
  }
}
