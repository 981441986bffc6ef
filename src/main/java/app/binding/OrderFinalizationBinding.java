package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.caltanor.core.views.SpinnerView;

/** Binding for order_finalization_activity.xml: the choice between paying online and paying on delivery. */
public final class OrderFinalizationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deliveryPaymentConstraint;

  @NonNull
  public final SpinnerView loadingView;

  @NonNull
  public final ConstraintLayout onlinePaymentConstraint;

  public OrderFinalizationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout deliveryPaymentConstraint, @NonNull SpinnerView loadingView, @NonNull ConstraintLayout onlinePaymentConstraint) {
    this.rootView = rootView;
    this.deliveryPaymentConstraint = deliveryPaymentConstraint;
    this.loadingView = loadingView;
    this.onlinePaymentConstraint = onlinePaymentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFinalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFinalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_finalization_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFinalizationBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.deliveryPaymentConstraint;
      ConstraintLayout deliveryPaymentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPaymentConstraint == null) {
        break missingId;
      }

      id = R.id.loadingView;
      SpinnerView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onlinePaymentConstraint;
      ConstraintLayout onlinePaymentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentConstraint == null) {
        break missingId;
      }

      return new OrderFinalizationBinding((ConstraintLayout) rootView, deliveryPaymentConstraint, loadingView, onlinePaymentConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
