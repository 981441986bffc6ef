/*
 * Applies the fixes carried by cart-checking problems to the shared cart and mix repository, and
 * returns each problem's error message in input order. A REMOVE problem deletes the named product
 * from the cart and the mixes. A REPLACE problem swaps in the fixed product, keeps the amount
 * capped by its stock, saves the cart and refreshes the mixes that hold it. Other action types
 * only add their message, and a null list gives an empty list.
 */
package crm;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.caltanor.core.enums.CartCheckingActionType;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import app.cart.ShoppingCart;
import kotlin.jvm.internal.Intrinsics;
import app.impulse.MixRepository;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CartProblemsKt {
  public static boolean cartChecked;

  public static final List<String> resolveCartProblems(List<CartCheckingProblem> list) {
    List fixesMessages;
    if (list != null) {
      fixesMessages = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(list, 10));

      for (CartCheckingProblem problem : list) {
        CartCheckingActionType action = problem.getAction();
        // Reset for each problem; a REMOVE without an id to remove looks up product 0 and removes
        // nothing if no such product is in the cart.
        long itemId = 0L;
        switch (action) {
          case REMOVE: {
            ShoppingCart.Companion companion = ShoppingCart.Companion;
            ShoppingCart cart = companion.getInstance();
            Integer itemIdToRemove = problem.getItemIdToRemove();
            if (itemIdToRemove != null) {
              itemId = itemIdToRemove.intValue();
            }

            // Nothing is removed when the id is not in the cart.
            Product product = cart.getProductById(itemId);
            if (product != null) {
              companion.getInstance().removeProduct(product);
              MixRepository.INSTANCE.removeProductFromMixes(product);
            }
            break;
          }
          case REPLACE: {
            Product fixedItem = problem.getFixedItem();
            // This check throws if the problem carries no fixed item, which stops the whole call
            // and leaves earlier fixes applied.
            Intrinsics.checkNotNullParameter(fixedItem, "productToChange");
            ShoppingCart cart = ShoppingCart.Companion.getInstance();
            Intrinsics.checkNotNullParameter(fixedItem, "product");

            // Keep the amount already in the cart, limited by the new stock
            int id = fixedItem.getId();
            Pair cartItem = (Pair) cart.cartItems.get(id);
            // For example, 5 in the cart and a stock of 3 give an amount of 3, while a product not
            // yet in the cart gives 0.
            long amount = Math.min(cartItem != null ? ((Number) cartItem.getSecond()).intValue() : 0, fixedItem.getStock());
            // The old entry is always dropped and only put back when the amount is positive, so a
            // product with no stock leaves the cart.
            cart.cartItems.remove(Integer.valueOf(id));
            if (amount > 0L) {
              Map cartItems = cart.cartItems;
              cartItems.put(Integer.valueOf(id), new Pair<>(fixedItem, Integer.valueOf((int) amount)));
            }

            cart.saveCart();

            // Update the mixes of the product's section and of section 0
            int[] sectionIds = {fixedItem.getSectionId(), 0};
            for (int i = 0; i < 2; i++) {
              int sectionId = sectionIds[i];
              List<Mix> mixes = (List<Mix>) MixRepository.mixesBySection.get(sectionId);
              if (mixes != null) {
                Mix mix = null;
                for (Mix candidate : mixes) {
                  // Only the first mix in each section containing a product equal to the fixed
                  // item is updated.
                  if (candidate.getProducts().contains(fixedItem)) {
                    mix = candidate;
                    break;
                  }
                }

                if (mix != null) {
                  List<Product> products = mix.getProducts();
                  ArrayList<Product> updatedProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                  for (Product product : products) {
                    // Each entry equal to the fixed item is swapped for the fixed item instance,
                    // so the mix keeps its order but holds the new product data.
                    if (Intrinsics.areEqual(product, fixedItem)) {
                      product = fixedItem;
                    }
                    updatedProducts.add(product);
                  }

                  mix.setProducts(updatedProducts);
                  Map mixesBySection = MixRepository.mixesBySection;
                  List<Mix> sectionMixes = (List<Mix>) MixRepository.mixesBySection.get(sectionId);
                  Object updatedMixes;
                  if (sectionMixes != null) {
                    // Rebuilds the section list, putting the updated mix in place of the mix it
                    // was built from.
                    ArrayList<Mix> replacedMixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionMixes, 10));
                    for (Mix sectionMix : sectionMixes) {
                      if (sectionMix == mix) {
                        sectionMix = mix;
                      }
                      replacedMixes.add(sectionMix);
                    }
                    updatedMixes = replacedMixes;
                  } else {
                    updatedMixes = EmptyList.INSTANCE;
                  }

                  // The rebuilt list replaces the section's entry in the shared map.
                  mixesBySection.put(Integer.valueOf(sectionId), updatedMixes);
                }
              }
            }
            break;
          }
          default:
            break;
        }

        // A message is added for every problem whatever its action, so the result has one entry
        // per input problem.
        fixesMessages.add(problem.getErrorMessage());
      }
    } else {
      fixesMessages = EmptyList.INSTANCE;
    }

    return fixesMessages;
  }
}
