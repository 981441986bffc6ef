/*
 * Wraps flipbook_view_pager_item, whose only view is its root PhotoView, so bind has no children
 * to look up and just casts the root. rootView and photoView hold that one view, and getRoot
 * returns it.
 */
package app.flipbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import caltanor.fgl.com.supremo.R;
import com.github.chrisbanes.photoview.PhotoView;

/** Binding for flipbook_view_pager_item.xml, whose root is the zoomable PhotoView of one flipbook page. */
public final class FlipbookItemBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  public FlipbookItemBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipbookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the parent only supplies layout params unless attachToParent asks for the
    // add.
    View root = inflater.inflate(R.layout.flipbook_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipbookItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PhotoView throws ClassCastException; this binding has no missing-id
    // error.
    return new FlipbookItemBinding((PhotoView) rootView, (PhotoView) rootView);
  }
}
