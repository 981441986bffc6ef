/*
 * Binds schedule_grid_recycle_item: a CardView root with one TextView below it. inflate builds the
 * tree, and bind checks for the text by id and throws with its name when it is absent. The
 * constructor spreads these two views over four fields, so each view is reachable under two names.
 */
package mix;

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

/** Binding for schedule_grid_recycle_item.xml: one selectable time slot of the schedule grid. */
public final class MixItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * bind passes the root here, so card and rootView are the same object.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView scheduleButton;

  /** Same view as scheduleButton. */
  @NonNull
  public final TextView timeText;

  /**
   * The scheduleButton argument fills both scheduleButton and timeText.
   */
  public MixItemBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull TextView scheduleButton) {
    this.rootView = rootView;
    this.card = card;
    this.scheduleButton = scheduleButton;
    this.timeText = scheduleButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_grid_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.scheduleButton;
      TextView scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as card, and both casts require the layout's top
      // view to be a CardView.
      return new MixItemBinding((CardView) rootView, (CardView) rootView, scheduleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
