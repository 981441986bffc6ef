/*
 * Gives typed access to the views of the unsectioned products layout. inflate builds the layout
 * and hands its root to bind, which finds each required child by id and throws, naming the first
 * one absent, when any is missing. The constructor stores each view under its layout name, and
 * four of them again under a second field, so both names reach one object. Callers take getRoot as
 * the view to show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.caltanor.core.views.SpinnerView;
import com.google.android.material.tabs.TabLayout;

/** Binding for unsectioned_products_fragment.xml: category and filter tabs over a product list. */
public final class CategoryTabsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpinnerView activityIndicator;

  @NonNull
  public final TabLayout categoriesTabLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TabLayout filtersTabLayout;

  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * Found as a child by id, so it is a different view from rootView although both have the same
   * class.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  /** Same view as activityIndicator. */
  @NonNull
  public final SpinnerView spinner;

  /** Same view as emptyTextView. */
  @NonNull
  public final TextView emptyMessage;

  /** Same view as productsRecyclerView. */
  @NonNull
  public final RecyclerView recyclerView;

  /** Same view as categoriesTabLayout. */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The last four assignments copy references, not views: setting text through emptyMessage
   * changes what emptyTextView shows.
   */
  public CategoryTabsBinding(@NonNull ConstraintLayout rootView, @NonNull SpinnerView activityIndicator, @NonNull TabLayout categoriesTabLayout, @NonNull TextView emptyTextView, @NonNull TabLayout filtersTabLayout, @NonNull RecyclerView productsRecyclerView, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.categoriesTabLayout = categoriesTabLayout;
    this.emptyTextView = emptyTextView;
    this.filtersTabLayout = filtersTabLayout;
    this.productsRecyclerView = productsRecyclerView;
    this.topContainer = topContainer;
    this.spinner = activityIndicator;
    this.emptyMessage = emptyTextView;
    this.recyclerView = productsRecyclerView;
    this.tabLayout = categoriesTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; with no parent, the root's own layout attributes from the XML have no
   * container to resolve against.
   */
  @NonNull
  public static CategoryTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params generated by
    // that parent but is added to it only on request.
    View root = inflater.inflate(R.layout.unsectioned_products_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTabsBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first of
    // them, e.g. activityIndicator before categoriesTabLayout.
    missingId: {
      id = R.id.activityIndicator;
      SpinnerView activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.categoriesTabLayout;
      TabLayout categoriesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTabLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.filtersTabLayout;
      TabLayout filtersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersTabLayout == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // A layout whose top view is not a ConstraintLayout throws ClassCastException here instead
      // of the missing-view error.
      return new CategoryTabsBinding((ConstraintLayout) rootView, activityIndicator, categoriesTabLayout, emptyTextView, filtersTabLayout, productsRecyclerView, topContainer);
    }
    // Reached only through a break, with id still holding the view not found; getResourceName
    // gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
