package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for one product item whose root is a CardView. It exposes the root plus 30 child views.
 * The constructor checks nothing; inflate verifies that all 33 looked-up children exist before
 * calling it.
 */
public final class ProductItemBinding {
  public final CardView rootCard;

  public final ImageButton addButton;

  public final LinearLayout amountContainer;

  public final TextView amountInKiloTextView;

  public final TextView amountTextView;

  public final ImageView crmBadgeImageView;

  public final TextView descriptionTextView;

  public final ImageView freeDeliveryImageView;

  /**
   * This view is found under the layout id imageView, not under an id matching the field name.
   */
  public final ImageView productImageView;

  public final ImageButton listAddButton;

  public final LinearLayout listInfoContainer;

  public final LinearLayout listPromoContainer;

  public final ImageView offerBadgeImageView;

  public final TextView originalPriceTextView;

  public final TextView priceInKiloTextView;

  public final TextView priceTextView;

  public final ImageButton primaryAddButton;

  public final LinearLayout promotionContainer;

  public final ImageButton removeButton;

  public final TextView shortDescriptionTextView;

  public final TextView sponsoredTextView;

  /**
   * The tvCinco pair are ImageViews, while the tvDois, tvQuatro, tvTres and tvUm pairs are
   * TextViews. Do not treat the tv* fields as one uniform set.
   */
  public final ImageView tvCincoImageView;

  public final ImageView tvCincoLImageView;

  public final TextView tvDoisTextView;

  public final TextView tvDoisLTextView;

  public final TextView tvQuatroTextView;

  public final TextView tvQuatroLTextView;

  public final TextView tvTresTextView;

  public final TextView tvTresLTextView;

  public final TextView tvUmTextView;

  public final TextView tvUmLTextView;

  /**
   * The parameter order must match the call in inflate exactly, because many neighbours share a
   * type. constraintLayout2, lbelsContainer and weightAmountTextView are taken but not stored. The
   * layout must still contain them, because inflate requires them, even though no field exposes
   * them.
   */
  public ProductItemBinding(CardView rootView, ImageButton addButton,
      LinearLayout amountContainer, TextView amountInKiloTextView,
      TextView amountTextView, ConstraintLayout constraintLayout2,
      ImageView crmBadgeImageView, TextView descriptionTextView,
      ImageView freeDeliveryImageView, ImageView productImageView,
      LinearLayout lbelsContainer, ImageButton listAddButton,
      LinearLayout listInfoContainer, LinearLayout listPromoContainer,
      ImageView offerBadgeImageView, TextView originalPriceTextView,
      TextView priceInKiloTextView, TextView priceTextView,
      ImageButton primaryAddButton, LinearLayout promotionContainer,
      ImageButton removeButton, TextView shortDescriptionTextView,
      TextView sponsoredTextView, ImageView tvCincoImageView,
      ImageView tvCincoLImageView, TextView tvDoisTextView,
      TextView tvDoisLTextView, TextView tvQuatroTextView,
      TextView tvQuatroLTextView, TextView tvTresTextView,
      TextView tvTresLTextView, TextView tvUmTextView,
      TextView tvUmLTextView, TextView weightAmountTextView) {
    this.rootCard = rootView;
    this.addButton = addButton;
    this.amountContainer = amountContainer;
    this.amountInKiloTextView = amountInKiloTextView;
    this.amountTextView = amountTextView;
    this.crmBadgeImageView = crmBadgeImageView;
    this.descriptionTextView = descriptionTextView;
    this.freeDeliveryImageView = freeDeliveryImageView;
    this.productImageView = productImageView;
    this.listAddButton = listAddButton;
    this.listInfoContainer = listInfoContainer;
    this.listPromoContainer = listPromoContainer;
    this.offerBadgeImageView = offerBadgeImageView;
    this.originalPriceTextView = originalPriceTextView;
    this.priceInKiloTextView = priceInKiloTextView;
    this.priceTextView = priceTextView;
    this.primaryAddButton = primaryAddButton;
    this.promotionContainer = promotionContainer;
    this.removeButton = removeButton;
    this.shortDescriptionTextView = shortDescriptionTextView;
    this.sponsoredTextView = sponsoredTextView;
    this.tvCincoImageView = tvCincoImageView;
    this.tvCincoLImageView = tvCincoLImageView;
    this.tvDoisTextView = tvDoisTextView;
    this.tvDoisLTextView = tvDoisLTextView;
    this.tvQuatroTextView = tvQuatroTextView;
    this.tvQuatroLTextView = tvQuatroLTextView;
    this.tvTresTextView = tvTresTextView;
    this.tvTresLTextView = tvTresLTextView;
    this.tvUmTextView = tvUmTextView;
    this.tvUmLTextView = tvUmLTextView;
  }

  /**
   * Inflates product_item_view_pager_item and binds its children. A missing child throws
   * NullPointerException naming the first absent id. A child of another type throws
   * ClassCastException at its cast. A root that is not a CardView fails at the final cast.
   */
  public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself rather than the parent.
    // Passing parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(caltanor.fgl.com.supremo.R.layout.product_item_view_pager_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The root is attached
    // before any child is checked, so a missing child throws with the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the id of the first missing one is reported
    int id = caltanor.fgl.com.supremo.R.ViewIds.addButton;
    ImageButton addButton = (ImageButton) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.addButton);
    if (addButton != null) {
      // id is updated before each lookup and only after the previous check passed. So when a check
      // fails, id holds exactly the view that was not found. Moving an assignment below its lookup
      // would report the previous view, which is present.
      id = caltanor.fgl.com.supremo.R.ViewIds.amountContainer;
      LinearLayout amountContainer = (LinearLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.amountContainer);
      if (amountContainer != null) {
        id = caltanor.fgl.com.supremo.R.ViewIds.amountInKiloTextView;
        TextView amountInKiloTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.amountInKiloTextView);
        if (amountInKiloTextView != null) {
          id = caltanor.fgl.com.supremo.R.ViewIds.amountTextView;
          TextView amountTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.amountTextView);
          if (amountTextView != null) {
            // constraintLayout2 is required here even though the binding does not keep it.
            id = caltanor.fgl.com.supremo.R.ViewIds.constraintLayout2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.constraintLayout2);
            if (constraintLayout2 != null) {
              id = caltanor.fgl.com.supremo.R.ViewIds.crmBadgeImageView;
              ImageView crmBadgeImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.crmBadgeImageView);
              if (crmBadgeImageView != null) {
                id = caltanor.fgl.com.supremo.R.ViewIds.descriptionTextView;
                TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.descriptionTextView);
                if (descriptionTextView != null) {
                  id = caltanor.fgl.com.supremo.R.ViewIds.freeDeliveryImageView;
                  ImageView freeDeliveryImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.freeDeliveryImageView);
                  if (freeDeliveryImageView != null) {
                    // The id here is imageView, so a missing product image is reported under that
                    // name.
                    id = caltanor.fgl.com.supremo.R.ViewIds.imageView;
                    ImageView productImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.imageView);
                    if (productImageView != null) {
                      // lbelsContainer is required here but not stored.
                      id = caltanor.fgl.com.supremo.R.ViewIds.lbelsContainer;
                      LinearLayout lbelsContainer = (LinearLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.lbelsContainer);
                      if (lbelsContainer != null) {
                        id = caltanor.fgl.com.supremo.R.ViewIds.listAddButton;
                        ImageButton listAddButton = (ImageButton) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.listAddButton);
                        if (listAddButton != null) {
                          id = caltanor.fgl.com.supremo.R.ViewIds.listInfoContainer;
                          LinearLayout listInfoContainer = (LinearLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.listInfoContainer);
                          if (listInfoContainer != null) {
                            id = caltanor.fgl.com.supremo.R.ViewIds.listPromoContainer;
                            LinearLayout listPromoContainer = (LinearLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.listPromoContainer);
                            if (listPromoContainer != null) {
                              id = caltanor.fgl.com.supremo.R.ViewIds.offerBadgeImageView;
                              ImageView offerBadgeImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.offerBadgeImageView);
                              if (offerBadgeImageView != null) {
                                id = caltanor.fgl.com.supremo.R.ViewIds.originalPriceTextView;
                                TextView originalPriceTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.originalPriceTextView);
                                if (originalPriceTextView != null) {
                                  id = caltanor.fgl.com.supremo.R.ViewIds.priceInKiloTextView;
                                  TextView priceInKiloTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.priceInKiloTextView);
                                  if (priceInKiloTextView != null) {
                                    id = caltanor.fgl.com.supremo.R.ViewIds.priceTextView;
                                    TextView priceTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.priceTextView);
                                    if (priceTextView != null) {
                                      id = caltanor.fgl.com.supremo.R.ViewIds.primaryAddButton;
                                      ImageButton primaryAddButton = (ImageButton) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.primaryAddButton);
                                      if (primaryAddButton != null) {
                                        id = caltanor.fgl.com.supremo.R.ViewIds.promotionContainer;
                                        LinearLayout promotionContainer = (LinearLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.promotionContainer);
                                        if (promotionContainer != null) {
                                          id = caltanor.fgl.com.supremo.R.ViewIds.removeButton;
                                          ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.removeButton);
                                          if (removeButton != null) {
                                            id = caltanor.fgl.com.supremo.R.ViewIds.shortDescriptionTextView;
                                            TextView shortDescriptionTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.shortDescriptionTextView);
                                            if (shortDescriptionTextView != null) {
                                              id = caltanor.fgl.com.supremo.R.ViewIds.sponsoredTextView;
                                              TextView sponsoredTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.sponsoredTextView);
                                              if (sponsoredTextView != null) {
                                                // The tvCinco and tvCincoL lookups are cast to
                                                // ImageView, unlike the later tv* lookups, which are
                                                // TextViews.
                                                id = caltanor.fgl.com.supremo.R.ViewIds.tvCinco;
                                                ImageView tvCincoImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.tvCinco);
                                                if (tvCincoImageView != null) {
                                                id = caltanor.fgl.com.supremo.R.ViewIds.tvCincoL;
                                                ImageView tvCincoLImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.tvCincoL);
                                                if (tvCincoLImageView != null) {
                                                id = caltanor.fgl.com.supremo.R.ViewIds.tvDois;
                                                TextView tvDoisTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.tvDois);
                                                if (tvDoisTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.ViewIds.tvDoisL;
                                                TextView tvDoisLTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.tvDoisL);
                                                if (tvDoisLTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.ViewIds.tvQuatro;
                                                TextView tvQuatroTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.tvQuatro);
                                                if (tvQuatroTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.ViewIds.tvQuatroL;
                                                TextView tvQuatroLTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.tvQuatroL);
                                                if (tvQuatroLTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.ViewIds.tvTres;
                                                TextView tvTresTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.tvTres);
                                                if (tvTresTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.ViewIds.tvTresL;
                                                TextView tvTresLTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.tvTresL);
                                                if (tvTresLTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.ViewIds.tvUm;
                                                TextView tvUmTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.tvUm);
                                                if (tvUmTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.ViewIds.tvUmL;
                                                TextView tvUmLTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.tvUmL);
                                                if (tvUmLTextView != null) {
                                                // weightAmountTextView is the last required child;
                                                // it is checked but not stored.
                                                id = caltanor.fgl.com.supremo.R.ViewIds.weightAmountTextView;
                                                TextView weightAmountTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.ViewIds.weightAmountTextView);
                                                if (weightAmountTextView != null) {
                                                  // Reached only when all 33 lookups returned
                                                  // non-null. The argument order must line up with the
                                                  // constructor's parameter list.
                                                  return new ProductItemBinding((CardView) root, addButton, amountContainer, amountInKiloTextView, amountTextView, constraintLayout2, crmBadgeImageView, descriptionTextView, freeDeliveryImageView, productImageView, lbelsContainer, listAddButton, listInfoContainer, listPromoContainer, offerBadgeImageView, originalPriceTextView, priceInKiloTextView, priceTextView, primaryAddButton, promotionContainer, removeButton, shortDescriptionTextView, sponsoredTextView, tvCincoImageView, tvCincoLImageView, tvDoisTextView, tvDoisLTextView, tvQuatroTextView, tvQuatroLTextView, tvTresTextView, tvTresLTextView, tvUmTextView, tvUmLTextView, weightAmountTextView);
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached whenever any check fails, with id still pointing at the first missing view.
    // getResourceName returns the package:type/entry form. For example, a missing remove button
    // yields "package:id/removeButton".
    String missingId = root.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, not as a resource exception, so
    // callers that catch failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
