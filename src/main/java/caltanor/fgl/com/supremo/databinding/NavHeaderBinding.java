/*
 * Wraps an inflated nav_header layout and exposes its root LinearLayout and six child views as
 * final fields. Callers either use the two inflate overloads, which both end in bind, or hand an
 * already inflated view straight to bind. bind looks up every child by id and builds the object
 * only when all of them are found, so an instance made through bind never holds a missing view.
 */
package caltanor.fgl.com.supremo.databinding;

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

/** Binding for nav_header.xml: the header of the side navigation with the market and delivery method. */
public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cep;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deliveryMethod;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView touchHint;

  /**
   * Only stores the views it is given; the checks that each view exists happen in bind, so calling
   * this constructor directly skips them.
   */
  public NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView cep, @NonNull LinearLayout container, @NonNull TextView deliveryMethod, @NonNull ImageView logo, @NonNull TextView marketName, @NonNull TextView touchHint) {
    this.rootView = rootView;
    this.cep = cep;
    this.container = container;
    this.deliveryMethod = deliveryMethod;
    this.logo = logo;
    this.marketName = marketName;
    this.touchHint = touchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params that suit that
    // parent without adding the view; adding happens below, and only on request. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, with cep
    // present but container missing, the message names container and the later views are never
    // searched.
    missingId: {
      id = R.id.cep;
      TextView cep = ViewBindings.findChildViewById(rootView, id);
      if (cep == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deliveryMethod;
      TextView deliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethod == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.marketName;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.touchHint;
      TextView touchHint = ViewBindings.findChildViewById(rootView, id);
      if (touchHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new NavHeaderBinding((LinearLayout) rootView, cep, container, deliveryMethod, logo, marketName, touchHint);
    }
    // Reached only through a break, when id still holds the id of the failed lookup; its full
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
