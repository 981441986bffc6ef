/*
 * Wraps an inflated products_activity layout whose root is a DrawerLayout. That root is exposed
 * under three fields, rootView, root and drawerLayout, along with the side NavigationView and a
 * nested TopBarBinding for the top bar. bind finds the two children by id, builds the nested
 * binding from the top bar view, and only then creates this object.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.TopBarBinding;
import caltanor.fgl.com.supremo.R;
import com.google.android.material.navigation.NavigationView;

/** Binding for products_activity.xml: the drawer with the top bar screen and the side navigation. */
public final class ProductsActivityBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView sideNavigationView;

  @NonNull
  public final TopBarBinding topBar;

  public ProductsActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull NavigationView sideNavigationView, @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.root = rootView;
    this.drawerLayout = drawerLayout;
    this.sideNavigationView = sideNavigationView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller sets the returned root as content or
    // adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets layout params fit it without attaching. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.products_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsActivityBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.sideNavigationView;
      NavigationView sideNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (sideNavigationView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The top bar is looked up as a plain View, because TopBarBinding is what maps its inner
      // views; this step checks only that it is present.
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }
      // Any exception thrown by TopBarBinding.bind is not caught here, so it propagates to the
      // caller of this method.
      TopBarBinding topBar = TopBarBinding.bind(topBarView);

      // rootView is cast twice, for rootView and for drawerLayout, and the constructor also copies
      // it into root, so all three fields are one DrawerLayout. A root of another class throws a
      // ClassCastException.
      return new ProductsActivityBinding((DrawerLayout) rootView, (DrawerLayout) rootView, sideNavigationView, topBar);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
