/*
 * View binding for one shopping-list product row, holding the LinearLayout root and seven
 * children: the add and remove buttons, four text views and the item image. inflate always builds
 * the layout detached, adds it to the parent only when asked, and hands it to bind. bind looks up
 * the seven ids one by one and builds the binding only if every view is found; otherwise it throws
 * NullPointerException naming the first missing id. The root must be a LinearLayout, or the cast
 * in bind throws ClassCastException.
 */
package app.listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for product_list_item_recycler_item.xml: one product of a shopping list, with its amount buttons. */
public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final TextView amountInKiloTextView;

  @NonNull
  public final TextView authorTextView;

  @NonNull
  public final TextView currentAmountTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final ImageButton removeButton;

  /**
   * No lookup or check happens here, so a binding built directly can hold whatever views the
   * caller passes; bind is what ties the fields to this layout.
   */
  public ProductListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addButton, @NonNull TextView amountInKiloTextView, @NonNull TextView authorTextView, @NonNull TextView currentAmountTextView, @NonNull TextView descriptionTextView, @NonNull ImageView itemImageView, @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.amountInKiloTextView = amountInKiloTextView;
    this.authorTextView = authorTextView;
    this.currentAmountTextView = currentAmountTextView;
    this.descriptionTextView = descriptionTextView;
    this.itemImageView = itemImageView;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and its XML layout parameters
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_item_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // The lookups run in alphabetical order of the ids, so with several views missing the error
    // names the first in that order; for example, with both addButton and removeButton absent it
    // names addButton.
    missingId: {
      id = R.id.addButton;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.amountInKiloTextView;
      TextView amountInKiloTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountInKiloTextView == null) {
        break missingId;
      }

      id = R.id.authorTextView;
      TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorTextView == null) {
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

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new ProductListItemBinding((LinearLayout) rootView, addButton, amountInKiloTextView, authorTextView, currentAmountTextView, descriptionTextView, itemImageView, removeButton);
    }
    // Only this failure path pays for turning the integer id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
