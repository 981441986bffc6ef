/*
 * Wraps an inflated product_detail_viewpager_item layout, exposing its root ConstraintLayout and
 * twenty-one child views as final fields: images, badges, price and unit texts, and the containers
 * that group them. Both inflate overloads end in bind, which finds every child by id in a fixed
 * order. It constructs the binding only when all of them are present and otherwise throws a
 * NullPointerException naming the first id it could not find. The constructor then stores each
 * view as it was handed over.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for product_detail_viewpager_item.xml: one page of the product detail pager (photo, badges, prices and promotions). */
public final class ProductDetailViewpagerItemBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is typed ConstraintLayout because bind casts the inflated
   * root to that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountInKiloTextView;

  @NonNull
  public final ImageView boxImageView;

  @NonNull
  public final ImageView crmBadgeImageView;

  @NonNull
  public final ImageView freeDeliveryImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * Unlike the LinearLayout price, promotion and wholesale containers, this one is a
   * ConstraintLayout, and bind expects exactly that class under its id.
   */
  @NonNull
  public final ConstraintLayout kiloContainer;

  @NonNull
  public final ImageView offerBadgeImageView;

  @NonNull
  public final TextView originalPriceTextView;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceInKiloTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final TextView shortDescriptionTextView;

  @NonNull
  public final TextView tvDois;

  @NonNull
  public final TextView tvQuatro;

  @NonNull
  public final TextView tvTres;

  @NonNull
  public final TextView tvUm;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final LinearLayout wholesalePriceContainer;

  @NonNull
  public final TextView wholesalePriceTextView;

  @NonNull
  public final TextView wholesaleUnitTextView;

  /** Same view as imageView. */
  @NonNull
  public final ImageView image;

  /**
   * Takes one parameter per field except image. Many neighbouring parameters share the TextView or
   * ImageView type, so the order bind uses must match this list exactly; a swapped pair would
   * still compile but would bind the wrong view.
   */
  public ProductDetailViewpagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountInKiloTextView, @NonNull ImageView boxImageView, @NonNull ImageView crmBadgeImageView, @NonNull ImageView freeDeliveryImageView, @NonNull ImageView imageView, @NonNull ConstraintLayout kiloContainer, @NonNull ImageView offerBadgeImageView, @NonNull TextView originalPriceTextView, @NonNull LinearLayout priceContainer, @NonNull TextView priceInKiloTextView, @NonNull TextView priceTextView, @NonNull LinearLayout promotionContainer, @NonNull TextView shortDescriptionTextView, @NonNull TextView tvDois, @NonNull TextView tvQuatro, @NonNull TextView tvTres, @NonNull TextView tvUm, @NonNull TextView unitTextView, @NonNull LinearLayout wholesalePriceContainer, @NonNull TextView wholesalePriceTextView, @NonNull TextView wholesaleUnitTextView) {
    this.rootView = rootView;
    this.amountInKiloTextView = amountInKiloTextView;
    this.boxImageView = boxImageView;
    this.crmBadgeImageView = crmBadgeImageView;
    this.freeDeliveryImageView = freeDeliveryImageView;
    this.imageView = imageView;
    this.kiloContainer = kiloContainer;
    this.offerBadgeImageView = offerBadgeImageView;
    this.originalPriceTextView = originalPriceTextView;
    this.priceContainer = priceContainer;
    this.priceInKiloTextView = priceInKiloTextView;
    this.priceTextView = priceTextView;
    this.promotionContainer = promotionContainer;
    this.shortDescriptionTextView = shortDescriptionTextView;
    this.tvDois = tvDois;
    this.tvQuatro = tvQuatro;
    this.tvTres = tvTres;
    this.tvUm = tvUm;
    this.unitTextView = unitTextView;
    this.wholesalePriceContainer = wholesalePriceContainer;
    this.wholesalePriceTextView = wholesalePriceTextView;
    this.wholesaleUnitTextView = wholesaleUnitTextView;
    this.image = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater make layout params for that parent
    // without adding the view. If attachToParent is true, parent must be non-null, since addView
    // is called on it below.
    View root = inflater.inflate(R.layout.product_detail_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailViewpagerItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // The twenty-one lookups follow the alphabetical order of the field names, which is also the
    // constructor's parameter order. The first null breaks out, so with imageView absent the error
    // names imageView even if later ids are missing too, and none of those later ids are searched.
    missingId: {
      id = R.id.amountInKiloTextView;
      TextView amountInKiloTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountInKiloTextView == null) {
        break missingId;
      }

      id = R.id.boxImageView;
      ImageView boxImageView = ViewBindings.findChildViewById(rootView, id);
      if (boxImageView == null) {
        break missingId;
      }

      id = R.id.crmBadgeImageView;
      ImageView crmBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (crmBadgeImageView == null) {
        break missingId;
      }

      id = R.id.freeDeliveryImageView;
      ImageView freeDeliveryImageView = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.kiloContainer;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // class under kiloContainer throws a ClassCastException here instead of reaching the
      // missing-id error; the same holds for every typed lookup in this block.
      ConstraintLayout kiloContainer = ViewBindings.findChildViewById(rootView, id);
      if (kiloContainer == null) {
        break missingId;
      }

      id = R.id.offerBadgeImageView;
      ImageView offerBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerBadgeImageView == null) {
        break missingId;
      }

      id = R.id.originalPriceTextView;
      TextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceInKiloTextView;
      TextView priceInKiloTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceInKiloTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.promotionContainer;
      LinearLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.shortDescriptionTextView;
      TextView shortDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tvDois;
      TextView tvDois = ViewBindings.findChildViewById(rootView, id);
      if (tvDois == null) {
        break missingId;
      }

      id = R.id.tvQuatro;
      TextView tvQuatro = ViewBindings.findChildViewById(rootView, id);
      if (tvQuatro == null) {
        break missingId;
      }

      id = R.id.tvTres;
      TextView tvTres = ViewBindings.findChildViewById(rootView, id);
      if (tvTres == null) {
        break missingId;
      }

      id = R.id.tvUm;
      TextView tvUm = ViewBindings.findChildViewById(rootView, id);
      if (tvUm == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.wholesalePriceContainer;
      LinearLayout wholesalePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (wholesalePriceContainer == null) {
        break missingId;
      }

      id = R.id.wholesalePriceTextView;
      TextView wholesalePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (wholesalePriceTextView == null) {
        break missingId;
      }

      id = R.id.wholesaleUnitTextView;
      TextView wholesaleUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (wholesaleUnitTextView == null) {
        break missingId;
      }

      // Arguments are given in constructor order. The root cast fails with a ClassCastException
      // when the layout root is not a ConstraintLayout.
      return new ProductDetailViewpagerItemBinding((ConstraintLayout) rootView, amountInKiloTextView, boxImageView, crmBadgeImageView, freeDeliveryImageView, imageView, kiloContainer, offerBadgeImageView, originalPriceTextView, priceContainer, priceInKiloTextView, priceTextView, promotionContainer, shortDescriptionTextView, tvDois, tvQuatro, tvTres, tvUm, unitTextView, wholesalePriceContainer, wholesalePriceTextView, wholesaleUnitTextView);
    }
    // Reached only by a break; id still names the failed lookup, and its full resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
