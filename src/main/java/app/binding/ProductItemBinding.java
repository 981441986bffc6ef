/*
 * Binds one product card layout, product_item_view_pager_item, to typed fields. The static inflate
 * method inflates the layout, optionally adds it to a parent, then looks up all 33 required child
 * views one after another. The first missing view stops the search, and an exception names its id.
 * When every lookup succeeds, the views go to the constructor, which keeps most of them in final
 * fields together with the CardView root; after that the binding is only read through its fields
 * and getRoot.
 */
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
 * Normally built by inflate; the public constructor runs no checks, so a caller using it directly
 * must supply every view itself.
 */
public final class ProductItemBinding {
  /**
   * inflate casts the inflated root to CardView, so the layout's top element must be a CardView or
   * inflate throws ClassCastException.
   */
  public final CardView root;

  public final ImageButton addButton;

  public final LinearLayout amountContainer;

  public final TextView amountInKiloTextView;

  public final TextView amountTextView;

  public final ImageView crmBadgeImageView;

  public final TextView descriptionTextView;

  public final ImageView freeDeliveryImageView;

  /**
   * Set from the argument productImageView, which inflate finds under the id imageView.
   */
  public final ImageView imageView;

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
   * tvCinco and tvCincoL are ImageViews, while the other tv fields are TextViews; each base name
   * has a plain and an L variant, each found under its own id.
   */
  public final ImageView tvCinco;

  public final ImageView tvCincoL;

  public final TextView tvDois;

  public final TextView tvDoisL;

  public final TextView tvQuatro;

  public final TextView tvQuatroL;

  public final TextView tvTres;

  public final TextView tvTresL;

  public final TextView tvUm;

  public final TextView tvUmL;

  /**
   * Takes 34 views and keeps 31. constraintLayout2, lbelsContainer and weightAmountTextView are
   * not stored, though inflate still requires them to exist. The argument order matches the lookup
   * order in inflate, and several neighbouring arguments share a type, so keep the two in step.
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
    this.root = rootView;
    this.addButton = addButton;
    this.amountContainer = amountContainer;
    this.amountInKiloTextView = amountInKiloTextView;
    this.amountTextView = amountTextView;
    this.crmBadgeImageView = crmBadgeImageView;
    this.descriptionTextView = descriptionTextView;
    this.freeDeliveryImageView = freeDeliveryImageView;
    // productImageView is stored under the name imageView, the same as the layout id it was found
    // under.
    this.imageView = productImageView;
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
    this.tvCinco = tvCincoImageView;
    this.tvCincoL = tvCincoLImageView;
    this.tvDois = tvDoisTextView;
    this.tvDoisL = tvDoisLTextView;
    this.tvQuatro = tvQuatroTextView;
    this.tvQuatroL = tvQuatroLTextView;
    this.tvTres = tvTresTextView;
    this.tvTresL = tvTresLTextView;
    this.tvUm = tvUmTextView;
    this.tvUmL = tvUmLTextView;
  }

  /**
   * Returns the CardView given to the constructor; when built by inflate, this is the inflated
   * item view, not the parent.
   */
  public CardView getRoot() {
    return root;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   * Returns a binding whose fields are all non-null, or throws NullPointerException naming the
   * first missing view.
   */
  public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters and inflate returns the
    // item view itself; with true it would return the parent, so attaching is done by hand just
    // below.
    View root = inflater.inflate(caltanor.fgl.com.supremo.R.layout.product_item_view_pager_item, parent, false);
    if (attachToParent) {
      // The view is added before any lookup runs, so it is already in the parent if a lookup below
      // fails.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the id of the first missing one is reported
    int id = caltanor.fgl.com.supremo.R.id.addButton;
    // ViewBindings.findChildViewById searches below root for the id and returns null when none is
    // found; if a view with that id has another type, the cast throws ClassCastException instead
    // of reaching the missing-view error.
    ImageButton addButton = (ImageButton) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.addButton);
    // Before each lookup, id is set to the next name, so when the chain stops, id names the view
    // whose lookup ran last.
    if (addButton != null) {
      id = caltanor.fgl.com.supremo.R.id.amountContainer;
      LinearLayout amountContainer = (LinearLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.amountContainer);
      if (amountContainer != null) {
        id = caltanor.fgl.com.supremo.R.id.amountInKiloTextView;
        TextView amountInKiloTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.amountInKiloTextView);
        if (amountInKiloTextView != null) {
          id = caltanor.fgl.com.supremo.R.id.amountTextView;
          TextView amountTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.amountTextView);
          if (amountTextView != null) {
            id = caltanor.fgl.com.supremo.R.id.constraintLayout2;
            // constraintLayout2 must exist for inflate to succeed even though the constructor does
            // not keep it.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.constraintLayout2);
            if (constraintLayout2 != null) {
              id = caltanor.fgl.com.supremo.R.id.crmBadgeImageView;
              ImageView crmBadgeImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.crmBadgeImageView);
              if (crmBadgeImageView != null) {
                id = caltanor.fgl.com.supremo.R.id.descriptionTextView;
                TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.descriptionTextView);
                if (descriptionTextView != null) {
                  id = caltanor.fgl.com.supremo.R.id.freeDeliveryImageView;
                  ImageView freeDeliveryImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.freeDeliveryImageView);
                  if (freeDeliveryImageView != null) {
                    id = caltanor.fgl.com.supremo.R.id.imageView;
                    // Found under the id imageView, held as productImageView, and stored in the
                    // field imageView.
                    ImageView productImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.imageView);
                    if (productImageView != null) {
                      id = caltanor.fgl.com.supremo.R.id.lbelsContainer;
                      // lbelsContainer is required here under that exact id spelling, and the
                      // constructor does not keep it.
                      LinearLayout lbelsContainer = (LinearLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.lbelsContainer);
                      if (lbelsContainer != null) {
                        id = caltanor.fgl.com.supremo.R.id.listAddButton;
                        ImageButton listAddButton = (ImageButton) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.listAddButton);
                        if (listAddButton != null) {
                          id = caltanor.fgl.com.supremo.R.id.listInfoContainer;
                          LinearLayout listInfoContainer = (LinearLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.listInfoContainer);
                          if (listInfoContainer != null) {
                            id = caltanor.fgl.com.supremo.R.id.listPromoContainer;
                            LinearLayout listPromoContainer = (LinearLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.listPromoContainer);
                            if (listPromoContainer != null) {
                              id = caltanor.fgl.com.supremo.R.id.offerBadgeImageView;
                              ImageView offerBadgeImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.offerBadgeImageView);
                              if (offerBadgeImageView != null) {
                                id = caltanor.fgl.com.supremo.R.id.originalPriceTextView;
                                TextView originalPriceTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.originalPriceTextView);
                                if (originalPriceTextView != null) {
                                  id = caltanor.fgl.com.supremo.R.id.priceInKiloTextView;
                                  TextView priceInKiloTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.priceInKiloTextView);
                                  if (priceInKiloTextView != null) {
                                    id = caltanor.fgl.com.supremo.R.id.priceTextView;
                                    TextView priceTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.priceTextView);
                                    if (priceTextView != null) {
                                      id = caltanor.fgl.com.supremo.R.id.primaryAddButton;
                                      // addButton, listAddButton and primaryAddButton are three
                                      // separate ImageButtons, each required under its own id.
                                      ImageButton primaryAddButton = (ImageButton) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.primaryAddButton);
                                      if (primaryAddButton != null) {
                                        id = caltanor.fgl.com.supremo.R.id.promotionContainer;
                                        LinearLayout promotionContainer = (LinearLayout) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.promotionContainer);
                                        if (promotionContainer != null) {
                                          id = caltanor.fgl.com.supremo.R.id.removeButton;
                                          ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.removeButton);
                                          if (removeButton != null) {
                                            id = caltanor.fgl.com.supremo.R.id.shortDescriptionTextView;
                                            TextView shortDescriptionTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.shortDescriptionTextView);
                                            if (shortDescriptionTextView != null) {
                                              id = caltanor.fgl.com.supremo.R.id.sponsoredTextView;
                                              TextView sponsoredTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.sponsoredTextView);
                                              if (sponsoredTextView != null) {
                                                // The indentation stops growing from here, but each
                                                // check is still nested inside the one before, so
                                                // the chain still stops at the first null.
                                                id = caltanor.fgl.com.supremo.R.id.tvCinco;
                                                // This lookup and the next cast to ImageView; the
                                                // remaining tv lookups cast to TextView.
                                                ImageView tvCincoImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.tvCinco);
                                                if (tvCincoImageView != null) {
                                                id = caltanor.fgl.com.supremo.R.id.tvCincoL;
                                                ImageView tvCincoLImageView = (ImageView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.tvCincoL);
                                                if (tvCincoLImageView != null) {
                                                id = caltanor.fgl.com.supremo.R.id.tvDois;
                                                TextView tvDoisTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.tvDois);
                                                if (tvDoisTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.id.tvDoisL;
                                                TextView tvDoisLTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.tvDoisL);
                                                if (tvDoisLTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.id.tvQuatro;
                                                TextView tvQuatroTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.tvQuatro);
                                                if (tvQuatroTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.id.tvQuatroL;
                                                TextView tvQuatroLTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.tvQuatroL);
                                                if (tvQuatroLTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.id.tvTres;
                                                TextView tvTresTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.tvTres);
                                                if (tvTresTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.id.tvTresL;
                                                TextView tvTresLTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.tvTresL);
                                                if (tvTresLTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.id.tvUm;
                                                TextView tvUmTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.tvUm);
                                                if (tvUmTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.id.tvUmL;
                                                TextView tvUmLTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.tvUmL);
                                                if (tvUmLTextView != null) {
                                                id = caltanor.fgl.com.supremo.R.id.weightAmountTextView;
                                                // The last required lookup: weightAmountTextView
                                                // must exist, though the constructor does not store
                                                // it.
                                                TextView weightAmountTextView = (TextView) ViewBindings.findChildViewById(root, caltanor.fgl.com.supremo.R.id.weightAmountTextView);
                                                if (weightAmountTextView != null) {
                                                  // Reached only when all 33 lookups returned
                                                  // non-null; the cast of root to CardView is the last
                                                  // step that can fail.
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
    // Reached by falling out of the nesting after a null lookup. Example: if the layout lacks
    // priceTextView, id was set to R.id.priceTextView just before its lookup, the check fails, and
    // getResourceName turns id into the full resource name used in the message.
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller receives a binding with a required field
    // left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
