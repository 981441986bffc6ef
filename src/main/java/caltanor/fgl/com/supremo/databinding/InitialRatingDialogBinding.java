/*
 * Binds the rating dialog: twelve child views under a ConstraintLayout root, including three
 * AndRatingBar widgets each with its own label, a comment EditText, two buttons, a logo and two
 * text views. inflate creates the tree and calls bind. bind looks up the snake_case layout ids in
 * a fixed order and throws at the first absent one, or else passes all twelve views to the
 * constructor. The constructor also stores the root under a second field, so the root is reachable
 * both as a field and through getRoot.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import per.wsj.library.AndRatingBar;

/** Binding for initial_rating_dialog.xml: the order rating dialog (quality, variety, punctuality and a comment). */
public final class InitialRatingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from rootView in the constructor, so it is the same object that getRoot returns; bind
   * never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView orderNumberTextView;

  /**
   * AndRatingBar comes from the per.wsj.library package; this binding only finds it and sets no
   * rating or listener.
   */
  @NonNull
  public final AndRatingBar punctualityRatingBar;

  @NonNull
  public final TextView punctualityTextView;

  @NonNull
  public final AndRatingBar qualityRatingBar;

  @NonNull
  public final TextView qualityTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AndRatingBar varietyRatingBar;

  @NonNull
  public final TextView varietyTextView;

  /**
   * The root is passed once and stored twice; the twelve child views follow in bind's lookup
   * order.
   */
  public InitialRatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton, @NonNull EditText commentEditText, @NonNull Button continueButton, @NonNull ImageView logoImageView, @NonNull TextView orderNumberTextView, @NonNull AndRatingBar punctualityRatingBar, @NonNull TextView punctualityTextView, @NonNull AndRatingBar qualityRatingBar, @NonNull TextView qualityTextView, @NonNull TextView titleTextView, @NonNull AndRatingBar varietyRatingBar, @NonNull TextView varietyTextView) {
    this.rootView = rootView;
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.commentEditText = commentEditText;
    this.continueButton = continueButton;
    this.logoImageView = logoImageView;
    this.orderNumberTextView = orderNumberTextView;
    this.punctualityRatingBar = punctualityRatingBar;
    this.punctualityTextView = punctualityTextView;
    this.qualityRatingBar = qualityRatingBar;
    this.qualityTextView = qualityTextView;
    this.titleTextView = titleTextView;
    this.varietyRatingBar = varietyRatingBar;
    this.varietyTextView = varietyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the dialog root's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitialRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the ConstraintLayout; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.initial_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialRatingDialogBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      // The layout ids are snake_case, e.g. cancel_button, while the fields are camelCase;
      // renaming a field does not change the id that bind looks up.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      // A view under comment_edit_text that is not an EditText throws ClassCastException at this
      // assignment rather than being reported as missing.
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.order_number_text_view;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      // The three rating bars are found separately from their labels, so each bar and each label
      // must exist for bind to succeed.
      id = R.id.punctuality_rating_bar;
      AndRatingBar punctualityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (punctualityRatingBar == null) {
        break missingId;
      }

      id = R.id.punctuality_text_view;
      TextView punctualityTextView = ViewBindings.findChildViewById(rootView, id);
      if (punctualityTextView == null) {
        break missingId;
      }

      id = R.id.quality_rating_bar;
      AndRatingBar qualityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (qualityRatingBar == null) {
        break missingId;
      }

      id = R.id.quality_text_view;
      TextView qualityTextView = ViewBindings.findChildViewById(rootView, id);
      if (qualityTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.variety_rating_bar;
      AndRatingBar varietyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (varietyRatingBar == null) {
        break missingId;
      }

      id = R.id.variety_text_view;
      TextView varietyTextView = ViewBindings.findChildViewById(rootView, id);
      if (varietyTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the same object then fills
      // both rootView and root.
      return new InitialRatingDialogBinding((ConstraintLayout) rootView, cancelButton, commentEditText, continueButton, logoImageView, orderNumberTextView, punctualityRatingBar, punctualityTextView, qualityRatingBar, qualityTextView, titleTextView, varietyRatingBar, varietyTextView);
    }
    // getResourceName gives a name of the form package:id/cancel_button, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
