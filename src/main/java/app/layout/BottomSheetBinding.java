/*
 * View binding for the coupon list layout. Both inflate overloads inflate it detached, add it to
 * the parent only when asked, and pass it to bind, which needs one RecyclerView child. bind throws
 * NullPointerException naming that id when it is absent. It also casts the root to LinearLayout,
 * so a root of another type throws ClassCastException.
 */
package app.layout;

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

/** Binding for discounts_activity.xml: the list of coupons. */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView promotionRecyclerView;

  public BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView promotionRecyclerView) {
    this.rootView = rootView;
    this.promotionRecyclerView = promotionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.discounts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // A break here skips the return, leaving id set to promotionRecyclerView for the error
    // message.
    missingId: {
      id = R.id.promotionRecyclerView;
      RecyclerView promotionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, promotionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
