/*
 * Wraps the inflated top_bar layout, exposing its toolbar, app bar, toggle button and two included
 * sub-layouts through typed fields. The inflate overloads create the view tree and pass it to
 * bind, which checks five ids in a fixed order and stops at the first one not found. Each of the
 * two included views is turned into its own binding as soon as it is found, so the returned object
 * nests those bindings in content and progress. Only bind checks for missing views; the public
 * constructor stores whatever it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import caltanor.fgl.com.supremo.databinding.ProductsContentBinding;
import caltanor.fgl.com.supremo.databinding.ProgressBinding;
import com.google.android.material.appbar.AppBarLayout;

/** Binding for top_bar.xml: the toolbar with the layout toggle, the products content and the progress overlay. */
public final class TopBarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Built by ProductsContentBinding.bind from the view found under R.id.content, so callers reach
   * that included layout's views through this nested binding and not through fields of this class.
   */
  @NonNull
  public final ProductsContentBinding content;

  @NonNull
  public final ProgressBinding progress;

  /**
   * Bound from the id toogleAlternaVisualizacao, so this field's name and its layout id differ;
   * searching the layout for toggleButton will not find it.
   */
  @NonNull
  public final ImageButton toggleButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  public TopBarBinding(@NonNull CoordinatorLayout rootView, @NonNull ProductsContentBinding content, @NonNull ProgressBinding progress, @NonNull ImageButton toggleButton, @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.progress = progress;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the inflated root, while attaching happens
    // separately below. That way the value returned is the top_bar root itself, and an attached
    // root is bound the same way as a detached one.
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the progress, toggle and
      // toolbar ids are searched.
      ProductsContentBinding content = ProductsContentBinding.bind(contentView);

      id = R.id.progress;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ProgressBinding progress = ProgressBinding.bind(progressView);

      id = R.id.toogleAlternaVisualizacao;
      ImageButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new TopBarBinding((CoordinatorLayout) rootView, content, progress, toggleButton, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
