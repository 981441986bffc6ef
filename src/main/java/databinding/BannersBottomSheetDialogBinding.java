/*
 * Holds typed references to the views of the banner bottom sheet layout. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and creates the
 * binding only when all are found; the constructor only stores what bind found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.caltanor.core.views.SpinnerView;

/** Binding for banners_bottom_sheet_dialog.xml: the products of a banner, with a cart button. */
public final class BannersBottomSheetDialogBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpinnerView activityIndicator;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final Button cartButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  public BannersBottomSheetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SpinnerView activityIndicator, @NonNull ImageView bannerImageView, @NonNull Button cartButton, @NonNull ImageButton closeButton, @NonNull RecyclerView productsRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.bannerImageView = bannerImageView;
    this.cartButton = cartButton;
    this.closeButton = closeButton;
    this.productsRecyclerView = productsRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so this call returns the layout's root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.banners_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannersBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.activityIndicator;
      // Searches the views below rootView, not rootView itself.
      SpinnerView activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.cartButton;
      Button cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new BannersBottomSheetDialogBinding((ConstraintLayout) rootView, activityIndicator, bannerImageView, cartButton, closeButton, productsRecyclerView, titleTextView);
    }
    // getResourceName gives a name such as caltanor.fgl.com.supremo:id/cartButton, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
