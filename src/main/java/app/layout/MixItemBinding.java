/*
 * View binding for the banner item layout. bind finds the banner image and the publicity container
 * by id and wraps them, with the ConstraintLayout root, in a binding whose fields give each view
 * under two names. The inflate overloads inflate the layout detached, attach it only when asked,
 * and then go through bind. A missing child ends the lookup with a NullPointerException naming it,
 * and a root of another type fails the ConstraintLayout cast.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for banner_view_pager_item.xml: one banner, with the tag shown on paid publicity. */
public final class MixItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind looks up no child called root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final LinearLayout publicityContainer;

  /** Same view as bannerImageView. */
  @NonNull
  public final ImageView imageView;

  /** Same view as publicityContainer. */
  @NonNull
  public final LinearLayout secondaryView;

  /**
   * All six fields are final and filled from three arguments, so each alias pair can never refer
   * to different views.
   */
  public MixItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImageView, @NonNull LinearLayout publicityContainer) {
    this.rootView = rootView;
    this.root = rootView;
    this.bannerImageView = bannerImageView;
    this.publicityContainer = publicityContainer;
    this.imageView = bannerImageView;
    this.secondaryView = publicityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_view_pager_item, parent, false);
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
      // The image is looked up first, so when both views are missing the error names
      // bannerImageView.
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.publicityContainer;
      LinearLayout publicityContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicityContainer == null) {
        break missingId;
      }

      return new MixItemBinding((ConstraintLayout) rootView, bannerImageView, publicityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
