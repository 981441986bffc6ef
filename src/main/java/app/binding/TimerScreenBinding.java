/*
 * Binds the order detail layout, order_detail_activity, to typed fields. inflate inflates the
 * layout and hands the root to bind, which looks up 22 required views in a fixed order and throws
 * at the first missing one. bind passes the found views to the constructor by position and null
 * for every slot the layout does not fill. The constructor stores several views under two field
 * names, so a generic name and an order-detail name reach the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.views.SpinnerView;
import com.uzairiqbal.circulartimerview.CircularTimerView;

import caltanor.fgl.com.supremo.R;

public final class TimerScreenBinding {
  public final LinearLayout rootLayout;

  public final SpinnerView spinner;

  public final Button startButton;

  public final Button stopButton;

  /**
   * After bind, the same object as captureUpContainer.
   */
  public final ConstraintLayout topPanel;

  public final ConstraintLayout bottomPanel;

  public final TextView statusTextView;

  /**
   * After bind, the same object as copyCodeContainer.
   */
  public final LinearLayout actionContainer;

  public final Button resetButton;

  public final ImageButton backButton;

  public final TextView timeTextView;

  public final TextView labelTextView;

  public final TextView hintTextView;

  public final Button skipButton;

  public final RecyclerView listRecyclerView;

  public final TextView countTextView;

  public final Button finishButton;

  public final TextView subtitleTextView;

  /**
   * After bind, the same object as paymentNotConcludedContainer.
   */
  public final ConstraintLayout contentLayout;

  public final TextView valueTextView;

  /**
   * After bind, the same object as pixContainer.
   */
  public final ConstraintLayout footerLayout;

  /**
   * After bind, the same object as pixHowToPayText.
   */
  public final TextView progressTextView;

  public final ImageView iconImageView;

  public final Button pauseButton;

  public final TextView durationTextView;

  public final TextView elapsedTextView;

  public final TextView remainingTextView;

  /**
   * Same object as timer.
   */
  public final CircularTimerView timerView;

  public final ConstraintLayout overlayLayout;

  /**
   * After bind, the same object as timerText.
   */
  public final TextView appTitleTextView;

  public final TextView toolbarTextView;

  /*
   * The order detail screen (order_detail_activity) reads some views under their layout ids;
   * these name the same views as the constructor arguments they are set from.
   */
  /** The capture-up offer (topPanel): price in statusTextView, startButton accepts, pauseButton refuses. */
  public final ConstraintLayout captureUpContainer;

  /** The pending Pix payment (footerLayout): timer, timerText, pixHowToPayText, copyCodeContainer. */
  public final ConstraintLayout pixContainer;

  /** Shown when the Pix time ran out (contentLayout). */
  public final ConstraintLayout paymentNotConcludedContainer;

  /** Pix code buttons (actionContainer): resetButton copies the code, skipButton opens the Pix sheet. */
  public final LinearLayout copyCodeContainer;

  /**
   * Same CircularTimerView as timerView; bind finds it under the id timer.
   */
  public final CircularTimerView timer;

  /**
   * Same TextView as appTitleTextView.
   */
  public final TextView timerText;

  /**
   * Same TextView as progressTextView.
   */
  public final TextView pixHowToPayText;

  /**
   * Arguments are matched by position only, and many neighbouring slots share a type (TextView,
   * Button, ConstraintLayout), so the call in bind must follow this list exactly. extraView,
   * extraButton, extraView1, extraLayout, extraLayout1, extraTextView, labelContainer, toolbar and
   * appBarLayout are not stored.
   */
  public TimerScreenBinding(LinearLayout rootView, View extraView,
      SpinnerView spinner, Button startButton, Button stopButton,
      ImageButton extraButton, View extraView1,
      ConstraintLayout topPanel, ConstraintLayout bottomPanel,
      TextView statusTextView, LinearLayout actionContainer,
      Button resetButton, ImageButton backButton,
      TextView timeTextView, TextView labelTextView,
      TextView hintTextView, Button skipButton,
      ConstraintLayout extraLayout, RecyclerView listRecyclerView,
      TextView countTextView, Button finishButton,
      LinearLayout extraLayout1, TextView subtitleTextView,
      ConstraintLayout contentLayout, TextView valueTextView,
      ConstraintLayout footerLayout, TextView progressTextView,
      TextView extraTextView, ImageView iconImageView,
      Button pauseButton, TextView durationTextView,
      TextView elapsedTextView, TextView remainingTextView,
      CircularTimerView timerView, ConstraintLayout overlayLayout,
      TextView appTitleTextView, LinearLayoutCompat labelContainer,
      Toolbar toolbar, AppBarLayout appBarLayout,
      TextView toolbarTextView) {
    this.rootLayout = rootView;
    this.spinner = spinner;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.statusTextView = statusTextView;
    this.actionContainer = actionContainer;
    this.resetButton = resetButton;
    this.backButton = backButton;
    this.timeTextView = timeTextView;
    this.labelTextView = labelTextView;
    this.hintTextView = hintTextView;
    this.skipButton = skipButton;
    this.listRecyclerView = listRecyclerView;
    this.countTextView = countTextView;
    this.finishButton = finishButton;
    this.subtitleTextView = subtitleTextView;
    this.contentLayout = contentLayout;
    this.valueTextView = valueTextView;
    this.footerLayout = footerLayout;
    this.progressTextView = progressTextView;
    this.iconImageView = iconImageView;
    this.pauseButton = pauseButton;
    this.durationTextView = durationTextView;
    this.elapsedTextView = elapsedTextView;
    this.remainingTextView = remainingTextView;
    this.timerView = timerView;
    this.overlayLayout = overlayLayout;
    this.appTitleTextView = appTitleTextView;
    this.toolbarTextView = toolbarTextView;
    // The second names are set from the same arguments, so after bind, hiding captureUpContainer
    // also hides topPanel, since both are one view.
    this.captureUpContainer = topPanel;
    this.pixContainer = footerLayout;
    this.paymentNotConcludedContainer = contentLayout;
    this.copyCodeContainer = actionContainer;
    this.timer = timerView;
    this.timerText = appTitleTextView;
    this.pixHowToPayText = progressTextView;
  }

  /**
   * Returns the root given to the constructor; bind casts the inflated root to LinearLayout, so
   * the layout's top element must be one.
   */
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
   * attached.
   */
  public static TimerScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TimerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the view is attached before bind runs, so it stays added if
      // a lookup then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds order_detail_activity. The arguments the screen does not use (the dropped ones, and
   * bottomPanel, extraLayout, extraLayout1, hintTextView, countTextView, iconImageView,
   * durationTextView, elapsedTextView, remainingTextView, overlayLayout, labelContainer, toolbar,
   * appBarLayout) have no view in that layout and stay null.
   */
  public static TimerScreenBinding bind(View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // A lookup that finds nothing runs break missingId, which leaves the block and lands on the
    // throw below. The block ends normally only through its return, so the throw runs only after a
    // failed lookup.
    missingId: {
      id = R.id.spinner;
      // The view type comes from the variable receiving the result; a view found with another type
      // throws ClassCastException here instead of the missing-view error.
      SpinnerView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }
      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }
      id = R.id.stopButton;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }
      // Found under its order-detail id and passed into the constructor's topPanel slot.
      id = R.id.captureUpContainer;
      ConstraintLayout captureUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureUpContainer == null) {
        break missingId;
      }
      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }
      id = R.id.copyCodeContainer;
      LinearLayout copyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeContainer == null) {
        break missingId;
      }
      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }
      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }
      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }
      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }
      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }
      id = R.id.paymentNotConcludedContainer;
      ConstraintLayout paymentNotConcludedContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotConcludedContainer == null) {
        break missingId;
      }
      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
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
      id = R.id.pauseButton;
      Button pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }
      // timer fills the timerView slot and timerText fills the appTitleTextView slot.
      id = R.id.timer;
      CircularTimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }
      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }
      id = R.id.toolbarTextView;
      TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }
      // Slot example: captureUpContainer is the 8th argument (topPanel), copyCodeContainer the
      // 11th (actionContainer) and pixContainer the 26th (footerLayout). Each null fills a slot
      // the layout does not provide, and the cast of rootView to LinearLayout is the last step
      // that can fail.
      return new TimerScreenBinding((LinearLayout) rootView, null, spinner, startButton, stopButton, null, null,
          captureUpContainer, null, statusTextView, copyCodeContainer, resetButton, backButton, timeTextView,
          labelTextView, null, skipButton, null, listRecyclerView, null, finishButton, null, subtitleTextView,
          paymentNotConcludedContainer, valueTextView, pixContainer, pixHowToPayText, null, null, pauseButton,
          null, null, null, timer, null, timerText, null, null, null, toolbarTextView);
    }
    // Example: if pixHowToPayText is missing, id was set to R.id.pixHowToPayText, the break skips
    // the return, and getResourceName turns id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller receives a binding with a required field
    // left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
