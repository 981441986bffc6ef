/*
 * Wraps an inflated products_content layout, exposing its root ConstraintLayout, a cart Button and
 * a FragmentContainerView as final fields. Both inflate overloads end in bind, which requires both
 * children, found by id, before it constructs the object. If either child is missing, bind throws
 * a NullPointerException that names the missing id.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for products_content.xml: the fragment container above the cart button. */
public final class ProductsContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cartButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ProductsContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button cartButton, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields layout params for it without attaching. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.products_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsContentBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // cartButton is checked first, so when both children are missing the message names cartButton.
    missingId: {
      id = R.id.cartButton;
      Button cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new ProductsContentBinding((ConstraintLayout) rootView, cartButton, fragmentContainer);
    }
    // id still holds the failed lookup, whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
