/*
 * Binds the payment_type_recycler_header layout, whose CardView root holds one header TextView.
 * inflate builds the view, and bind finds the text by id, throwing with the id's name if it is
 * absent. root is just a second reference to the root card.
 */
package flipbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for payment_type_recycler_header.xml: the header card of a group of payment types. */
public final class FlipbookItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Set from the same constructor argument as rootView, so both fields name one CardView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView headerTextView;

  public FlipbookItemBinding(@NonNull CardView rootView, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.root = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipbookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_type_recycler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipbookItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      // This is the only child lookup, so any missing-view error from this binding names
      // headerTextView.
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a CardView.
      return new FlipbookItemBinding((CardView) rootView, headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
