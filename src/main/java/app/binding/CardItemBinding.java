/*
 * Gives typed access to the radio button and two text views of the card_item layout, whose root
 * must be a CardView. inflate builds the layout and hands its root to bind. bind finds each of the
 * three views by id and throws at the first one absent, naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for card_item.xml: a card with a radio button, a title and a subtitle (custom bags, missing-item options). */
public final class CardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CardView, so a layout with another root class
   * fails with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes the views as given; only bind checks that they exist.
   */
  public CardItemBinding(@NonNull CardView rootView, @NonNull AppCompatRadioButton radioButton, @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the line below, so passing attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // id tracks the current lookup, so a break leaves it at the missing view's id for the message
    // below.
    missingId: {
      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CardItemBinding((CardView) rootView, radioButton, subtitleTextView, titleTextView);
    }
    // For a missing subtitle the message ends with the full resource name of subtitleTextView,
    // package and type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
