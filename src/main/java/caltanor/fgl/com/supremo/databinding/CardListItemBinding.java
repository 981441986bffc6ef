/*
 * Holds typed references to the views of one saved card row: the card number, a description, the
 * payment type image and an extra options image. inflate builds the row and passes it to bind,
 * which finds four children, throws on the first one absent, and uses the root as both rootView
 * and cardContainer.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for card_list_item.xml: one saved payment card. */
public final class CardListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root here as well, so cardContainer and rootView are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView cardNumberValue;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView extraOptionsButton;

  @NonNull
  public final ImageView paymentTypeImageView;

  public CardListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardContainer, @NonNull TextView cardNumberValue, @NonNull TextView descriptionTextView, @NonNull ImageView extraOptionsButton, @NonNull ImageView paymentTypeImageView) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardNumberValue = cardNumberValue;
    this.descriptionTextView = descriptionTextView;
    this.extraOptionsButton = extraOptionsButton;
    this.paymentTypeImageView = paymentTypeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated row itself because attach is false; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    // addView is called on parent, so it must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, which is why the
    // container comes from the cast below rather than a lookup; a break leaves the failing id in
    // id.
    missingId: {
      id = R.id.cardNumberValue;
      TextView cardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValue == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.extraOptionsButton;
      ImageView extraOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (extraOptionsButton == null) {
        break missingId;
      }

      id = R.id.paymentTypeImageView;
      ImageView paymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImageView == null) {
        break missingId;
      }

      // The same cast root fills both the first and second arguments; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CardListItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, cardNumberValue, descriptionTextView, extraOptionsButton, paymentTypeImageView);
    }
    // The resource name of the failing id goes into the message, so the missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
