/*
 * Holds typed references to the views of one cart_product_recycler_item row, so calling code can
 * fill and wire them without searching the tree each time. inflate creates the row and passes its
 * root to bind; bind may also be called on a row inflated elsewhere. bind resolves each required
 * view by id in a fixed order. It builds the binding only when every one is present and otherwise
 * throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.caltanor.core.ui.ClearFocusEditText;

/** Binding for cart_product_recycler_item.xml: one product of the cart with its amount controls and preferences. */
public final class CartProductBinding implements ViewBinding {
  /**
   * The row's root; bind casts the inflated root to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final Button addPreferencesButton;

  /**
   * Typed as ClearFocusEditText, a custom view class, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final ClearFocusEditText amountEditText;

  @NonNull
  public final TextView amountInKiloTextView;

  @NonNull
  public final ImageView crmBadgeImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView ellipsisImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final LinearLayout infoLinearLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView requiredPreferencesTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView wholesaleAmountTextView;

  public CartProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton addButton, @NonNull Button addPreferencesButton, @NonNull ClearFocusEditText amountEditText, @NonNull TextView amountInKiloTextView, @NonNull ImageView crmBadgeImageView, @NonNull TextView descriptionTextView, @NonNull ImageView ellipsisImageView, @NonNull TextView firstTextView, @NonNull TextView fourthTextView, @NonNull FrameLayout imageFrameLayout, @NonNull LinearLayout infoLinearLayout, @NonNull TextView priceTextView, @NonNull ImageView productImageView, @NonNull LinearLayout promotionContainer, @NonNull ImageButton removeButton, @NonNull TextView requiredPreferencesTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull LinearLayout titleLinearLayout, @NonNull TextView totalPriceTextView, @NonNull TextView wholesaleAmountTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addPreferencesButton = addPreferencesButton;
    this.amountEditText = amountEditText;
    this.amountInKiloTextView = amountInKiloTextView;
    this.crmBadgeImageView = crmBadgeImageView;
    this.descriptionTextView = descriptionTextView;
    this.ellipsisImageView = ellipsisImageView;
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.imageFrameLayout = imageFrameLayout;
    this.infoLinearLayout = infoLinearLayout;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.promotionContainer = promotionContainer;
    this.removeButton = removeButton;
    this.requiredPreferencesTextView = requiredPreferencesTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.totalPriceTextView = totalPriceTextView;
    this.wholesaleAmountTextView = wholesaleAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received.
    return rootView;
  }

  @NonNull
  public static CartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the row, so attaching is
    // done by hand below and bind still receives the row root.
    View root = inflater.inflate(R.layout.cart_product_recycler_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Every inflated row is checked at once, so a layout missing a required id fails here rather
    // than when the view is first used.
    return bind(root);
  }

  @NonNull
  public static CartProductBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still set to that lookup's id.
    missingId: {
      id = R.id.addButton;
      // findChildViewById looks among the root's descendants, so the root's own id never matches.
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addPreferencesButton;
      Button addPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (addPreferencesButton == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      // The generic lookup casts on assignment; a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      ClearFocusEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountInKiloTextView;
      TextView amountInKiloTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountInKiloTextView == null) {
        break missingId;
      }

      id = R.id.crmBadgeImageView;
      ImageView crmBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (crmBadgeImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.ellipsisImageView;
      ImageView ellipsisImageView = ViewBindings.findChildViewById(rootView, id);
      if (ellipsisImageView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.imageFrameLayout;
      FrameLayout imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.infoLinearLayout;
      LinearLayout infoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLinearLayout == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // Lookups keep this fixed order, so if productImageView and removeButton were both absent
      // the error would name productImageView.
      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.promotionContainer;
      LinearLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.requiredPreferencesTextView;
      TextView requiredPreferencesTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredPreferencesTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // The last required view; once it is found the binding can be built.
      id = R.id.wholesaleAmountTextView;
      TextView wholesaleAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (wholesaleAmountTextView == null) {
        break missingId;
      }

      // Only reached with all twenty-one child views found; the root cast fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new CartProductBinding((ConstraintLayout) rootView, addButton, addPreferencesButton, amountEditText, amountInKiloTextView, crmBadgeImageView, descriptionTextView, ellipsisImageView, firstTextView, fourthTextView, imageFrameLayout, infoLinearLayout, priceTextView, productImageView, promotionContainer, removeButton, requiredPreferencesTextView, secondTextView, thirdTextView, titleLinearLayout, totalPriceTextView, wholesaleAmountTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view gives the same exception type; only the message tells which id was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
