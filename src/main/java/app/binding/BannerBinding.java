/*
 * Keeps the views of a banner layout, all handed in by the caller: a background image, a logo, and
 * top, bottom, center and overlay containers.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BannerBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView backgroundImageView;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final RelativeLayout centerLayout;

  public final ConstraintLayout overlayLayout;

  public final ImageView logoImageView;

  /**
   * Only rootView, backgroundImageView, topLayout, bottomLayout, centerLayout, overlayLayout and
   * logoImageView end up in fields. Keep the argument order, because many ImageView arguments sit
   * side by side and swapping two still compiles.
   */
  public BannerBinding(ConstraintLayout rootView, ImageView backgroundImageView,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      ImageView extraImageView, ImageView extraImageView1,
      ImageView extraImageView2, RelativeLayout centerLayout,
      ImageView extraImageView3, ImageView extraImageView4,
      ImageView extraImageView5, ImageView extraImageView6,
      ImageView extraImageView7, ImageView extraImageView8,
      ImageView extraImageView9, ImageView extraImageView10,
      ImageView extraImageView11, ImageView extraImageView12,
      ConstraintLayout overlayLayout, TextView extraTextView,
      ImageView logoImageView) {
    this.rootLayout = rootView;
    this.backgroundImageView = backgroundImageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.overlayLayout = overlayLayout;
    this.logoImageView = logoImageView;
  }
}
