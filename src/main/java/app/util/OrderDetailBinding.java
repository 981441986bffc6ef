/*
 * Gives typed access to the views of one order item row: the description, image and unit, the
 * original and current amounts, the total price, the out-of-stock and added-by-market labels, and
 * the values container. inflate builds the layout and passes it to bind, which looks up nine
 * required children in order and throws naming the first one missing. The root is exposed only as
 * rootView.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for order_detail_recycler_item.xml: one item of an order with amounts and prices. */
public final class OrderDetailBinding implements ViewBinding {
  /**
   * The row's root ConstraintLayout itself, returned by getRoot; none of the nine child fields
   * refers to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addedByMarketTextView;

  @NonNull
  public final TextView currentAmountTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView originalAmountTextView;

  @NonNull
  public final TextView outOfStockTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final LinearLayout valuesContainer;

  /**
   * The views are stored as given, without checks; bind is the path that makes sure each one
   * exists.
   */
  public OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addedByMarketTextView, @NonNull TextView currentAmountTextView, @NonNull TextView descriptionTextView, @NonNull ImageView imageView, @NonNull TextView originalAmountTextView, @NonNull TextView outOfStockTextView, @NonNull TextView totalPriceTextView, @NonNull TextView unitTextView, @NonNull LinearLayout valuesContainer) {
    this.rootView = rootView;
    this.addedByMarketTextView = addedByMarketTextView;
    this.currentAmountTextView = currentAmountTextView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.originalAmountTextView = originalAmountTextView;
    this.outOfStockTextView = outOfStockTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.unitTextView = unitTextView;
    this.valuesContainer = valuesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; attachToParent true
    // then adds the row and requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_detail_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups run in alphabetical order of field name, and that order fixes which id gets
    // reported. If both addedByMarketTextView and imageView are missing, the message names
    // addedByMarketTextView, because the search stops at the first miss.
    missingId: {
      id = R.id.addedByMarketTextView;
      TextView addedByMarketTextView = ViewBindings.findChildViewById(rootView, id);
      if (addedByMarketTextView == null) {
        break missingId;
      }

      id = R.id.currentAmountTextView;
      TextView currentAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentAmountTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.originalAmountTextView;
      TextView originalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalAmountTextView == null) {
        break missingId;
      }

      id = R.id.outOfStockTextView;
      TextView outOfStockTextView = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      // valuesContainer is the ninth and last check; control reaches the constructor call only
      // when it is found too.
      id = R.id.valuesContainer;
      LinearLayout valuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (valuesContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new OrderDetailBinding((ConstraintLayout) rootView, addedByMarketTextView, currentAmountTextView, descriptionTextView, imageView, originalAmountTextView, outOfStockTextView, totalPriceTextView, unitTextView, valuesContainer);
    }
    // Reached only through a break, with id holding the id of the failed lookup; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
