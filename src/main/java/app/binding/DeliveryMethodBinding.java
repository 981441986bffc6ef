/*
 * Wraps a product card. inflate creates the card layout, and bind looks up ten child views by id
 * in a fixed order, stopping at the first one that is absent. The constructor stores each view
 * once and then fills two extra fields, imageView and actionView, from the product image and the
 * action button, so each of those two views is reachable under two names. The binding holds only
 * final view references, and calling bind again on the same root builds a new binding over the
 * same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/**
 * Binding for product_card_recycler_item.xml: a product card with image, prices, discount and an add
 * button, used for product price rows, CRM offers and product rows.
 */
public final class DeliveryMethodBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView kilogramPriceTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView offerPriceTextView;

  @NonNull
  public final TextView originalPriceTextView;

  @NonNull
  public final ImageView productImageView;

  /** Same view as productImageView. */
  @NonNull
  public final ImageView imageView;

  /** Same view as actionButton. */
  @NonNull
  public final ImageButton actionView;

  /**
   * Eleven parameters fill thirteen fields; the last two assignments reuse productImageView and
   * actionButton instead of taking arguments of their own.
   */
  public DeliveryMethodBinding(@NonNull CardView rootView, @NonNull ImageButton actionButton, @NonNull TextView amountTextView, @NonNull TextView descriptionTextView, @NonNull TextView discountTextView, @NonNull TextView endDateTextView, @NonNull TextView kilogramPriceTextView, @NonNull TextView labelTextView, @NonNull TextView offerPriceTextView, @NonNull TextView originalPriceTextView, @NonNull ImageView productImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.amountTextView = amountTextView;
    this.descriptionTextView = descriptionTextView;
    this.discountTextView = discountTextView;
    this.endDateTextView = endDateTextView;
    this.kilogramPriceTextView = kilogramPriceTextView;
    this.labelTextView = labelTextView;
    this.offerPriceTextView = offerPriceTextView;
    this.originalPriceTextView = originalPriceTextView;
    this.productImageView = productImageView;
    // An alias must be assigned from the same parameter as the field it mirrors, or the two names
    // would point at different views.
    this.imageView = productImageView;
    this.actionView = actionButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true, addView does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.product_card_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMethodBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      // The lookup order decides which id is reported; for example, if actionButton and
      // productImageView are both missing, the error names actionButton, because it is checked
      // first.
      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.kilogramPriceTextView;
      TextView kilogramPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (kilogramPriceTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.offerPriceTextView;
      TextView offerPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceTextView == null) {
        break missingId;
      }

      id = R.id.originalPriceTextView;
      TextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      // The cast requires a CardView root; a layout whose root is another view type throws
      // ClassCastException here, after all ten lookups have passed.
      return new DeliveryMethodBinding((CardView) rootView, actionButton, amountTextView, descriptionTextView, discountTextView, endDateTextView, kilogramPriceTextView, labelTextView, offerPriceTextView, originalPriceTextView, productImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
