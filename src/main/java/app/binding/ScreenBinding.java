/*
 * Wraps the inflated market_info_activity layout so callers reach its operating-hours text and
 * payment-types list through typed fields instead of repeated view searches. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up both children by id and fails
 * on the first one absent; otherwise it returns a binding whose root is the LinearLayout at the
 * top of the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for market_info_activity.xml: the operating hours and payment types of the market. */
public final class ScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView operatingHoursText;

  @NonNull
  public final RecyclerView paymentTypesRecyclerView;

  public ScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView operatingHoursText, @NonNull RecyclerView paymentTypesRecyclerView) {
    this.rootView = rootView;
    this.operatingHoursText = operatingHoursText;
    this.paymentTypesRecyclerView = paymentTypesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // Attaching is turned off here and done by addView below, so the inflater returns the inflated
    // root rather than the parent, and bind always gets that root.
    View root = inflater.inflate(R.layout.market_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.operatingHoursText;
      TextView operatingHoursText = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursText == null) {
        break missingId;
      }

      id = R.id.paymentTypesRecyclerView;
      RecyclerView paymentTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; the id checks above
      // do not guard against that.
      return new ScreenBinding((LinearLayout) rootView, operatingHoursText, paymentTypesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
