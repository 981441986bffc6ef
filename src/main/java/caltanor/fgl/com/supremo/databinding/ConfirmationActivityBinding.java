/*
 * Collects the seventeen named child views of the confirmation screen under a FrameLayout root:
 * layouts, text views, a button, an image view and a CircularTimerView with its text. Callers
 * either inflate, which creates the tree and then binds it, or bind a tree they already have. In
 * both cases bind looks each view up in a fixed order, and the first absent id aborts with a
 * NullPointerException that names it. Once built, the binding only hands out the stored
 * references, so it does nothing to the screen's state.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.uzairiqbal.circulartimerview.CircularTimerView;

/** Binding for confirmation_activity.xml: the order confirmation with PicPay and Pix follow-ups. */
public final class ConfirmationActivityBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so bind casts whatever root view it receives to that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout addressLinearLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView clientNameTextView;

  @NonNull
  public final LinearLayout copyCodeContainer;

  @NonNull
  public final TextView customMessageTextView;

  @NonNull
  public final TextView deliveryTimeTextView;

  @NonNull
  public final Button goToPicpayButton;

  @NonNull
  public final TextView marketNameTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final ConstraintLayout paymentNotConcludedContainer;

  @NonNull
  public final ImageView paymentTypeImageView;

  @NonNull
  public final LinearLayout picpayLinearLayout;

  @NonNull
  public final ConstraintLayout pixContainer;

  @NonNull
  public final TextView pixHowToPayText;

  /**
   * The timer class comes from the circulartimerview library; bind takes the view with id timer
   * and assigns it to this type, so a different class under that id fails there.
   */
  @NonNull
  public final CircularTimerView timer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView totalPriceTextView;

  /**
   * Stores the views in the order bind passes them and checks nothing, so a direct caller can
   * store nulls despite the annotations.
   */
  public ConfirmationActivityBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addressLinearLayout, @NonNull TextView addressTextView, @NonNull TextView clientNameTextView, @NonNull LinearLayout copyCodeContainer, @NonNull TextView customMessageTextView, @NonNull TextView deliveryTimeTextView, @NonNull Button goToPicpayButton, @NonNull TextView marketNameTextView, @NonNull TextView orderNumberTextView, @NonNull ConstraintLayout paymentNotConcludedContainer, @NonNull ImageView paymentTypeImageView, @NonNull LinearLayout picpayLinearLayout, @NonNull ConstraintLayout pixContainer, @NonNull TextView pixHowToPayText, @NonNull CircularTimerView timer, @NonNull TextView timerText, @NonNull TextView totalPriceTextView) {
    this.rootView = rootView;
    this.addressLinearLayout = addressLinearLayout;
    this.addressTextView = addressTextView;
    this.clientNameTextView = clientNameTextView;
    this.copyCodeContainer = copyCodeContainer;
    this.customMessageTextView = customMessageTextView;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.goToPicpayButton = goToPicpayButton;
    this.marketNameTextView = marketNameTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.paymentNotConcludedContainer = paymentNotConcludedContainer;
    this.paymentTypeImageView = paymentTypeImageView;
    this.picpayLinearLayout = picpayLinearLayout;
    this.pixContainer = pixContainer;
    this.pixHowToPayText = pixHowToPayText;
    this.timer = timer;
    this.timerText = timerText;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated FrameLayout and not the parent;
    // attaching is done below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.confirmation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationActivityBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups run in alphabetical order of the ids; if several are absent, only the first is
    // reported, e.g. addressLinearLayout is reported before timer.
    missingId: {
      id = R.id.addressLinearLayout;
      // findChildViewById returns null for an absent id instead of throwing, which is what the
      // null checks rely on; each result is assigned to a concrete type, so a view with the right
      // id but another class throws ClassCastException at the assignment rather than being
      // reported as missing.
      LinearLayout addressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLinearLayout == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.clientNameTextView;
      TextView clientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTextView == null) {
        break missingId;
      }

      id = R.id.copyCodeContainer;
      LinearLayout copyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeContainer == null) {
        break missingId;
      }

      id = R.id.customMessageTextView;
      TextView customMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (customMessageTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTextView;
      TextView deliveryTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTextView == null) {
        break missingId;
      }

      id = R.id.goToPicpayButton;
      Button goToPicpayButton = ViewBindings.findChildViewById(rootView, id);
      if (goToPicpayButton == null) {
        break missingId;
      }

      id = R.id.marketNameTextView;
      TextView marketNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketNameTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.paymentNotConcludedContainer;
      ConstraintLayout paymentNotConcludedContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotConcludedContainer == null) {
        break missingId;
      }

      id = R.id.paymentTypeImageView;
      ImageView paymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImageView == null) {
        break missingId;
      }

      id = R.id.picpayLinearLayout;
      LinearLayout picpayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (picpayLinearLayout == null) {
        break missingId;
      }

      id = R.id.pixContainer;
      ConstraintLayout pixContainer = ViewBindings.findChildViewById(rootView, id);
      if (pixContainer == null) {
        break missingId;
      }

      id = R.id.pixHowToPayText;
      TextView pixHowToPayText = ViewBindings.findChildViewById(rootView, id);
      if (pixHowToPayText == null) {
        break missingId;
      }

      id = R.id.timer;
      // Same rule as the other lookups: a view under this id that is not a CircularTimerView fails
      // at this assignment.
      CircularTimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the layout root to be
      // a FrameLayout.
      return new ConfirmationActivityBinding((FrameLayout) rootView, addressLinearLayout, addressTextView, clientNameTextView, copyCodeContainer, customMessageTextView, deliveryTimeTextView, goToPicpayButton, marketNameTextView, orderNumberTextView, paymentNotConcludedContainer, paymentTypeImageView, picpayLinearLayout, pixContainer, pixHowToPayText, timer, timerText, totalPriceTextView);
    }
    // getResourceName gives the full resource name of the form package:id/name, e.g. ending in
    // :id/timerText when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
