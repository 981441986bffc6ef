/*
 * Feeds a pager in one of two modes fixed by the constructor: mode 0 shows one photo page per URL,
 * or a single page with a fallback photo when the list is empty, and mode 1 shows one page per
 * Product, using the page's Category for colour. The mode field drives getItemCount,
 * onCreateViewHolder and onBindViewHolder alike, so the holder made for a page has the type the
 * bind step casts it to. Binding a product page sets the price, the wholesale box price, the offer
 * and CRM badges, the free-delivery icon, the per-kilo price and up to four promotion labels, and
 * hides each part whose data is absent. The offer badge image comes from the current brand, which
 * is read from shared preferences and cached in SessionCache.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.ProductDetailViewpagerItemBinding;
import app.impulse.SessionCache;
import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;
import app.core.CoreApplication;
import app.format.CurrencyFormatter;
import app.listeners.ActionClickListener;
import caltanor.fgl.com.supremo.R;
import pagerbinding.FlipbookItemBinding;
import app.http.SpannableTextKt;
import app.util.AppUtils;

import java.util.List;
import java.util.Locale;

public final class ProductPagerAdapter extends RecyclerView.Adapter {
    /**
     * Holds photo URL strings in mode 0 and Product objects in mode 1; the list is raw, so each
     * bind casts the element to the type its mode expects.
     */
    public final List items;
    /**
     * Holds the fallback photo URL (a String) in mode 0 and the Category in mode 1.
     */
    public final Object extra;
    /**
     * Is 0 for photos and 1 for products; whichever constructor ran sets it once, and it never
     * changes.
     */
    public final int mode;

    /**
     * Product mode: each page binds one Product, and the category supplies the per-kilo badge
     * colour.
     */
    public ProductPagerAdapter(List productList, Category category) {
        super();
        this.mode = 1;
        this.items = productList;
        this.extra = category;
    }

    /**
     * Photo mode: each URL is one page, and photoUrl is shown only when the list is empty.
     */
    public ProductPagerAdapter(List photoUrls, String photoUrl) {
        super();
        this.mode = 0;
        this.items = photoUrls;
        this.extra = photoUrl;
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                // Returns at least one page, so an empty URL list still gives a page for the
                // fallback photo: 0 URLs give 1 page, 3 URLs give 3.
                return Math.max(this.items.size(), 1);
            default:
                // An empty product list gives no pages at all.
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0: {
                DeliveryController holder = (DeliveryController) viewHolder;
                // Without photos, the single page shows the fallback photo
                String photoUrl = (String) (this.items.isEmpty() ? this.extra : this.items.get(position));
                CoreApplication application = CoreApplication.INSTANCE;
                // Glide loads through the application context, so the request is not tied to the
                // lifecycle of this page's view.
                com.bumptech.glide.Glide.with(CoreApplication.getAppContext()).load(photoUrl).into((ImageView) holder.binding.photoImageView);
                return;
            }
            default: {
                HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
                Product product = (Product) this.items.get(position);
                Category category = (Category) this.extra;
                // Weighed products get the portion label in place of the layout's unit text.
                if (product.getAmountInKilo() != null) {
                    ((TextView) holder.binding.unitTextView).setText(holder.binding.getRoot().getContext().getString(R.string.portion));
                }
                ((TextView) holder.binding.priceTextView).setText(CurrencyFormatter.format(Double.valueOf(product.getPrice())));
                ((TextView) holder.binding.priceTextView).setContentDescription(CurrencyFormatter.format(product.getPrice()));
                TextView priceTextView = (TextView) holder.binding.priceTextView;
                // After the formatted price is set, the currency symbol inside that text is
                // resized to 16.
                SpannableTextKt.resizeSpan(priceTextView, AppUtils.getCurrencySymbol(), 16);
                ((TextView) holder.binding.shortDescriptionTextView).setText(product.getDescription());
                Integer wholesalePackAmount = product.getWholesalePackAmount();
                // A missing pack amount counts as 1, which never passes the > 1 test below, so
                // such products never show the wholesale row.
                int packAmount = wholesalePackAmount != null ? wholesalePackAmount.intValue() : 1;
                // The wholesale box price shows only for packs of more than one that carry a
                // promotion id; a pack of 6 with a promotion shows the box text for 6 and the pack
                // price, while a pack of 1 or no promotion hides the container.
                if (packAmount > 1 && product.getPromotionId() != null) {
                    ((TextView) holder.binding.wholesaleUnitTextView).setText(holder.binding.getRoot().getContext().getString(R.string.box_amount, Integer.valueOf(packAmount)));
                    TextView wholesaleUnitTextView = (TextView) holder.binding.wholesaleUnitTextView;
                    String string = holder.binding.getRoot().getContext().getString(R.string.box);
                    Locale locale = Locale.getDefault();
                    String lowerCase = string.toLowerCase(locale);
                    SpannableTextKt.resizeSpan(wholesaleUnitTextView, lowerCase, 12);
                    ((TextView) holder.binding.wholesalePriceTextView).setText(CurrencyFormatter.format(Double.valueOf(product.getWholesalePackPrice())));
                    TextView wholesalePriceTextView = (TextView) holder.binding.wholesalePriceTextView;
                    SpannableTextKt.resizeSpan(wholesalePriceTextView, AppUtils.getCurrencySymbol(), 12);
                    if (product.getPromotionId() != null) {
                        ((LinearLayout) holder.binding.wholesalePriceContainer).setVisibility(0);
                    } else {
                        ((LinearLayout) holder.binding.wholesalePriceContainer).setVisibility(8);
                    }
                } else {
                    ((LinearLayout) holder.binding.wholesalePriceContainer).setVisibility(8);
                }
                // The product image shows the no_photo placeholder until Glide finishes loading
                // it, and tapping the image hands the holder to ActionClickListener.
                CoreApplication application = CoreApplication.INSTANCE;
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(CoreApplication.getAppContext()).load(product.getImageUrl()).placeholder(R.drawable.no_photo))
                        .into((ImageView) holder.binding.imageView);
                ((ImageView) holder.binding.imageView).setOnClickListener(new ActionClickListener(holder));
                // Offer products get a badge and a crossed-out original price; other products hide
                // both views, so a recycled page does not keep the previous product's badge.
                if (product.isOffer()) {
                    Offer highestPriorityOffer = product.getHighestPriorityOffer();
                    com.bumptech.glide.request.target.ViewTarget<ImageView, Drawable> offerTarget;
                    if (highestPriorityOffer != null) {
                        String empty = "";
                        Brand brand;
                        // Current brand is read once from the preferences and kept in the session cache
                        loadBrand: {
                            // Preferences are read only while the cache is empty; an empty stored
                            // string leaves the cache unset, so the next bind reads preferences
                            // again. A parse failure stores null, so the page gets no brand.
                            if (SessionCache.brand == null) {
                                try {
                                    Context appContext = CoreApplication.getAppContext();
                                    // Opens the default preferences file (package name plus
                                    // _preferences) in private mode, 0.
                                    SharedPreferences sharedPrefs = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", 0);
                                    String storedBrand = sharedPrefs.getString("CURRENT_BRAND_V7", "");
                                    if ((storedBrand == null ? "" : storedBrand).length() == 0) {
                                        brand = null;
                                        break loadBrand;
                                    }
                                    com.google.gson.Gson jsonParser = new com.google.gson.GsonBuilder().create();
                                    String brandJson = sharedPrefs.getString("CURRENT_BRAND_V7", "");
                                    // Gson maps the stored JSON into a Brand; malformed JSON
                                    // throws, and the catch below turns that into a null brand.
                                    brand = jsonParser.fromJson(brandJson != null ? brandJson : empty, Brand.class);
                                    SessionCache.brand = brand;
                                    break loadBrand;
                                } catch (Exception e2) {
                                    SessionCache.brand = null;
                                }
                            }
                            brand = SessionCache.brand;
                        }
                        // With no brand the offer badge gets a null URL; otherwise the brand picks
                        // the badge image for the offer's kind.
                        String offerImageUrl = brand != null ? brand.offerImageForKind(highestPriorityOffer.getKind()) : null;
                        offerTarget = com.bumptech.glide.Glide.with(holder.binding.getRoot()).load(offerImageUrl).into((ImageView) holder.binding.offerBadgeImageView);
                    } else {
                        offerTarget = null;
                    }
                    // offerTarget is null here when the product has no highest-priority offer; the
                    // generic offer_badge drawable is then used in place of the brand's image.
                    if (offerTarget == null) {
                        ((TextView) holder.binding.originalPriceTextView).setVisibility(8);
                        Context context = holder.binding.getRoot().getContext();
                        ((ImageView) holder.binding.offerBadgeImageView).setImageDrawable(context.getDrawable(R.drawable.offer_badge));
                    }
                    double originalPrice = product.getOriginalPrice();
                    double price = product.getPrice();
                    // The original price is visible only when it is above the current price, for
                    // example 12.90 against 9.90; otherwise it becomes INVISIBLE (4) and keeps its
                    // space in the layout.
                    if (originalPrice <= price) {
                        ((TextView) holder.binding.originalPriceTextView).setVisibility(4);
                    } else {
                        ((TextView) holder.binding.originalPriceTextView).setVisibility(0);
                    }
                    ((TextView) holder.binding.originalPriceTextView).setText(CurrencyFormatter.format(Double.valueOf(product.getOriginalPrice())));
                    ((TextView) holder.binding.originalPriceTextView).setPaintFlags(((TextView) holder.binding.originalPriceTextView).getPaintFlags() | 16);
                    // The line above ORs in paint flag 16 (STRIKE_THRU_TEXT_FLAG) so the original
                    // price is struck through while its other paint flags stay; here its currency
                    // symbol is sized to 12.
                    TextView originalPriceTextView = (TextView) holder.binding.originalPriceTextView;
                    SpannableTextKt.resizeSpan(originalPriceTextView, AppUtils.getCurrencySymbol(), 12);
                    ((ImageView) holder.binding.offerBadgeImageView).setVisibility(0);
                } else {
                    ((TextView) holder.binding.originalPriceTextView).setVisibility(8);
                    ((ImageView) holder.binding.offerBadgeImageView).setVisibility(8);
                }
                kotlin.Unit crmShown;
                // A CRM offer takes priority over the regular offer: its badge shows and the offer
                // badge is hidden, which has to run after the offer block that may have made that
                // badge visible.
                if (product.getOfferCRM() != null) {
                    ((ImageView) holder.binding.crmBadgeImageView).setVisibility(0);
                    ((ImageView) holder.binding.offerBadgeImageView).setVisibility(8);
                    crmShown = kotlin.Unit.INSTANCE;
                } else {
                    crmShown = null;
                }
                // crmShown is non-null only when the CRM branch ran, so this hides the CRM badge
                // for every other product.
                if (crmShown == null) {
                    ((ImageView) holder.binding.crmBadgeImageView).setVisibility(8);
                }
                // The free-delivery icon is set to GONE (8) rather than INVISIBLE, so it takes no
                // space when absent.
                if (product.getHasFreeDelivery()) {
                    ((ImageView) holder.binding.freeDeliveryImageView).setVisibility(0);
                } else {
                    ((ImageView) holder.binding.freeDeliveryImageView).setVisibility(8);
                }
                // The per-kilo rows appear only for a positive kilogram price, and zero hides
                // both; a price of 25.0 shows the kilo amount and the formatted price followed by
                // /Kg.
                if (product.getKilogramPrice() > 0.0d) {
                    ((TextView) holder.binding.amountInKiloTextView).setVisibility(0);
                    ((TextView) holder.binding.priceInKiloTextView).setVisibility(0);
                    ((TextView) holder.binding.amountInKiloTextView).setText(product.getAmountInKiloString());
                    ((TextView) holder.binding.priceInKiloTextView).setText(CurrencyFormatter.format(Double.valueOf(product.getKilogramPrice())) + "/Kg");
                    ((TextView) holder.binding.priceInKiloTextView).setContentDescription(CurrencyFormatter.format(product.getKilogramPrice()) + " o Kilograma");
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse; with no category colour, the badge background is tinted with
                    // app_color.
                    if (category.getColor() != null) {
                        ((TextView) holder.binding.amountInKiloTextView).getBackground().setColorFilter(Color.parseColor(category.getColor()), PorterDuff.Mode.SRC_ATOP);
                        ((TextView) holder.binding.amountInKiloTextView).getBackground().setColorFilter(Color.parseColor(category.getColor()), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        ((TextView) holder.binding.amountInKiloTextView).getBackground().setColorFilter(androidx.core.content.ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.app_color), PorterDuff.Mode.SRC_ATOP);
                    }
                } else {
                    ((TextView) holder.binding.amountInKiloTextView).setVisibility(8);
                    ((TextView) holder.binding.priceInKiloTextView).setVisibility(8);
                }
                // Promotion labels show only when there is a promotion id and its calculation kind
                // is either unset or FULL_PRICE; any other kind hides the whole container.
                if (product.getPromotionId() != null && (product.getKindForPromotionCalculation() == null || product.getKindForPromotionCalculation() == KindForPromotionCalculation.FULL_PRICE)) {
                    ((LinearLayout) holder.binding.promotionContainer).setVisibility(0);
                    // The four label views in display order; each one is hidden first, so a
                    // recycled page never shows labels left from another product.
                    TextView[] labelTextViews = new TextView[4];
                    labelTextViews[0] = (TextView) holder.binding.tvUm;
                    labelTextViews[1] = (TextView) holder.binding.tvDois;
                    labelTextViews[2] = (TextView) holder.binding.tvTres;
                    labelTextViews[3] = (TextView) holder.binding.tvQuatro;
                    List labelViews = kotlin.collections.CollectionsKt.listOf(labelTextViews);
                    for (TextView labelTextView : labelTextViews) {
                        labelTextView.setVisibility(8);
                    }
                    Iterable promotionLabels = product.getPromotionLabels();
                    if (promotionLabels != null) {
                        int index = 0;
                        // Each label goes into the view at its index: with labels [A, B] the first
                        // two views show A and B, and the last two stay hidden.
                        for (Object obj : promotionLabels) {
                            int nextIndex = index + 1;
                            // The negative-index check catches int overflow of the counter and
                            // throws before any view is touched.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String label = (String) obj;
                            // For a label past the fourth, the lookup in the list backed by the
                            // four-element array throws ArrayIndexOutOfBoundsException, and the
                            // empty catch skips that label.
                            try {
                                ((TextView) labelViews.get(index)).setVisibility(0);
                                if (index < 4) {
                                    ((TextView) labelViews.get(index)).setText(label);
                                }
                            } catch (ArrayIndexOutOfBoundsException e3) {
                            }
                            index = nextIndex;
                        }
                    }
                } else {
                    ((LinearLayout) holder.binding.promotionContainer).setVisibility(8);
                }
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflated layout follows the mode, so it matches the holder type that
        // onBindViewHolder casts to; viewType is not used.
        switch (this.mode) {
            case 0: {
                // Inflated with attachToRoot false because RecyclerView attaches each page itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.brand_info_view_pager_item, viewGroup, false);
                // Records the id being looked up, so the exception below can name the required
                // child that the layout lacks.
                int missingId = R.id.photoImageView;
                ImageView photoImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.photoImageView);
                if (photoImageView != null) {
                    FlipbookItemBinding flipbookItemBinding = new FlipbookItemBinding((LinearLayout) view, photoImageView);
                    return new DeliveryController(flipbookItemBinding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_detail_viewpager_item, viewGroup, false);
                // Each required child is looked up in turn, and missingId is updated before each
                // lookup, so the first null stops the chain and the message names that child; a
                // layout without tvTres fails naming tvTres.
                int missingId = R.id.amountInKiloTextView;
                TextView amountInKiloTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.amountInKiloTextView);
                if (amountInKiloTextView != null) {
                    missingId = R.id.boxImageView;
                    ImageView boxImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.boxImageView);
                    if (boxImageView != null) {
                        missingId = R.id.crmBadgeImageView;
                        ImageView crmBadgeImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.crmBadgeImageView);
                        if (crmBadgeImageView != null) {
                            missingId = R.id.freeDeliveryImageView;
                            ImageView freeDeliveryImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.freeDeliveryImageView);
                            if (freeDeliveryImageView != null) {
                                missingId = R.id.imageView;
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageView);
                                if (imageView != null) {
                                    missingId = R.id.kiloContainer;
                                    ConstraintLayout kiloContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.kiloContainer);
                                    if (kiloContainer != null) {
                                        missingId = R.id.offerBadgeImageView;
                                        ImageView offerBadgeImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.offerBadgeImageView);
                                        if (offerBadgeImageView != null) {
                                            missingId = R.id.originalPriceTextView;
                                            TextView originalPriceTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.originalPriceTextView);
                                            if (originalPriceTextView != null) {
                                                missingId = R.id.priceContainer;
                                                LinearLayout priceContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.priceContainer);
                                                if (priceContainer != null) {
                                                    missingId = R.id.priceInKiloTextView;
                                                    TextView priceInKiloTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.priceInKiloTextView);
                                                    if (priceInKiloTextView != null) {
                                                        missingId = R.id.priceTextView;
                                                        TextView priceTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.priceTextView);
                                                        if (priceTextView != null) {
                                                            missingId = R.id.promotionContainer;
                                                            LinearLayout promotionContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.promotionContainer);
                                                            if (promotionContainer != null) {
                                                                missingId = R.id.shortDescriptionTextView;
                                                                TextView shortDescriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.shortDescriptionTextView);
                                                                if (shortDescriptionTextView != null) {
                                                                    missingId = R.id.tvDois;
                                                                    TextView tvDois = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDois);
                                                                    if (tvDois != null) {
                                                                        missingId = R.id.tvQuatro;
                                                                        TextView tvQuatro = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvQuatro);
                                                                        if (tvQuatro != null) {
                                                                            missingId = R.id.tvTres;
                                                                            TextView tvTres = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTres);
                                                                            if (tvTres != null) {
                                                                                missingId = R.id.tvUm;
                                                                                TextView tvUm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvUm);
                                                                                if (tvUm != null) {
                                                                                    missingId = R.id.unitTextView;
                                                                                    TextView unitTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.unitTextView);
                                                                                    if (unitTextView != null) {
                                                                                        missingId = R.id.wholesalePriceContainer;
                                                                                        LinearLayout wholesalePriceContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wholesalePriceContainer);
                                                                                        if (wholesalePriceContainer != null) {
                                                                                            missingId = R.id.wholesalePriceTextView;
                                                                                            TextView wholesalePriceTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wholesalePriceTextView);
                                                                                            if (wholesalePriceTextView != null) {
                                                                                                missingId = R.id.wholesaleUnitTextView;
                                                                                                TextView wholesaleUnitTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wholesaleUnitTextView);
                                                                                                if (wholesaleUnitTextView != null) {
                                                                                                    // The binding is built around the root
                                                                                                    // ConstraintLayout only once every required child
                                                                                                    // has been found.
                                                                                                    ProductDetailViewpagerItemBinding cartProductBinding = new ProductDetailViewpagerItemBinding((ConstraintLayout) view, amountInKiloTextView, boxImageView, crmBadgeImageView, freeDeliveryImageView, imageView, kiloContainer, offerBadgeImageView, originalPriceTextView, priceContainer, priceInKiloTextView, priceTextView, promotionContainer, shortDescriptionTextView, tvDois, tvQuatro, tvTres, tvUm, unitTextView, wholesalePriceContainer, wholesalePriceTextView, wholesaleUnitTextView);
                                                                                                    return new HeaderViewHolder(cartProductBinding);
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
                // Reached when any lookup returned null; getResourceName turns the recorded id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
