/*
 * Binds the delivery methods sheet: four child views under a ConstraintLayout root, plus accessors
 * that return the same objects under other names. firstView and secondView are set from
 * closeButton and optionsRecycleView, and contentRoot returns the same root as getRoot, so code
 * using either name gets identical views. As in the other bindings, inflate creates the tree and
 * bind does the lookups, failing on the first absent id.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for delivery_methods_bottom_sheet_dialog_fragment.xml: the list of delivery methods. */
public final class DeliveryMethodsBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final RecyclerView optionsRecycleView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /** Same view as closeButton. */
  @NonNull
  public final Button firstView;

  /** Same view as optionsRecycleView. */
  @NonNull
  public final RecyclerView secondView;

  /**
   * Only five views are parameters; the two alias fields are filled from them at the end, so they
   * always match closeButton and optionsRecycleView.
   */
  public DeliveryMethodsBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton, @NonNull RecyclerView optionsRecycleView, @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.optionsRecycleView = optionsRecycleView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.firstView = closeButton;
    this.secondView = optionsRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Same as {@link #getRoot()}. */
  @NonNull
  public ConstraintLayout contentRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMethodsBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMethodsBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root; a true attachToParent flag
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.delivery_methods_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMethodsBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups run as closeButton, optionsRecycleView, subtitleTextView, titleTextView; if both
    // text views are absent, only subtitleTextView is named in the error.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.optionsRecycleView;
      // Only the RecyclerView is found here; no adapter or layout manager is set, so the caller
      // must set both before any rows appear.
      RecyclerView optionsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycleView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new DeliveryMethodsBottomSheetDialogFragmentBinding((ConstraintLayout) rootView, closeButton, optionsRecycleView, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
