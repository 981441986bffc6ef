package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.views.SpinnerView;
import com.uzairiqbal.circulartimerview.CircularTimerView;

/**
 * Holds the views of the timer screen. Fields are final and set once, and nothing is checked for
 * null.
 */
public final class TimerScreenBinding {
  public final LinearLayout rootLayout;

  public final SpinnerView spinner;

  public final Button startButton;

  public final Button stopButton;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout bottomPanel;

  public final TextView statusTextView;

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

  public final ConstraintLayout contentLayout;

  public final TextView valueTextView;

  public final ConstraintLayout footerLayout;

  public final TextView progressTextView;

  public final ImageView iconImageView;

  public final Button pauseButton;

  public final TextView durationTextView;

  public final TextView elapsedTextView;

  public final TextView remainingTextView;

  public final CircularTimerView timerView;

  public final ConstraintLayout overlayLayout;

  public final TextView appTitleTextView;

  public final TextView toolbarTextView;

  /**
   * The constructor takes 40 arguments and keeps 31. These are dropped: extraView, extraButton,
   * extraView1, extraLayout, extraLayout1, extraTextView, labelContainer, toolbar and
   * appBarLayout. Of the toolbar area, only toolbarTextView is exposed. The two ImageButton
   * arguments are extraButton (dropped) and backButton (kept), and the two plain View arguments
   * accept any view. Swapping arguments of the same type compiles but binds the wrong one.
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
  }
}
