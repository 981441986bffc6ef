/*
 * Turns one payment type group row layout into typed references. Three fields, rootView, root and
 * container, hold the layout root when the binding comes from bind. Only the check box, the two
 * texts and the image are looked up by id. bind throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for payment_type_group_recycler_item.xml: one selectable group of payment types. */
public final class PaymentTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the rootView parameter in the constructor, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  /**
   * bind passes the root view for this parameter rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView minOrderValueTextView;

  @NonNull
  public final ImageView paymentTypeImageView;

  /**
   * container is a separate parameter, so a direct caller may pass a view other than the root,
   * whereas root always equals rootView.
   */
  public PaymentTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox, @NonNull ConstraintLayout container, @NonNull TextView descriptionTextView, @NonNull TextView minOrderValueTextView, @NonNull ImageView paymentTypeImageView) {
    this.rootView = rootView;
    this.root = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.minOrderValueTextView = minOrderValueTextView;
    this.paymentTypeImageView = paymentTypeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row's own root; a non-null parent still
    // builds its layout params.
    View root = inflater.inflate(R.layout.payment_type_group_recycler_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups run in id-name order. If descriptionTextView is missing, checkBox has been found, id
    // equals R.id.descriptionTextView at the break, and the last two lookups are skipped.
    missingId: {
      id = R.id.checkBox;
      // The result is cast to CheckBox on assignment, so a view of another class with this id
      // throws ClassCastException.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.minOrderValueTextView;
      TextView minOrderValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (minOrderValueTextView == null) {
        break missingId;
      }

      id = R.id.paymentTypeImageView;
      ImageView paymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImageView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root itself is cast and passed
      // twice instead of being looked up. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new PaymentTypeItemBinding((ConstraintLayout) rootView, checkBox, (ConstraintLayout) rootView, descriptionTextView, minOrderValueTextView, paymentTypeImageView);
    }
    // Gives the package:id/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
