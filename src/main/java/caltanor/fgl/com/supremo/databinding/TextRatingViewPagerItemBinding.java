/*
 * Holds the views of one free-text rating page, each looked up once by id from the inflated
 * layout. inflate builds the view tree from text_rating_view_pager_item and passes its root to
 * bind, which finds the four child views and creates the binding, or throws an error naming the
 * first id it could not find. The constructor also hands the root, order number, question and edit
 * text to BottomSheetBinding, so the base class and these public fields refer to the same views.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bindings.BottomSheetBinding;
import caltanor.fgl.com.supremo.R;

/**
 * Binding for text_rating_view_pager_item.xml: a review question answered with free text. As a
 * {@link bindings.BottomSheetBinding} its content is the question and its input the text field.
 */
public final class TextRatingViewPagerItemBinding extends BottomSheetBinding implements ViewBinding {
  /**
   * The same object as the root handed to the base class; getRoot returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final EditText rateEditText;

  /**
   * Not among the views passed to the BottomSheetBinding constructor.
   */
  @NonNull
  public final TextView titleTextView;

  public TextRatingViewPagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderNumberTextView, @NonNull TextView questionTextView, @NonNull EditText rateEditText, @NonNull TextView titleTextView) {
    super(rootView, orderNumberTextView, questionTextView, rateEditText);
    this.rootView = rootView;
    this.orderNumberTextView = orderNumberTextView;
    this.questionTextView = questionTextView;
    this.rateEditText = rateEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRatingViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRatingViewPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below, so the parent still supplies
    // layout params while this method decides whether to attach.
    View root = inflater.inflate(R.layout.text_rating_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRatingViewPagerItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.order_number_text_view;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.rate_edit_text;
      EditText rateEditText = ViewBindings.findChildViewById(rootView, id);
      if (rateEditText == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new TextRatingViewPagerItemBinding((ConstraintLayout) rootView, orderNumberTextView, questionTextView, rateEditText, titleTextView);
    }
    // Reached only through a break, with id holding the first view that was not found; for
    // example, a missing rate_edit_text puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
