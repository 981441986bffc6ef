/*
 * View binding for the sponsored-mixes item layout, holding typed references to its
 * ConstraintLayout root and six child views. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds the binding only when all six are found. The first
 * missing child ends the lookup with a NullPointerException. bind also casts the given view to
 * ConstraintLayout, so a root of another type fails with ClassCastException.
 */
package app.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.kingfisher.easyviewindicator.AnyViewIndicator;

/** Binding for product_sponsored_recycler_item.xml: sponsored mixes, shown as a grid pager or a list pager with their indicators. */
public final class CategoryTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnyViewIndicator gridCircleIndicator;

  @NonNull
  public final LinearLayout gridCircleIndicatorContainer;

  @NonNull
  public final RecyclerView gridViewPager;

  @NonNull
  public final AnyViewIndicator listCircleIndicator;

  @NonNull
  public final LinearLayout listCircleIndicatorContainer;

  @NonNull
  public final RecyclerView listViewPager;

  /**
   * The constructor checks nothing itself; bind is the path that guarantees every field is a
   * found, non-null view.
   */
  public CategoryTabsBinding(@NonNull ConstraintLayout rootView, @NonNull AnyViewIndicator gridCircleIndicator, @NonNull LinearLayout gridCircleIndicatorContainer, @NonNull RecyclerView gridViewPager, @NonNull AnyViewIndicator listCircleIndicator, @NonNull LinearLayout listCircleIndicatorContainer, @NonNull RecyclerView listViewPager) {
    this.rootView = rootView;
    this.gridCircleIndicator = gridCircleIndicator;
    this.gridCircleIndicatorContainer = gridCircleIndicatorContainer;
    this.gridViewPager = gridViewPager;
    this.listCircleIndicator = listCircleIndicator;
    this.listCircleIndicatorContainer = listCircleIndicatorContainer;
    this.listViewPager = listViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards by hand, so both paths go through
    // bind the same way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_sponsored_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTabsBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Each break leaves the block with id still naming the view that was not found; the return is
    // reached only when all six lookups succeed.
    missingId: {
      id = R.id.gridCircleIndicator;
      AnyViewIndicator gridCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gridCircleIndicator == null) {
        break missingId;
      }

      id = R.id.gridCircleIndicatorContainer;
      LinearLayout gridCircleIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridCircleIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.gridViewPager;
      RecyclerView gridViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gridViewPager == null) {
        break missingId;
      }

      id = R.id.listCircleIndicator;
      AnyViewIndicator listCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listCircleIndicator == null) {
        break missingId;
      }

      id = R.id.listCircleIndicatorContainer;
      LinearLayout listCircleIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (listCircleIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.listViewPager;
      RecyclerView listViewPager = ViewBindings.findChildViewById(rootView, id);
      if (listViewPager == null) {
        break missingId;
      }

      return new CategoryTabsBinding((ConstraintLayout) rootView, gridCircleIndicator, gridCircleIndicatorContainer, gridViewPager, listCircleIndicator, listCircleIndicatorContainer, listViewPager);
    }
    // The resource name is looked up only on this failure path, giving a readable name instead of
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
