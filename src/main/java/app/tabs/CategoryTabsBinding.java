/*
 * Gives typed access to the views of one installment row: a check box, a lock image, two texts and
 * an inner layout. inflate builds the layout and passes it to bind, which checks five required
 * children in order and throws naming the first one absent. The root ConstraintLayout is exposed
 * as both rootView and container.
 */
package app.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for installment_recycler_item.xml: one installment option of a card payment. */
public final class CategoryTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final TextView minOrderValueTextView;

  @NonNull
  public final TextView numberOfParcelsTextView;

  public CategoryTabsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox, @NonNull ConstraintLayout container, @NonNull LinearLayout linearLayout3, @NonNull AppCompatImageView lock, @NonNull TextView minOrderValueTextView, @NonNull TextView numberOfParcelsTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.linearLayout3 = linearLayout3;
    this.lock = lock;
    this.minOrderValueTextView = minOrderValueTextView;
    this.numberOfParcelsTextView = numberOfParcelsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here; attachToParent true then adds the row,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.installment_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTabsBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // The order decides which id the error names: checkBox, linearLayout3, lock,
    // minOrderValueTextView, numberOfParcelsTextView. With the first two present and lock absent,
    // id stays at R.id.lock and the last two are not searched.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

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

      // Both ConstraintLayout casts are of the same root; any other root type throws
      // ClassCastException before a binding exists.
      return new CategoryTabsBinding((ConstraintLayout) rootView, checkBox, (ConstraintLayout) rootView, linearLayout3, lock, minOrderValueTextView, numberOfParcelsTextView);
    }
    // getResourceName gives the full resource name of the missing id; in the lock case it ends in
    // id/lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
