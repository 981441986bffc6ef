/*
 * Turns the sectioned products layout into typed references to its root and 25 named child views.
 * bind looks up each child by id in id-name order, stops at the first one missing, and passes the
 * found views to the constructor. Twelve more fields are second names for views already held under
 * their id names. The constructor fills them from the same parameters, so each pair is one object
 * and no extra lookup or layout id backs them. Code may use either name of a pair, and any state
 * set through one is seen through the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import caltanor.fgl.com.supremo.R;
import com.caltanor.core.views.SpinnerView;
import com.google.android.material.tabs.TabLayout;
import com.uzairiqbal.circulartimerview.CircularTimerView;

/** Binding for sectioned_products_fragment.xml: banners, the pending Pix or capture-up card, and the sectioned products. */
public final class OrderPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is cast, not searched for.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, as is belowLine, so these two lookups accept a view of any class with
   * the matching id.
   */
  @NonNull
  public final View aboveLine;

  @NonNull
  public final SpinnerView activityIndicator;

  @NonNull
  public final Button aproveButton;

  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final View belowLine;

  @NonNull
  public final ConstraintLayout captureUpContainer;

  @NonNull
  public final TextView captureUpPriceTextView;

  @NonNull
  public final LinearLayout copyCodeContainer;

  /**
   * Declared Button despite its name, so the view with this id must be a Button or a subclass;
   * otherwise the cast in bind fails.
   */
  @NonNull
  public final Button copyCodeEditText;

  @NonNull
  public final ImageButton copyCodeImageView;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final TextView orderIdTitle;

  @NonNull
  public final ConstraintLayout paymentNotConcludedContainer;

  @NonNull
  public final ConstraintLayout pixAndCaptureUpContainer;

  @NonNull
  public final ConstraintLayout pixContainer;

  @NonNull
  public final TextView pixHowToPayText;

  @NonNull
  public final TextView pixPaymentTitle;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CircularTimerView timer;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final LinearLayoutCompat titleAndImageContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  /** Same view as bannersViewPager. */
  @NonNull
  public final ViewPager2 bannerPager;

  /** Same view as tabLayout. */
  @NonNull
  public final TabLayout bannerTabs;

  /** Same view as orderIdTextView. */
  @NonNull
  public final TextView captureUpOrderNumber;

  /** Same view as captureUpPriceTextView. */
  @NonNull
  public final TextView captureUpPrice;

  /** Same view as aproveButton. */
  @NonNull
  public final Button captureUpPrimaryAction;

  /** Same view as refuseButton. */
  @NonNull
  public final Button captureUpSecondaryAction;

  /** Same view as copyCodeImageView. */
  @NonNull
  public final ImageButton copyPixCodeButton;

  /** Same view as activityIndicator. */
  @NonNull
  public final SpinnerView loadingView;

  /** Same view as copyCodeEditText. */
  @NonNull
  public final Button pixCode;

  /** Same view as pixHowToPayText. */
  @NonNull
  public final TextView pixDetailsButton;

  /** Same view as pixPaymentTitle. */
  @NonNull
  public final TextView pixOrderNumber;

  /** Same view as productsRecyclerView. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the root and the 25 looked-up views in the order bind passes them. Many parameters share
   * a type, such as the Buttons and TextViews, so swapping two of them still compiles but binds
   * the wrong views.
   */
  public OrderPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View aboveLine, @NonNull SpinnerView activityIndicator, @NonNull Button aproveButton, @NonNull ViewPager2 bannersViewPager, @NonNull View belowLine, @NonNull ConstraintLayout captureUpContainer, @NonNull TextView captureUpPriceTextView, @NonNull LinearLayout copyCodeContainer, @NonNull Button copyCodeEditText, @NonNull ImageButton copyCodeImageView, @NonNull TextView orderIdTextView, @NonNull TextView orderIdTitle, @NonNull ConstraintLayout paymentNotConcludedContainer, @NonNull ConstraintLayout pixAndCaptureUpContainer, @NonNull ConstraintLayout pixContainer, @NonNull TextView pixHowToPayText, @NonNull TextView pixPaymentTitle, @NonNull RecyclerView productsRecyclerView, @NonNull Button refuseButton, @NonNull TabLayout tabLayout, @NonNull CircularTimerView timer, @NonNull ConstraintLayout timerContainer, @NonNull TextView timerText, @NonNull LinearLayoutCompat titleAndImageContainer, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.aboveLine = aboveLine;
    this.activityIndicator = activityIndicator;
    this.aproveButton = aproveButton;
    this.bannersViewPager = bannersViewPager;
    this.belowLine = belowLine;
    this.captureUpContainer = captureUpContainer;
    this.captureUpPriceTextView = captureUpPriceTextView;
    this.copyCodeContainer = copyCodeContainer;
    this.copyCodeEditText = copyCodeEditText;
    this.copyCodeImageView = copyCodeImageView;
    this.orderIdTextView = orderIdTextView;
    this.orderIdTitle = orderIdTitle;
    this.paymentNotConcludedContainer = paymentNotConcludedContainer;
    this.pixAndCaptureUpContainer = pixAndCaptureUpContainer;
    this.pixContainer = pixContainer;
    this.pixHowToPayText = pixHowToPayText;
    this.pixPaymentTitle = pixPaymentTitle;
    this.productsRecyclerView = productsRecyclerView;
    this.refuseButton = refuseButton;
    this.tabLayout = tabLayout;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.timerText = timerText;
    this.titleAndImageContainer = titleAndImageContainer;
    this.topContainer = topContainer;
    // The twelve alias fields are assigned after the named fields, from the same parameter values.
    // An alias therefore costs one field and one assignment here, with no change to bind or to the
    // parameter list.
    this.bannerPager = bannersViewPager;
    this.bannerTabs = tabLayout;
    this.captureUpOrderNumber = orderIdTextView;
    this.captureUpPrice = captureUpPriceTextView;
    this.captureUpPrimaryAction = aproveButton;
    this.captureUpSecondaryAction = refuseButton;
    this.copyPixCodeButton = copyCodeImageView;
    this.loadingView = activityIndicator;
    this.pixCode = copyCodeEditText;
    this.pixDetailsButton = pixHowToPayText;
    this.pixOrderNumber = pixPaymentTitle;
    this.recyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static OrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets a given parent build
    // the root's layout params, while bind still receives the layout root.
    View root = inflater.inflate(R.layout.sectioned_products_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPaymentBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error. For example, if timer
    // is missing, aboveLine through tabLayout have been found and id equals R.id.timer at the
    // break. timerContainer, timerText, titleAndImageContainer and topContainer are then never
    // looked up.
    missingId: {
      id = R.id.aboveLine;
      // findChildViewById searches the children of rootView and returns null when rootView is not
      // a ViewGroup, in which case this first lookup already fails.
      View aboveLine = ViewBindings.findChildViewById(rootView, id);
      if (aboveLine == null) {
        break missingId;
      }

      id = R.id.activityIndicator;
      // The generic result is cast to SpinnerView on assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      SpinnerView activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.aproveButton;
      Button aproveButton = ViewBindings.findChildViewById(rootView, id);
      if (aproveButton == null) {
        break missingId;
      }

      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

      id = R.id.belowLine;
      View belowLine = ViewBindings.findChildViewById(rootView, id);
      if (belowLine == null) {
        break missingId;
      }

      id = R.id.captureUpContainer;
      ConstraintLayout captureUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureUpContainer == null) {
        break missingId;
      }

      id = R.id.captureUpPriceTextView;
      TextView captureUpPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (captureUpPriceTextView == null) {
        break missingId;
      }

      id = R.id.copyCodeContainer;
      LinearLayout copyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeContainer == null) {
        break missingId;
      }

      id = R.id.copyCodeEditText;
      // A view found under this id that is not a Button throws here rather than being reported as
      // missing.
      Button copyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeEditText == null) {
        break missingId;
      }

      id = R.id.copyCodeImageView;
      ImageButton copyCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeImageView == null) {
        break missingId;
      }

      id = R.id.orderIdTextView;
      TextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.orderIdTitle;
      TextView orderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTitle == null) {
        break missingId;
      }

      id = R.id.paymentNotConcludedContainer;
      ConstraintLayout paymentNotConcludedContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotConcludedContainer == null) {
        break missingId;
      }

      id = R.id.pixAndCaptureUpContainer;
      ConstraintLayout pixAndCaptureUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (pixAndCaptureUpContainer == null) {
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

      id = R.id.pixPaymentTitle;
      TextView pixPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (pixPaymentTitle == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.refuseButton;
      Button refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      // CircularTimerView goes through the same cast check as the platform widgets.
      CircularTimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerContainer;
      ConstraintLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.titleAndImageContainer;
      LinearLayoutCompat titleAndImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleAndImageContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The cast makes a non-ConstraintLayout root throw
      // ClassCastException even though every child was found.
      return new OrderPaymentBinding((ConstraintLayout) rootView, aboveLine, activityIndicator, aproveButton, bannersViewPager, belowLine, captureUpContainer, captureUpPriceTextView, copyCodeContainer, copyCodeEditText, copyCodeImageView, orderIdTextView, orderIdTitle, paymentNotConcludedContainer, pixAndCaptureUpContainer, pixContainer, pixHowToPayText, pixPaymentTitle, productsRecyclerView, refuseButton, tabLayout, timer, timerContainer, timerText, titleAndImageContainer, topContainer);
    }
    // Resolves the numeric id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
