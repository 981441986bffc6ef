/*
 * Gives typed access to the views of one payment-type row, so an adapter can fill in its texts and
 * image. inflate builds the layout and passes it to bind, which checks the three required children
 * in order and throws for the first one missing. The root layout is exposed under two names.
 */
package app.sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for old_payment_type_recycler_item.xml: one payment type of the plain payment list. */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a separate child: bind passes the root for this field too, so it is the same LinearLayout
   * as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView minOrderValueTextView;

  @NonNull
  public final TextView numberOfParcelsTextView;

  @NonNull
  public final ImageView paymentTypeImageView;

  public BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView minOrderValueTextView, @NonNull TextView numberOfParcelsTextView, @NonNull ImageView paymentTypeImageView) {
    this.rootView = rootView;
    this.container = container;
    this.minOrderValueTextView = minOrderValueTextView;
    this.numberOfParcelsTextView = numberOfParcelsTextView;
    this.paymentTypeImageView = paymentTypeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only shapes the layout params; attachToParent
    // then decides whether to add the row, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.old_payment_type_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups run in field order. If minOrderValueTextView is found but numberOfParcelsTextView is
    // not, the break leaves id at R.id.numberOfParcelsTextView, and paymentTypeImageView is never
    // searched.
    missingId: {
      id = R.id.minOrderValueTextView;
      TextView minOrderValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (minOrderValueTextView == null) {
        break missingId;
      }

      id = R.id.numberOfParcelsTextView;
      TextView numberOfParcelsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfParcelsTextView == null) {
        break missingId;
      }

      id = R.id.paymentTypeImageView;
      ImageView paymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes these casts throw ClassCastException.
      return new BottomSheetBinding((LinearLayout) rootView, (LinearLayout) rootView, minOrderValueTextView, numberOfParcelsTextView, paymentTypeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
