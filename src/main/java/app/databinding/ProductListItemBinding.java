/*
 * Gives typed access to the views of the recommended products bottom sheet: a title, subtitle and
 * hint, a product list with a loading spinner, and cart and close buttons. inflate builds the
 * layout and passes its root to bind, which looks up each of the seven required children by id.
 * The binding is returned only when all seven are found; otherwise bind throws, naming the first
 * id missing.
 */
package app.databinding;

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
import com.caltanor.core.views.SpinnerView;

/** Binding for recommended_products_bottom_sheet.xml: products recommended before closing the order. */
public final class ProductListItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpinnerView activityIndicator;

  @NonNull
  public final Button cartButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views as given; bind passes only views it has already checked for null.
   */
  public ProductListItemBinding(@NonNull ConstraintLayout rootView, @NonNull SpinnerView activityIndicator, @NonNull Button cartButton, @NonNull Button closeButton, @NonNull TextView hintTextView, @NonNull RecyclerView productsRecyclerView, @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.cartButton = cartButton;
    this.closeButton = closeButton;
    this.hintTextView = hintTextView;
    this.productsRecyclerView = productsRecyclerView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree, with no parent and nothing attached.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so it still gets that parent's
    // layout params; adding it is a separate step taken only when attachToParent is set.
    View root = inflater.inflate(R.layout.recommended_products_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups go in field order, so with several views absent the error names the first, e.g.
    // cartButton before closeButton.
    missingId: {
      id = R.id.activityIndicator;
      SpinnerView activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.cartButton;
      Button cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This id uses the layout's snake-case name, unlike the camel-case field it fills.
      id = R.id.hint_text_view;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ProductListItemBinding((ConstraintLayout) rootView, activityIndicator, cartButton, closeButton, hintTextView, productsRecyclerView, subtitleTextView, titleTextView);
    }
    // Reached only by a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
