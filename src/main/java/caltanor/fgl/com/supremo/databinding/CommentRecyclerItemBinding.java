/*
 * Wraps a layout whose root is itself its only view, a TextView, so binding needs no child lookup
 * and both fields refer to the same object.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import caltanor.fgl.com.supremo.R;

/** Binding for comment_recycler_item.xml, whose root is the TextView itself: one review comment. */
public final class CommentRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public CommentRecyclerItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that the inflater returns the TextView, not the
    // parent; passing true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.comment_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRecyclerItemBinding bind(@NonNull View rootView) {
    // This check throws the same NullPointerException type as the other bindings use when a lookup
    // fails; a root that is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommentRecyclerItemBinding((TextView) rootView, (TextView) rootView);
  }
}
