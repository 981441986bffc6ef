/*
 * Wraps one coupon card. inflate creates the promotion item layout, and bind resolves eleven child
 * views by id in a fixed order before building the binding. The card itself is exposed as rootView
 * and root, and through bind also as cardView, all holding one object, so code may use any of
 * them. bind stops at the first id it cannot find and throws a NullPointerException carrying that
 * id's resource name, and none of the later views is looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for promotion_item_activity.xml: one coupon with its code, validity and details. */
public final class CouponBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Assigned from the constructor's rootView parameter, not from an argument of its own.
   */
  @NonNull
  public final CardView root;

  /**
   * bind passes the root card for this parameter too, so for bindings made by bind this is the
   * same view as rootView and root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton copyCodeButton;

  @NonNull
  public final TextView descriptionCouponTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView promotionDetailTextView;

  @NonNull
  public final TextView titleCodeCouponTextView;

  /**
   * Despite its name this is a TextView, found under the id title_copy_code_button; the clickable
   * copy control is copyCodeButton.
   */
  @NonNull
  public final TextView titleCopyCodeButton;

  @NonNull
  public final TextView titleCouponTextView;

  /**
   * This is a Button, found under the id title_detail, although the neighbouring title fields are
   * TextViews.
   */
  @NonNull
  public final Button titleDetail;

  @NonNull
  public final TextView titleTopCoupon;

  @NonNull
  public final TextView validatedDate;

  /**
   * Fourteen fields come from thirteen parameters, because root copies rootView. A caller other
   * than bind may pass a different cardView, which would then differ from root.
   */
  public CouponBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull ImageButton copyCodeButton, @NonNull TextView descriptionCouponTextView, @NonNull ImageView imageView2, @NonNull LinearLayout layoutButton, @NonNull TextView promotionDetailTextView, @NonNull TextView titleCodeCouponTextView, @NonNull TextView titleCopyCodeButton, @NonNull TextView titleCouponTextView, @NonNull Button titleDetail, @NonNull TextView titleTopCoupon, @NonNull TextView validatedDate) {
    this.rootView = rootView;
    this.root = rootView;
    this.cardView = cardView;
    this.copyCodeButton = copyCodeButton;
    this.descriptionCouponTextView = descriptionCouponTextView;
    this.imageView2 = imageView2;
    this.layoutButton = layoutButton;
    this.promotionDetailTextView = promotionDetailTextView;
    this.titleCodeCouponTextView = titleCodeCouponTextView;
    this.titleCopyCodeButton = titleCopyCodeButton;
    this.titleCouponTextView = titleCouponTextView;
    this.titleDetail = titleDetail;
    this.titleTopCoupon = titleTopCoupon;
    this.validatedDate = validatedDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from the parent, while
    // attachment is left to the addView below. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.promotion_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.copy_code_button;
      ImageButton copyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeButton == null) {
        break missingId;
      }

      id = R.id.description_coupon_text_view;
      TextView descriptionCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCouponTextView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.promotion_detail_text_view;
      TextView promotionDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailTextView == null) {
        break missingId;
      }

      id = R.id.title_code_coupon_text_view;
      TextView titleCodeCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCodeCouponTextView == null) {
        break missingId;
      }

      id = R.id.title_copy_code_button;
      TextView titleCopyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (titleCopyCodeButton == null) {
        break missingId;
      }

      id = R.id.title_coupon_text_view;
      TextView titleCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCouponTextView == null) {
        break missingId;
      }

      id = R.id.title_detail;
      Button titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.title_top_coupon;
      TextView titleTopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (titleTopCoupon == null) {
        break missingId;
      }

      id = R.id.validated_date;
      TextView validatedDate = ViewBindings.findChildViewById(rootView, id);
      if (validatedDate == null) {
        break missingId;
      }

      // Both casts assume a CardView root; for example, a layout whose root is a FrameLayout
      // passes every lookup above and then fails here with ClassCastException.
      return new CouponBinding((CardView) rootView, (CardView) rootView, copyCodeButton, descriptionCouponTextView, imageView2, layoutButton, promotionDetailTextView, titleCodeCouponTextView, titleCopyCodeButton, titleCouponTextView, titleDetail, titleTopCoupon, validatedDate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
