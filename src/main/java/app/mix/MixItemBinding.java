/*
 * Gives typed access to the icon and title of one inflated menu entry, so callers need no lookups
 * of their own. The static inflate methods build the layout and pass it to bind, which looks up
 * each required child by id and throws naming the first one not found. Some fields are second
 * names for the same view objects.
 */
package app.mix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for privacy_menu_recycler_item.xml: one entry of the privacy menu. */
public final class MixItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same CardView as rootView; bind passes its root view for both.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /** Same view as iconImageView. */
  @NonNull
  public final ImageView imageView;

  /** Same view as titleTextView. */
  @NonNull
  public final TextView secondaryView;

  /**
   * Each argument is stored twice: the card as rootView and root, the icon as iconImageView and
   * imageView, the title as titleTextView and secondaryView.
   */
  public MixItemBinding(@NonNull CardView rootView, @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.root = rootView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.imageView = iconImageView;
    this.secondaryView = titleTextView;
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
    // attachToRoot is false, so a non-null parent only supplies layout params; the addView below
    // adds the entry, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_menu_recycler_item, parent, false);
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
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a CardView makes this cast
      // throw ClassCastException.
      return new MixItemBinding((CardView) rootView, iconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
