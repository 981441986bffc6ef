/*
 * Binds a list of products to product cards in a RecyclerView, shown as grid cards or list rows
 * depending on displayMode. Each bind sets price and description and loads the image with Glide.
 * It then decides the offer badge, the club (CRM) badge, free delivery, per-kilo price, promotion
 * labels, stock dimming and the sponsored tag from the product's fields. A brand used for custom
 * badge images is read from SessionCache and, when absent, parsed from default shared preferences
 * and stored back there, so it is shared across binds. Every card click reports the adapter's one
 * mix plus the position.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductItemBinding;
import app.core.CoreApplication;
import app.format.CurrencyFormatter;
import app.handlers.ProductImageUtils;
import androidx.core.graphics.BlendModeCompat;
import app.http.SpannableTextKt;
import com.bumptech.glide.Glide;
import app.impulse.MixRepository;
import app.impulse.SessionCache;
import ui.styleables.CollectionThrowers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import caltanor.fgl.com.supremo.R;

public final class ProductAdapter extends RecyclerView.Adapter<ProductItemViewHolder> {
    public final List<Product> products;
    /**
     * One mix serves the whole adapter. It is mutable, but each click lambda captures the value
     * seen at its bind, so a card bound before a change keeps reporting the old mix until it is
     * bound again.
     */
    public Mix mix;
    /**
     * Read at bind time: LIST shows listInfoContainer and the list promotion slots, while any
     * other value shows the short description instead.
     */
    public LayoutMode displayMode;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductClick;
    public final Function1<Product, Unit> onRemoveClick;

    public ProductAdapter(List<Product> products, Mix mix, LayoutMode displayMode,
            Function2<? super Mix, ? super Integer, Unit> onMixClick,
            Function1<? super Product, Unit> onProductClick,
            Function1<? super Product, Unit> onRemoveClick) {
        super();
        this.products = products;
        this.mix = mix;
        this.displayMode = displayMode;
        this.onMixClick = (Function2<Mix, Integer, Unit>) onMixClick;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onRemoveClick = (Function1<Product, Unit>) onRemoveClick;
    }

    @Override
    public ProductItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductItemBinding binding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The product and remove callbacks are handed to the holder, while the click on the card
        // itself is set in onBindViewHolder using onMixClick.
        return new ProductItemViewHolder(binding, onProductClick, onRemoveClick, null, 8);
    }

    @Override
    public void onBindViewHolder(ProductItemViewHolder holder, int position) {
        Product product = products.get(position);
        // Copied into locals so the click lambda below captures this bind's values rather than
        // reading the fields later.
        Mix mix = this.mix;
        LayoutMode displayMode = this.displayMode;
        Function2<Mix, Integer, Unit> onMixClick = this.onMixClick;
        BlendModeCompat tintMode = BlendModeCompat.SRC_ATOP;
        ProductItemBinding viewBinding = holder.binding;

        Log.d("ONCLICK", product.getDescription() + " " + onMixClick);

        // cardWidth is optional. When it is set, the root is forced to that width and laid out
        // again; otherwise the layout's own width stands.
        Number width = holder.cardWidth;
        if (width != null) {
            viewBinding.getRoot().getLayoutParams().width = width.intValue();
            viewBinding.getRoot().requestLayout();
        }
        // getAdapterPosition is read when the click happens, so the reported position follows any
        // later inserts or removals.
        viewBinding.getRoot().setOnClickListener(view -> onMixClick.invoke(mix, holder.getAdapterPosition()));
        viewBinding.priceTextView.setText(CurrencyFormatter.format(Double.valueOf(product.getPrice())));
        viewBinding.priceTextView.setContentDescription(CurrencyFormatter.format(product.getPrice()));
        viewBinding.shortDescriptionTextView.setText(product.getDescription());
        viewBinding.descriptionTextView.setText(product.getDescription());

        // The image request is built by ProductImageUtils against the application context, with
        // R.drawable.no_photo passed in, and is then loaded into the card's image view.
        ProductImageUtils.buildImageRequest(
                product, Glide.with(CoreApplication.getAppContext()), R.drawable.no_photo)
                .into(viewBinding.imageView);

        // The regular offer styling applies only to offers that have no free delivery and no CRM
        // offer. CRM products are handled by the block further down, which also hides
        // offerBadgeImageView.
        if (product.isOffer() && !product.getHasFreeDelivery() && product.getOfferCRM() == null) {
            Offer offer = product.getHighestPriorityOffer();
            // Without a highest-priority offer the generic offer badge is used and no brand lookup
            // happens.
            if (offer != null) {
                Brand brand;
                // marca em cache; se ausente, lida das preferências padrão
                if (SessionCache.brand == null) {
                    try {
                        Context context = CoreApplication.getAppContext();
                        SharedPreferences sharedPreferences = context.getSharedPreferences(
                                context.getPackageName() + "_preferences", 0);
                        // An empty or missing preference means no brand. Nothing is cached in that
                        // case, so the next bind reads preferences again.
                        String storedBrand = sharedPreferences.getString("CURRENT_BRAND_V7", "");
                        if ((storedBrand == null ? "" : storedBrand).length() == 0) {
                            brand = null;
                        } else {
                            Gson gson = new GsonBuilder().create();
                            String brandJson = sharedPreferences.getString("CURRENT_BRAND_V7", "");
                            // A malformed stored value makes Gson throw, and the catch below then
                            // leaves both the cache and the brand null.
                            brand = gson.fromJson(brandJson == null ? "" : brandJson, Brand.class);
                            // Once cached, later binds skip the preference read; this adapter only
                            // clears the cache after a failed read.
                            SessionCache.brand = brand;
                        }
                    } catch (Exception e) {
                        SessionCache.brand = null;
                        brand = SessionCache.brand;
                    }
                } else {
                    brand = SessionCache.brand;
                }

                // The brand may map the offer kind to a custom image URL. A null brand or a null
                // URL falls back to a bundled drawable.
                String customUrl = brand != null ? brand.offerImageForKind(offer.getKind()) : null;
                if (customUrl != null) {
                    Glide.with(viewBinding.getRoot())
                            .load(customUrl)
                            .into(viewBinding.offerBadgeImageView);
                } else {
                    String kind = offer.getKind();
                    // The fallback is chosen by kind: app_exclusive and club_exclusive each have
                    // their own badge, and any other kind, including null, gets offer_badge.
                    int drawableRes = "app_exclusive".equals(kind) ? R.drawable.app_exclusive_badge
                            : "club_exclusive".equals(kind) ? R.drawable.crm_badge : R.drawable.offer_badge;
                    // Clearing first cancels any Glide load still pending for this recycled view,
                    // which could otherwise overwrite the drawable set next.
                    Glide.with(viewBinding.getRoot()).clear(viewBinding.offerBadgeImageView);
                    viewBinding.offerBadgeImageView.setImageDrawable(
                            viewBinding.getRoot().getContext().getDrawable(drawableRes));
                }
            } else {
                // This is overridden right after the if/else, where visibility is recomputed from
                // the two prices.
                viewBinding.originalPriceTextView.setVisibility(View.GONE);
                Glide.with(viewBinding.getRoot()).clear(viewBinding.offerBadgeImageView);
                viewBinding.offerBadgeImageView.setImageDrawable(
                        viewBinding.getRoot().getContext().getDrawable(R.drawable.offer_badge));
            }
            // The original price shows only when it is above the current price. For example, an
            // original of 10.00 against 8.50 shows a struck-through 10.00, while equal prices hide
            // it.
            viewBinding.originalPriceTextView.setVisibility(
                    product.getOriginalPrice() <= product.getPrice() ? View.GONE : View.VISIBLE);

            viewBinding.originalPriceTextView.setText(
                    CurrencyFormatter.format(Double.valueOf(product.getOriginalPrice())));
            // OR-ing adds strike-through while keeping any paint flags already on the view.
            viewBinding.originalPriceTextView.setPaintFlags(
                    viewBinding.originalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewBinding.priceTextView.setTextColor(
                    ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.offer_color));
            viewBinding.priceTextView.setTypeface(null, Typeface.BOLD);
            viewBinding.offerBadgeImageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the original-price view's space in the layout, unlike GONE.
            viewBinding.originalPriceTextView.setVisibility(View.INVISIBLE);
            viewBinding.offerBadgeImageView.setVisibility(View.GONE);
            viewBinding.priceTextView.setTextColor(
                    ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.app_color));
        }

        // This check is independent of the offer block. A CRM product gets the club badge and has
        // offerBadgeImageView hidden, even if the block above just showed it.
        if (product.getOfferCRM() != null) {
            // Same brand lookup and caching as in the offer block.
            Brand brand;
            // marca em cache; se ausente, lida das preferências padrão
            if (SessionCache.brand == null) {
                try {
                    Context context = CoreApplication.getAppContext();
                    SharedPreferences sharedPreferences = context.getSharedPreferences(
                            context.getPackageName() + "_preferences", 0);
                    String storedBrand = sharedPreferences.getString("CURRENT_BRAND_V7", "");
                    if ((storedBrand == null ? "" : storedBrand).length() == 0) {
                        brand = null;
                    } else {
                        Gson gson = new GsonBuilder().create();
                        String brandJson = sharedPreferences.getString("CURRENT_BRAND_V7", "");
                        brand = gson.fromJson(brandJson != null ? brandJson : "", Brand.class);
                        SessionCache.brand = brand;
                    }
                } catch (Exception e) {
                    SessionCache.brand = null;
                    brand = SessionCache.brand;
                }
            } else {
                brand = SessionCache.brand;
            }

            if (brand != null) {
                // Only a custom club image is loaded here. Without a brand or a URL,
                // crmBadgeImageView keeps the drawable from its layout or from a previous bind.
                String crmUrl = brand.offerImageForKind("club_exclusive");
                if (crmUrl != null) {
                    // Blanking the view first stops the previous product's image from showing
                    // while the new URL loads.
                    viewBinding.crmBadgeImageView.setImageDrawable(null);
                    Glide.with(viewBinding.getRoot())
                            .load(crmUrl)
                            .into(viewBinding.crmBadgeImageView);
                }
            }

            viewBinding.crmBadgeImageView.setVisibility(View.VISIBLE);
            viewBinding.offerBadgeImageView.setVisibility(View.GONE);
        } else {
            viewBinding.crmBadgeImageView.setVisibility(View.GONE);
        }

        // Shown on any product with free delivery, regardless of the offer and CRM branches above.
        viewBinding.freeDeliveryImageView.setVisibility(product.getHasFreeDelivery() ? View.VISIBLE : View.GONE);

        ProductItemViewHolder.updateAmountVisibility(product, holder);

        // Per-kilo info shows only for a positive kilogram price; zero or a negative price hides
        // both views.
        if (product.getKilogramPrice() > 0.0) {
            viewBinding.amountInKiloTextView.setVisibility(View.VISIBLE);
            viewBinding.priceInKiloTextView.setVisibility(View.VISIBLE);
            viewBinding.amountInKiloTextView.setText(product.getAmountInKiloString());
            viewBinding.priceInKiloTextView.setText(viewBinding.getRoot().getContext().getString(
                    R.string.kilogram_price, CurrencyFormatter.format(Double.valueOf(product.getKilogramPrice()))));
            viewBinding.priceInKiloTextView.setContentDescription(
                    CurrencyFormatter.format(product.getKilogramPrice()) + " o Kilograma");

            // The badge background is tinted with the color of the product's section using
            // SRC_ATOP. Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse.
            String categoryColor = MixRepository.INSTANCE.getCategoryColor(product.getSectionId());
            Drawable background = viewBinding.amountInKiloTextView.getBackground();
            if (categoryColor != null) {
                CollectionThrowers.applyColorFilter(background, Color.parseColor(categoryColor), tintMode);
            } else {
                CollectionThrowers.applyColorFilter(background,
                        ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.app_color), tintMode);
            }
        } else {
            viewBinding.amountInKiloTextView.setVisibility(View.GONE);
            viewBinding.priceInKiloTextView.setVisibility(View.GONE);
        }

        // The grid promotion slots appear only for a product that has a promotion id and whose
        // calculation kind is unset or FULL_PRICE.
        if (product.getPromotionId() != null && (product.getKindForPromotionCalculation() == null
                || product.getKindForPromotionCalculation() == KindForPromotionCalculation.FULL_PRICE)) {
            viewBinding.promotionContainer.setVisibility(View.VISIBLE);
            // Both containers are shown here; list mode below hides promotionContainer again and
            // re-decides listPromoContainer.
            viewBinding.listPromoContainer.setVisibility(View.VISIBLE);

            View[] views = new View[] {
                    viewBinding.tvUm,
                    viewBinding.tvDois,
                    viewBinding.tvTres,
                    viewBinding.tvQuatro,
                    viewBinding.tvCinco
            };
            // The five slot views, wrapped in a list so the label loop can index them in order.
            List<View> tvPromoList = kotlin.collections.CollectionsKt.listOf(views);

            // This kind shows the fixed pair OFERTA and LEVE + in the first two slots and ignores
            // the product's labels.
            if ("buying_x_product_take_y_product_per_z_price".equals(product.getPromotionKind())) {
                viewBinding.tvUm.setVisibility(View.VISIBLE);
                viewBinding.tvUm.setText("OFERTA");
                SpannableTextKt.enlargeText(viewBinding.tvUm);
                viewBinding.tvDois.setVisibility(View.VISIBLE);
                viewBinding.tvDois.setText("LEVE +");
                SpannableTextKt.enlargeText(viewBinding.tvDois);
                viewBinding.tvTres.setVisibility(View.GONE);
                viewBinding.tvQuatro.setVisibility(View.GONE);
                viewBinding.tvCinco.setVisibility(View.GONE);
            } else {
                // Labels fill the slots in order. Only the first four get text; slots past the label
                // count are hidden.
                for (View promoView : tvPromoList) {
                    // Every slot is reset first because views are recycled; otherwise slots from a
                    // product with more labels would stay visible.
                    promoView.setVisibility(View.GONE);
                }
                Iterable<String> promotionLabels = product.getPromotionLabels();
                if (promotionLabels != null) {
                    int index = 0;
                    for (String promotionLabel : promotionLabels) {
                        try {
                            tvPromoList.get(index).setVisibility(View.VISIBLE);
                            // With five labels, the fifth slot is made visible but gets no new
                            // text, so it shows whatever text it already had.
                            if (index < 4) {
                                ((TextView) tvPromoList.get(index)).setText(promotionLabel);
                                SpannableTextKt.enlargeText((TextView) tvPromoList.get(index));
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            // rótulos além das 5 views são ignorados
                        }
                        index++;
                    }
                }
            }
        } else {
            viewBinding.promotionContainer.setVisibility(View.GONE);
            viewBinding.listPromoContainer.setVisibility(View.GONE);
        }

        // List mode swaps the short description for the list info area and uses its own add button
        // and promotion slots.
        if (displayMode == LayoutMode.LIST) {
            viewBinding.shortDescriptionTextView.setVisibility(View.GONE);
            viewBinding.listInfoContainer.setVisibility(View.VISIBLE);
            // Each button gets its own ProductClickListener, told apart by the int passed in: 0
            // here and 1 to 3 for the buttons at the end of this method.
            viewBinding.listAddButton.setOnClickListener(new ProductClickListener(holder, product, 0));

            // This test uses only the promotion id, not the calculation kind checked for the grid
            // slots. A promotion with another kind therefore still shows list slots here.
            if (product.getPromotionId() != null) {
                viewBinding.listPromoContainer.setVisibility(View.VISIBLE);
                viewBinding.promotionContainer.setVisibility(View.GONE);

                View[] views = new View[] {
                        viewBinding.tvUmL,
                        viewBinding.tvDoisL,
                        viewBinding.tvTresL,
                        viewBinding.tvQuatroL,
                        viewBinding.tvCincoL
                };
                List<View> tvListPromoList = kotlin.collections.CollectionsKt.listOf(views);

                // Here OFERTA goes in slot one and LEVE + in slot three, with slot two hidden,
                // which differs from the grid order above.
                if ("buying_x_product_take_y_product_per_z_price".equals(product.getPromotionKind())) {
                    viewBinding.tvUmL.setVisibility(View.VISIBLE);
                    viewBinding.tvUmL.setText("OFERTA");
                    SpannableTextKt.enlargeText(viewBinding.tvUmL);
                    viewBinding.tvTresL.setVisibility(View.VISIBLE);
                    viewBinding.tvTresL.setText("LEVE +");
                    SpannableTextKt.enlargeText(viewBinding.tvTresL);
                    viewBinding.tvDoisL.setVisibility(View.GONE);
                    viewBinding.tvQuatroL.setVisibility(View.GONE);
                    viewBinding.tvCincoL.setVisibility(View.GONE);
                } else {
                    for (View promoView : tvListPromoList) {
                        promoView.setVisibility(View.GONE);
                    }
                    Iterable<String> promotionLabels = product.getPromotionLabels();
                    if (promotionLabels != null) {
                        int index = 0;
                        for (String promotionLabel : promotionLabels) {
                            try {
                                tvListPromoList.get(index).setVisibility(View.VISIBLE);
                                if (index < 4) {
                                    ((TextView) tvListPromoList.get(index)).setText(promotionLabel);
                                    SpannableTextKt.enlargeText((TextView) tvListPromoList.get(index));
                                }
                            } catch (ArrayIndexOutOfBoundsException e) {
                                // rótulos além das 5 views são ignorados
                            }
                            index++;
                        }
                    }
                }
            } else {
                // Without a promotion, both containers are hidden, undoing the visibility the grid
                // block may have set.
                viewBinding.listPromoContainer.setVisibility(View.GONE);
                viewBinding.promotionContainer.setVisibility(View.GONE);
            }
        } else {
            // In grid mode promotionContainer keeps the state chosen by the grid promotion block;
            // only the list-specific views are hidden.
            viewBinding.shortDescriptionTextView.setVisibility(View.VISIBLE);
            viewBinding.listPromoContainer.setVisibility(View.GONE);
            viewBinding.listInfoContainer.setVisibility(View.GONE);
        }

        FrameLayout rootCard = viewBinding.getRoot();
        // Zero or negative stock dims the whole card to 40% opacity. Other products are reset to
        // full opacity because a recycled view may still be dimmed.
        if (product.getStock() <= 0L) {
            rootCard.setAlpha(0.4F);
        } else {
            rootCard.setAlpha(1.0F);
        }

        View sponsoredTextView = viewBinding.sponsoredTextView;
        // The sponsored tag needs both a publicity product and the ADS module. INVISIBLE keeps its
        // space in the layout.
        sponsoredTextView.setVisibility(product.isPublicity() && SessionCache.hasModule(Module.ADS)
                ? View.VISIBLE : View.INVISIBLE);

        // A long click starts dragging this product; see ProductLongClickListener.
        viewBinding.getRoot().setOnLongClickListener(new ProductLongClickListener(product, holder));
        viewBinding.primaryAddButton.setOnClickListener(new ProductClickListener(holder, product, 1));
        viewBinding.addButton.setOnClickListener(new ProductClickListener(holder, product, 2));
        viewBinding.removeButton.setOnClickListener(new ProductClickListener(holder, product, 3));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        // The product id serves as item id; RecyclerView consults it when stable ids are enabled.
        return products.get(position).getId();
    }
}
