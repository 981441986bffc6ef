/*
 * Wraps an inflated scale_rating_view_pager_item layout, keeping its root ConstraintLayout and
 * four children as final fields while also passing most of them to the BottomSheetBinding
 * superclass. Both inflate overloads end in bind, which looks up the four children by id in a
 * fixed order and builds the object only when all of them exist. When a child is missing, bind
 * throws a NullPointerException naming that id.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bindings.BottomSheetBinding;
import caltanor.fgl.com.supremo.R;
import per.wsj.library.AndRatingBar;

/**
 * Binding for scale_rating_view_pager_item.xml: a review question answered on a star scale. As a
 * {@link bindings.BottomSheetBinding} its content is the question and its input the rating bar.
 */
public final class ScaleRatingViewPagerItemBinding extends BottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Hands the root, order number, question and rating bar to the superclass in that order;
   * titleTextView stays only in this class's own field.
   */
  public ScaleRatingViewPagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderNumberTextView, @NonNull TextView questionTextView, @NonNull AndRatingBar ratingBar, @NonNull TextView titleTextView) {
    super(rootView, orderNumberTextView, questionTextView, ratingBar);
    this.rootView = rootView;
    this.orderNumberTextView = orderNumberTextView;
    this.questionTextView = questionTextView;
    this.ratingBar = ratingBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaleRatingViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaleRatingViewPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets layout params fit that parent without adding the
    // view. If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.scale_rating_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleRatingViewPagerItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups run in the order order_number, question, rating_bar, title, and the first missing
    // one ends the block. For example, with rating_bar absent the error names rating_bar and title
    // is never searched.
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

      id = R.id.rating_bar;
      // The generic lookup is cast at this assignment, so a view under rating_bar that is not an
      // AndRatingBar throws a ClassCastException rather than reaching the missing-id error.
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new ScaleRatingViewPagerItemBinding((ConstraintLayout) rootView, orderNumberTextView, questionTextView, ratingBar, titleTextView);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
