/*
 * Holds typed references to the views of the pix_bottom_sheet layout, so callers reach them
 * without repeated id lookups. A binding comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind on a tree inflated elsewhere. bind resolves every required view
 * by id in a fixed order. It either builds the binding with all of them or throws naming the first
 * id it could not find, so a binding from bind never holds a null view.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.uzairiqbal.circulartimerview.CircularTimerView;

/** Binding for pix_bottom_sheet.xml: the Pix payment sheet with code, countdown and steps. */
public final class BrandInfoBinding implements ViewBinding {
  /**
   * The inflated layout's root; bind casts it to ConstraintLayout, so the layout must use that
   * class at its top.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor sets this to the same object as rootView, so both fields reach one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View aboveLine;

  @NonNull
  public final View belowLine;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final Button copyCodeButton;

  @NonNull
  public final LinearLayout copyCodeContainer;

  /**
   * Despite its name this is declared and looked up as a Button, so EditText methods are not
   * available on it.
   */
  @NonNull
  public final Button copyCodeEditText;

  /**
   * An ImageButton, which still works wherever an ImageView is expected since ImageButton extends
   * ImageView.
   */
  @NonNull
  public final ImageButton copyCodeImageView;

  @NonNull
  public final LinearLayout linearList1;

  @NonNull
  public final LinearLayout linearList2;

  @NonNull
  public final LinearLayout linearList3;

  @NonNull
  public final LinearLayout linearList4;

  @NonNull
  public final ConstraintLayout paymentNotConcludedContainer;

  @NonNull
  public final ImageView pixImage;

  @NonNull
  public final TextView pixPaymentTitle;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final ConstraintLayout stepListContainer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView textView2;

  /**
   * A CircularTimerView from the circulartimerview library rather than a framework widget.
   */
  @NonNull
  public final CircularTimerView timer;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views as given with no checks; bind is the path that ensures they are all present.
   */
  public BrandInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View aboveLine, @NonNull View belowLine, @NonNull TextView codeTextView, @NonNull Button copyCodeButton, @NonNull LinearLayout copyCodeContainer, @NonNull Button copyCodeEditText, @NonNull ImageButton copyCodeImageView, @NonNull LinearLayout linearList1, @NonNull LinearLayout linearList2, @NonNull LinearLayout linearList3, @NonNull LinearLayout linearList4, @NonNull ConstraintLayout paymentNotConcludedContainer, @NonNull ImageView pixImage, @NonNull TextView pixPaymentTitle, @NonNull Button refuseButton, @NonNull ConstraintLayout stepListContainer, @NonNull TextView subtitleTextView, @NonNull TextView textView2, @NonNull CircularTimerView timer, @NonNull ConstraintLayout timerContainer, @NonNull TextView timerText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.root = rootView;
    this.aboveLine = aboveLine;
    this.belowLine = belowLine;
    this.codeTextView = codeTextView;
    this.copyCodeButton = copyCodeButton;
    this.copyCodeContainer = copyCodeContainer;
    this.copyCodeEditText = copyCodeEditText;
    this.copyCodeImageView = copyCodeImageView;
    this.linearList1 = linearList1;
    this.linearList2 = linearList2;
    this.linearList3 = linearList3;
    this.linearList4 = linearList4;
    this.paymentNotConcludedContainer = paymentNotConcludedContainer;
    this.pixImage = pixImage;
    this.pixPaymentTitle = pixPaymentTitle;
    this.refuseButton = refuseButton;
    this.stepListContainer = stepListContainer;
    this.subtitleTextView = subtitleTextView;
    this.textView2 = textView2;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.timerText = timerText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, the same view held by both rootView and root.
    return rootView;
  }

  @NonNull
  public static BrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is always false here and
    // done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pix_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating means a layout lacking any required id fails at inflate time.
    return bind(root);
  }

  @NonNull
  public static BrandInfoBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.aboveLine;
      // findChildViewById searches rootView's descendants, not rootView itself.
      View aboveLine = ViewBindings.findChildViewById(rootView, id);
      if (aboveLine == null) {
        break missingId;
      }

      id = R.id.belowLine;
      View belowLine = ViewBindings.findChildViewById(rootView, id);
      if (belowLine == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.copyCodeButton;
      Button copyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeButton == null) {
        break missingId;
      }

      id = R.id.copyCodeContainer;
      LinearLayout copyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeContainer == null) {
        break missingId;
      }

      id = R.id.copyCodeEditText;
      Button copyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeEditText == null) {
        break missingId;
      }

      id = R.id.copyCodeImageView;
      ImageButton copyCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeImageView == null) {
        break missingId;
      }

      id = R.id.linearList1;
      LinearLayout linearList1 = ViewBindings.findChildViewById(rootView, id);
      if (linearList1 == null) {
        break missingId;
      }

      id = R.id.linearList2;
      LinearLayout linearList2 = ViewBindings.findChildViewById(rootView, id);
      if (linearList2 == null) {
        break missingId;
      }

      id = R.id.linearList3;
      LinearLayout linearList3 = ViewBindings.findChildViewById(rootView, id);
      if (linearList3 == null) {
        break missingId;
      }

      id = R.id.linearList4;
      LinearLayout linearList4 = ViewBindings.findChildViewById(rootView, id);
      if (linearList4 == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, so when several ids are absent the error names the
      // first: with both pixImage and timer missing, the message names pixImage.
      id = R.id.paymentNotConcludedContainer;
      ConstraintLayout paymentNotConcludedContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotConcludedContainer == null) {
        break missingId;
      }

      id = R.id.pixImage;
      ImageView pixImage = ViewBindings.findChildViewById(rootView, id);
      if (pixImage == null) {
        break missingId;
      }

      id = R.id.pixPaymentTitle;
      TextView pixPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (pixPaymentTitle == null) {
        break missingId;
      }

      id = R.id.refuseButton;
      Button refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.stepListContainer;
      ConstraintLayout stepListContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepListContainer == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.timer;
      // The result is cast to CircularTimerView on assignment; a view with this id but of another
      // class gives a ClassCastException, not the missing-view error.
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new BrandInfoBinding((ConstraintLayout) rootView, aboveLine, belowLine, codeTextView, copyCodeButton, copyCodeContainer, copyCodeEditText, copyCodeImageView, linearList1, linearList2, linearList3, linearList4, paymentNotConcludedContainer, pixImage, pixPaymentTitle, refuseButton, stepListContainer, subtitleTextView, textView2, timer, timerContainer, timerText, titleTextView);
    }
    // getResourceName gives the id's full name with package, type and entry, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type for every missing view, with only the message
    // telling them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
