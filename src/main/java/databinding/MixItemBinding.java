/*
 * Holds typed references to the views of one inflated mix_item layout: a LinearLayout root, its
 * scrolling page indicator and its RecyclerView. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and either returns a binding or throws,
 * naming the first missing id. The binding only stores view references and keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/** Binding for mix_item.xml: one mix (horizontal product list) with its page indicator. */
public final class MixItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Alias of rootView, set from the same constructor argument.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollingPagerIndicator circleIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /** Same view as recyclerView. */
  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * The one recyclerView argument fills both recyclerView and productsRecyclerView, so the two
   * fields always hold the same object.
   */
  public MixItemBinding(@NonNull LinearLayout rootView, @NonNull ScrollingPagerIndicator circleIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.root = rootView;
    this.circleIndicator = circleIndicator;
    this.recyclerView = recyclerView;
    this.productsRecyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the parent's layout params apply to the root
    // without adding it. Attaching is done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.circleIndicator;
      ScrollingPagerIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout. Lookups run in a fixed order,
      // so if both views are absent, circleIndicator is the one reported.
      return new MixItemBinding((LinearLayout) rootView, circleIndicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
