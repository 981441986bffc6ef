/*
 * Turns the order finalization layout into an object that holds typed, final references to its
 * views. Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id in a fixed order and hands the found views to the constructor, which only
 * stores them. A missing child ends bind with a NullPointerException that names the id, so bind
 * never returns a partly filled binding. Each binding refers only to the one view tree it was
 * built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.caltanor.core.views.SpinnerView;

/**
 * Binding for order_finalization_activity.xml: the choice between paying online and paying on
 * delivery, the chosen payment, the coupon field, the order summary and total, and the button that
 * places the order.
 */
public final class OrderFinalizationBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot also returns; it is not looked up by id like the other
   * fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button applyCouponButton;

  @NonNull
  public final EditText couponInput;

  @NonNull
  public final ConstraintLayout deliveryPaymentConstraint;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final SpinnerView loadingView;

  @NonNull
  public final ConstraintLayout onlinePaymentConstraint;

  @NonNull
  public final TextView paymentTypeText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView totalText;

  public OrderFinalizationBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyCouponButton, @NonNull EditText couponInput, @NonNull ConstraintLayout deliveryPaymentConstraint, @NonNull Button finishButton, @NonNull SpinnerView loadingView, @NonNull ConstraintLayout onlinePaymentConstraint, @NonNull TextView paymentTypeText, @NonNull TextView summaryText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.applyCouponButton = applyCouponButton;
    this.couponInput = couponInput;
    this.deliveryPaymentConstraint = deliveryPaymentConstraint;
    this.finishButton = finishButton;
    this.loadingView = loadingView;
    this.onlinePaymentConstraint = onlinePaymentConstraint;
    this.paymentTypeText = paymentTypeText;
    this.summaryText = summaryText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFinalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFinalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added below, so a non-null parent can
    // still supply layout params. bind also gets the layout root rather than the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.order_finalization_activity, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFinalizationBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Each lookup that succeeds falls through to the next one. A null result breaks to the throw
    // below while id still holds the id that was not found. Lookups run in id-name order, so if
    // couponInput and totalText are both absent, the message names couponInput.
    missingId: {
      id = R.id.applyCouponButton;
      // findChildViewById searches only below rootView, and its result is cast to the variable
      // type. A view with this id but another class therefore throws ClassCastException rather
      // than the missing-view error.
      Button applyCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponButton == null) {
        break missingId;
      }

      id = R.id.couponInput;
      EditText couponInput = ViewBindings.findChildViewById(rootView, id);
      if (couponInput == null) {
        break missingId;
      }

      id = R.id.deliveryPaymentConstraint;
      ConstraintLayout deliveryPaymentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPaymentConstraint == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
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

      id = R.id.paymentTypeText;
      TextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new OrderFinalizationBinding((ConstraintLayout) rootView, applyCouponButton, couponInput, deliveryPaymentConstraint, finishButton, loadingView, onlinePaymentConstraint, paymentTypeText, summaryText, totalText);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // package:id/finishButton, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
