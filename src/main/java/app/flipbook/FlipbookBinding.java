/*
 * Gives typed access to one flipbook item. inflate builds flipbook_item and hands the root to
 * bind, which finds the picture and name views by the ids ivEncartePic and tvEncarteNome and
 * throws, naming the first one missing. When bind builds the binding, the root ConstraintLayout is
 * stored in three fields, rootView, root and container, all pointing to one object.
 */
package app.flipbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for flipbook_item.xml: one flipbook (encarte) with its first page and name. */
public final class FlipbookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * container is a separate parameter, but bind passes the root for it, so only a direct caller
   * can make it differ from rootView.
   */
  public FlipbookBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView imageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.root = rootView;
    this.container = container;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params, but attached only when attachToParent is set.
    View root = inflater.inflate(R.layout.flipbook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipbookBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // The picture is looked up before the name, so when both are absent the error names
    // ivEncartePic.
    missingId: {
      id = R.id.ivEncartePic;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvEncarteNome;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for container; a root of another class throws
      // ClassCastException.
      return new FlipbookBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, imageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
