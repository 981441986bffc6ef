/*
 * Wraps an inflated options_select_rating_view_pager_item layout, keeping its root
 * ConstraintLayout and four children as final fields while also handing most of them to the
 * BottomSheetBinding superclass. Both inflate overloads end in bind, which finds each child by id
 * and builds the object only when all four exist. When one is missing, bind throws a
 * NullPointerException that names the first id it could not find.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bindings.BottomSheetBinding;
import caltanor.fgl.com.supremo.R;

/**
 * Binding for options_select_rating_view_pager_item.xml: a review question answered by choosing one option. As a
 * {@link bindings.BottomSheetBinding} its title is the question and its content the radio group.
 */
public final class OptionsSelectRatingViewPagerItemBinding extends BottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Passes the root, question, radio group and subtitle to the superclass in that order;
   * titleTextView is kept only in this class's own field.
   */
  public OptionsSelectRatingViewPagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView questionTextView, @NonNull RadioGroup radioGroup, @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    super(rootView, questionTextView, radioGroup, subtitleTextView);
    this.rootView = rootView;
    this.questionTextView = questionTextView;
    this.radioGroup = radioGroup;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsSelectRatingViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsSelectRatingViewPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets layout params fit that parent without adding the
    // view. If attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.options_select_rating_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsSelectRatingViewPagerItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Children are checked in the order question, radio group, subtitle, title, and the first
    // absent one ends the block. For example, a missing radio_group with the question present
    // reports radio_group, and the last two are never looked up.
    missingId: {
      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new OptionsSelectRatingViewPagerItemBinding((ConstraintLayout) rootView, questionTextView, radioGroup, subtitleTextView, titleTextView);
    }
    // id still names the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
