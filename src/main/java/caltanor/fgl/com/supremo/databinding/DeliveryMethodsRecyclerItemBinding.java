/*
 * Binds one delivery method card: eleven child views inside a CardView root, ten of them text
 * views or a container and one a button. inflate creates the card and hands it to bind. bind looks
 * each view up by id in a fixed order, so each call performs eleven lookups, and it stops at the
 * first absent id with a NullPointerException that carries the id's resource name. The constructor
 * only stores what bind found, so a row's binding holds exactly the views of the card it was built
 * from.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for delivery_methods_recycler_item.xml: one delivery method with its taxes, limits and hours. */
public final class DeliveryMethodsRecyclerItemBinding implements ViewBinding {
  /**
   * Typed CardView; bind casts the root it receives to this type.
   */
  @NonNull
  public final CardView rootView;

  /**
   * bind reads R.id.avaiabiltyTextView, so the layout id must keep this exact spelling for this
   * code to compile.
   */
  @NonNull
  public final TextView avaiabiltyTextView;

  @NonNull
  public final TextView deliveryTaxTextView;

  @NonNull
  public final TextView displayNameTextView;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final TextView limitTextView;

  @NonNull
  public final TextView minimumOrderTextView;

  /**
   * The only Button in the card; no listener is set here, so any click handling has to be attached
   * by the caller after binding.
   */
  @NonNull
  public final Button nextHoursButton;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView preparationTimeTextView;

  @NonNull
  public final TextView serviceTaxTextView;

  @NonNull
  public final LinearLayout textContainerLinearLayout;

  /**
   * Takes the eleven views plus the root in bind's order and validates none of them.
   */
  public DeliveryMethodsRecyclerItemBinding(@NonNull CardView rootView, @NonNull TextView avaiabiltyTextView, @NonNull TextView deliveryTaxTextView, @NonNull TextView displayNameTextView, @NonNull TextView hoursTextView, @NonNull TextView limitTextView, @NonNull TextView minimumOrderTextView, @NonNull Button nextHoursButton, @NonNull TextView noteTextView, @NonNull TextView preparationTimeTextView, @NonNull TextView serviceTaxTextView, @NonNull LinearLayout textContainerLinearLayout) {
    this.rootView = rootView;
    this.avaiabiltyTextView = avaiabiltyTextView;
    this.deliveryTaxTextView = deliveryTaxTextView;
    this.displayNameTextView = displayNameTextView;
    this.hoursTextView = hoursTextView;
    this.limitTextView = limitTextView;
    this.minimumOrderTextView = minimumOrderTextView;
    this.nextHoursButton = nextHoursButton;
    this.noteTextView = noteTextView;
    this.preparationTimeTextView = preparationTimeTextView;
    this.serviceTaxTextView = serviceTaxTextView;
    this.textContainerLinearLayout = textContainerLinearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMethodsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMethodsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the CardView rather than the parent; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.delivery_methods_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMethodsRecyclerItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups follow alphabetical id order, so when several ids are absent the error names the
    // earliest, e.g. deliveryTaxTextView before noteTextView.
    missingId: {
      id = R.id.avaiabiltyTextView;
      TextView avaiabiltyTextView = ViewBindings.findChildViewById(rootView, id);
      if (avaiabiltyTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTaxTextView;
      TextView deliveryTaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTaxTextView == null) {
        break missingId;
      }

      id = R.id.displayNameTextView;
      TextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.limitTextView;
      TextView limitTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitTextView == null) {
        break missingId;
      }

      id = R.id.minimumOrderTextView;
      TextView minimumOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (minimumOrderTextView == null) {
        break missingId;
      }

      id = R.id.nextHoursButton;
      // A view with this id that is not a Button fails with ClassCastException at this assignment,
      // not with the missing-view error.
      Button nextHoursButton = ViewBindings.findChildViewById(rootView, id);
      if (nextHoursButton == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.preparationTimeTextView;
      TextView preparationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeTextView == null) {
        break missingId;
      }

      id = R.id.serviceTaxTextView;
      TextView serviceTaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxTextView == null) {
        break missingId;
      }

      id = R.id.textContainerLinearLayout;
      LinearLayout textContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textContainerLinearLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new DeliveryMethodsRecyclerItemBinding((CardView) rootView, avaiabiltyTextView, deliveryTaxTextView, displayNameTextView, hoursTextView, limitTextView, minimumOrderTextView, nextHoursButton, noteTextView, preparationTimeTextView, serviceTaxTextView, textContainerLinearLayout);
    }
    // The message ends with the full resource name, e.g. :id/hoursTextView when that view is the
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
