/*
 * Holds typed references to the views of one order card, so the card's views are found once rather
 * than searched for each time they are used. Either inflate builds the card from its layout and
 * hands it to bind, and bind alone can wrap a card inflated elsewhere. bind looks up the seven
 * children in a fixed order and throws on the first one absent, so it returns a binding only when
 * every child was found.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for order_recycler_item.xml: the card of one order in the order list. */
public final class OrderItemBinding implements ViewBinding {
  /**
   * The card itself, which getRoot returns; bind gets it by casting the view it is given, so a
   * root that is not a CardView throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView totalTextView;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by id; the three buttons and four
   * texts share types, so swapping two of them still compiles but binds the wrong views.
   */
  public OrderItemBinding(@NonNull CardView rootView, @NonNull Button chatButton, @NonNull TextView dateTextView,
      @NonNull Button detailButton, @NonNull TextView numberTextView, @NonNull Button rateButton,
      @NonNull TextView statusTextView, @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.dateTextView = dateTextView;
    this.detailButton = detailButton;
    this.numberTextView = numberTextView;
    this.rateButton = rateButton;
    this.statusTextView = statusTextView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no container
    // to build params from until the card is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the card itself rather than the parent, while a
    // non-null parent still supplies layout params; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.order_recycler_item, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // The labelled block ends in a return when every lookup succeeds; each break leaves the block
    // with id still set to the view that failed, e.g. a card lacking dateTextView breaks at the
    // second lookup with id holding that id.
    missingId: {
      id = R.id.chatButton;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }
      id = R.id.detailButton;
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }
      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }
      id = R.id.rateButton;
      Button rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }
      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }
      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }
      return new OrderItemBinding((CardView) rootView, chatButton, dateTextView, detailButton, numberTextView,
          rateButton, statusTextView, totalTextView);
    }
    // The numeric id is turned into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
