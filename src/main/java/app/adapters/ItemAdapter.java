/*
 * Creates and binds RecyclerView rows for one kind of item, chosen once by the viewType field
 * given to the constructor rather than per position. onCreateViewHolder inflates the layout for
 * that kind, checks that each required child view exists and wraps them in a binding and holder,
 * and onBindViewHolder casts the holder and the list element back to the matching classes and
 * fills the views. Several branches read shared singletons while binding: ShoppingCart for the
 * cart size, CurrentOrder for the selected bag and missing-item option, and SessionCache for the
 * CRM company. Clicks are routed through listener objects built from the holder and the bound
 * element.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CardItemBinding;
import app.binding.CouponBinding;
import app.binding.DeliveryMethodBinding;
import app.cart.ShoppingCart;
import app.core.CoreApplication;
import app.flipbook.FlipbookBinding;
import app.format.CurrencyFormatter;
import app.http.SpannableTextKt;
import com.bumptech.glide.Glide;
import app.impulse.SessionCache;
import app.layout.MixItemBinding;
import app.menu.BottomSheetBinding;
import app.ui.actions.ActionClickListener;
import app.util.AppUtils;

import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import caltanor.fgl.com.supremo.R;

/**
 * Shared adapter whose view type picks the kind of list it shows:
 * 0 banners, 1 coupons, 2 custom bags, 3 flipbooks, 4 main menu items,
 * 5 club offers, 6 missing item options, otherwise privacy menu items.
 */
public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime; both onCreateViewHolder and onBindViewHolder switch on
     * this field and never on the type passed in by RecyclerView, so every row of one adapter gets
     * the same holder class.
     */
    public final int viewType;
    /**
     * Raw list whose elements must all be the class the chosen branch casts to, for example
     * CouponAdapterItem for coupons; any other element fails with ClassCastException when bound.
     */
    public final List items;
    /**
     * Passed into most holders at creation; the coupon branch instead hands it to the detail
     * button's listener at bind time.
     */
    public final Function1 onItemAction;

    /**
     * The list reference is kept as given, so later changes to it show up on the next bind.
     */
    public ItemAdapter(List items, Function1 onItemAction, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.onItemAction = onItemAction;
    }

    @Override
    public int getItemCount() {
        // Each branch returns the list size, so the count never depends on the view type and an
        // empty list shows no rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                // This cast holds only because onCreateViewHolder builds a BannerViewHolder for
                // the same viewType; the two switches must stay in step.
                BannerViewHolder holder = (BannerViewHolder) viewHolder;
                Banner banner = (Banner) this.items.get(position);
                // Glide is started with the application context, so the load follows the
                // application lifecycle rather than the hosting screen's; the publicity container
                // below is shown only for publicity banners.
                Glide.with(CoreApplication.getAppContext()).load(banner.getImage()).into((ImageView) holder.binding.imageView);
                ((LinearLayout) holder.binding.secondaryView).setVisibility(!banner.isPublicity() ? View.GONE : View.VISIBLE);
                ((ImageView) holder.binding.imageView).setOnClickListener(new ActionClickListener(holder, banner));
                return;
            }
            case 1: {
                CouponViewHolder holder = (CouponViewHolder) viewHolder;
                // The adapter item carries the coupon and its isExpanded flag, which decides the
                // detail toggle state further down.
                CouponAdapterItem adapterItem = (CouponAdapterItem) this.items.get(position);
                Function1 onExpandCallback = this.onItemAction;
                Coupon coupon = adapterItem.coupon;
                // Copy and detail use two different ActionClickListener classes; only the detail
                // one receives the adapter callback, through which the expand state is reported.
                holder.copyCodeButton.setOnClickListener(new app.listeners.ActionClickListener(holder));
                holder.detailButton.setOnClickListener(new ActionClickListener(onExpandCallback, holder));
                TextView discountTextView = holder.titleTopCouponTextView;
                CouponType discountType = coupon.getDiscountType();
                double discountValue = coupon.getDiscountValue();
                String discountText;
                // Builds the headline from type and value; percentages are truncated by the int
                // cast, so a value of 15.7 gives "15% de desconto", while ABSOLUTE goes through
                // CurrencyFormatter. An enum constant with no case here throws
                // NoWhenBranchMatchedException.
                switch (discountType) {
                    case ABSOLUTE:
                        discountText = CurrencyFormatter.format(Double.valueOf(discountValue)) + " de desconto";
                        break;
                    case PERCENTAGE:
                        discountText = (int) discountValue + "% de desconto";
                        break;
                    case FREE_DELIVERY:
                        discountText = "Frete gr\u00e1tis";
                        break;
                    case FREE_DELIVERY_PLUS_PERCENTAGE:
                        discountText = "Frete gr\u00e1tis + " + (int) discountValue + "% de desconto";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                discountTextView.setText(discountText);
                holder.titleCouponTextView.setText(coupon.getTitle());
                holder.descriptionCouponTextView.setText(coupon.getText());
                holder.titleCodeCouponTextView.setText(coupon.getCode());
                holder.validatedDateTextView.setText(holder.itemView.getContext().getString(R.string.until, coupon.showEndDate()));
                holder.promotionDetailTextView.setText(holder.itemView.getContext()
                        .getString(R.string.coupons_validity, CurrencyFormatter.format(Double.valueOf(coupon.getMinPurchaseValue()))));
                // The product collection's toString has its brackets removed, so a collection
                // printing as [A, B] is shown as "A, B"; a null or empty collection adds no line.
                Collection allowedProducts = coupon.getAllowedProducts();
                String details;
                if (allowedProducts != null && !allowedProducts.isEmpty()) {
                    details = "\n - V\u00e1lido para pedidos que contenham: "
                            + StringsKt.replace(StringsKt.replace(coupon.getAllowedProducts().toString(), "[", "", false),
                            "]", "", false);
                } else {
                    details = "";
                }
                // Zero means no minimum and adds no line; otherwise Locale.GERMANY already prints
                // a comma decimal, so 25.5 becomes "25,50" before the replace.
                if (coupon.getMinPurchaseValue() != 0.0) {
                    double minPurchaseValue = coupon.getMinPurchaseValue();
                    String formattedValue = String.format(Locale.GERMANY, "%.2f",
                            Arrays.copyOf(new Object[]{Double.valueOf(minPurchaseValue)}, 1));
                    details = details + "\n - Valor m\u00ednimo por produto:  " + StringsKt.replace(formattedValue, ".", ",", false);
                }
                // The validity line is appended only when the end date string is non-empty.
                if (!Intrinsics.areEqual(coupon.getEndDate(), "")) {
                    details = details + "\n - Data de validade: at\u00e9 as 23:59 de  " + coupon.showEndDate()
                            + " ou at\u00e9 atingir a quantidade de cupons dispon\u00edveis";
                }
                // A limit of zero adds nothing; a limit of 2 appends " - Limite de uso:  2 por
                // cliente".
                String fullDetails = coupon.getMaxPerCustomer() != 0
                        ? details + "\n - Limite de uso:  " + coupon.getMaxPerCustomer() + " por cliente" : details;
                // Overwrites the minimum-purchase text set a few lines earlier with the assembled
                // detail list.
                holder.promotionDetailTextView.setText(fullDetails);
                // Expanded rows get an up arrow, the hide label and a visible detail text;
                // collapsed rows get a down arrow, the see-details label and a gone detail text.
                // Both states are set on every bind because holders are reused between coupons.
                if (adapterItem.isExpanded) {
                    Context context = holder.itemView.getContext();
                    Drawable drawable = context.getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp);
                    if (drawable != null) {
                        // The arrow is tinted with the app colour before being placed as the
                        // button's right-hand compound drawable; if the drawable cannot be loaded
                        // the icon is left as it was.
                        DrawableCompat.wrap(drawable).setTint(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_color));
                        holder.detailButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                    holder.detailButton.setText(holder.itemView.getContext().getString(R.string.ocult));
                    holder.promotionDetailTextView.setVisibility(View.VISIBLE);
                } else {
                    Context context = holder.itemView.getContext();
                    Drawable drawable = context.getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    if (drawable != null) {
                        DrawableCompat.wrap(drawable).setTint(ContextCompat.getColor(holder.itemView.getContext(), R.color.app_color));
                        holder.detailButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                    holder.detailButton.setText(holder.itemView.getContext().getString(R.string.see_details));
                    holder.promotionDetailTextView.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                CustomBagViewHolder holder = (CustomBagViewHolder) viewHolder;
                CustomBag bag = (CustomBag) this.items.get(position);
                // Number of bags needed to hold every item of the cart
                double bagCount = Math.ceil(ShoppingCart.Companion.getInstance().getItemCount() / bag.getItemsCapacity());
                // Price for the whole order is the unit bag price times the bag count, e.g. 0.50
                // per bag and 3 bags gives 1.50, and the subtitle shows the count and unit price.
                double total = bag.getValue() * bagCount;
                ((TextView) holder.binding.titleTextView).setText(bag.getName() + " - " + CurrencyFormatter.format(Double.valueOf(total)));
                ((TextView) holder.binding.subtitleTextView)
                        .setText((int) bagCount + " unidades de " + CurrencyFormatter.format(Double.valueOf(bag.getValue())) + " cada");
                RadioButton radioButton = (AppCompatRadioButton) holder.binding.radioButton;
                CustomBag selectedBag = CurrentOrder.Companion.getInstance().getCustomBag();
                // Checked only when CurrentOrder's selected bag has the same id; with no selected
                // bag it is unchecked. Setting it on each bind clears state left over from a
                // reused holder.
                radioButton.setChecked(selectedBag != null && bag.getId() == selectedBag.getId());
                ((AppCompatRadioButton) holder.binding.radioButton).setOnClickListener(new ActionClickListener(bag, holder));
                return;
            }
            case 3: {
                FlipbookViewHolder holder = (FlipbookViewHolder) viewHolder;
                Flipbook flipbook = (Flipbook) this.items.get(position);
                // The first image of the flipbook serves as its thumbnail, and the whole container
                // is the click target.
                Glide.with(CoreApplication.getAppContext()).load(flipbook.getFirstImage()).into((ImageView) holder.binding.imageView);
                ((TextView) holder.binding.nameTextView).setText(flipbook.getName());
                ((ConstraintLayout) holder.binding.container).setOnClickListener(new ActionClickListener(holder, flipbook));
                return;
            }
            case 4: {
                MainMenuViewHolder holder = (MainMenuViewHolder) viewHolder;
                MainMenuItem item = (MainMenuItem) this.items.get(position);
                BottomSheetBinding binding = holder.binding;
                TextView titleTextView = (TextView) binding.titleTextView;
                // Display name and icon are resolved with the card view's own context rather than
                // the application context used elsewhere.
                Context context = ((CardView) binding.root).getContext();
                titleTextView.setText(item.getDisplayName(context));
                ((TextView) holder.binding.subTitleTextView).setText(item.getDescriptionText());
                BottomSheetBinding iconBinding = holder.binding;
                ImageView iconImageView = (ImageView) iconBinding.iconImageView;
                Context iconContext = ((CardView) iconBinding.root).getContext();
                iconImageView.setImageDrawable(item.getImage(iconContext));
                ((CardView) holder.binding.root).setOnClickListener(new ActionClickListener(holder, item));
                return;
            }
            case 5: {
                ProductPriceViewHolder holder = (ProductPriceViewHolder) viewHolder;
                Product product = (Product) this.items.get(position);
                // The product image falls back to the no_photo drawable while loading.
                Context context = CoreApplication.getAppContext();
                ((com.bumptech.glide.RequestBuilder) Glide.with(context).load(product.getImageUrl()).placeholder(R.drawable.no_photo))
                        .into((ImageView) holder.binding.productImageView);
                double price = product.getPrice();
                // The action view gets a ProductClickListener with a quantity argument of 1,
                // separate from the row click set at the end of this branch.
                holder.binding.actionView.setOnClickListener(new ProductClickListener(product, 1));
                ((TextView) holder.binding.offerPriceTextView).setVisibility(View.VISIBLE);
                ((TextView) holder.binding.descriptionTextView).setText(product.getDescription());
                // Weight and per-kilogram price are shown only for products with an amount in
                // kilos; otherwise both views are hidden so a reused holder does not keep the
                // previous product's values.
                if (product.getAmountInKilo() != null) {
                    ((TextView) holder.binding.amountTextView).setVisibility(View.VISIBLE);
                    ((TextView) holder.binding.amountTextView).setText(product.getAmountInKiloString());
                    ((TextView) holder.binding.kilogramPriceTextView).setVisibility(View.VISIBLE);
                    DeliveryMethodBinding binding = holder.binding;
                    ((TextView) binding.kilogramPriceTextView)
                            .setText(binding.getRoot().getContext()
                            .getString(R.string.kilogram_price,
                            CurrencyFormatter.format(Double.valueOf(product.getKilogramPrice()))));
                } else {
                    ((TextView) holder.binding.amountTextView).setVisibility(View.GONE);
                    ((TextView) holder.binding.kilogramPriceTextView).setVisibility(View.GONE);
                }
                // Original price is bound first here and again in the positive-discount case
                // below.
                holder.bindOriginalPrice(product.getOriginalPrice());
                Context priceContext = CoreApplication.getAppContext();
                ((TextView) holder.binding.offerPriceTextView)
                        .setText(priceContext.getString(R.string.for_y, CurrencyFormatter.format(Double.valueOf(price))));
                TextView offerPriceTextView = (TextView) holder.binding.offerPriceTextView;
                // The for_y text with an empty amount gives its fixed part; that part is passed to
                // resizeSpan with 12 and the currency symbol with 14, both applied to the offer
                // price view.
                String pricePrefix = priceContext.getString(R.string.for_y, "");
                SpannableTextKt.resizeSpan(offerPriceTextView, pricePrefix, 12);
                TextView offerPriceSymbolView = (TextView) holder.binding.offerPriceTextView;
                SpannableTextKt.resizeSpan(offerPriceSymbolView, AppUtils.getCurrencySymbol(), 14);
                ((TextView) holder.binding.originalPriceTextView).setVisibility(View.VISIBLE);
                ((TextView) holder.binding.discountTextView).setVisibility(View.VISIBLE);
                // The original price stays visible only when it is above the current price.
                if (product.getOriginalPrice() <= product.getPrice()) {
                    ((TextView) holder.binding.originalPriceTextView).setVisibility(View.GONE);
                }
                CRMModule module = SessionCache.getCrmModule();
                CRMCompany company = module != null ? module.getCompany() : null;
                // Discount percent from the two prices: price 8 against original 10 gives (1 -
                // 0.8) * 100 = 20. An original price of 0 makes the division infinite or NaN,
                // which the int cast turns into Integer.MIN_VALUE or 0.
                double discount = (1 - price / product.getOriginalPrice()) * 100;
                // For the IZIO CRM company the percentage is always shown, even when zero or
                // negative; for any other company, or no CRM module, a non-positive percentage
                // hides both price views with INVISIBLE, which keeps their layout space.
                if (company == CRMCompany.IZIO) {
                    ((TextView) holder.binding.discountTextView)
                            .setText(context.getString(R.string.crm_discount, Integer.valueOf((int) discount)));
                } else {
                    // The cast truncates toward zero, so 19.9 becomes 19 and 0.7 becomes 0, which
                    // hides the discount.
                    int discountPercent = (int) discount;
                    if (discountPercent <= 0) {
                        ((TextView) holder.binding.originalPriceTextView).setVisibility(View.INVISIBLE);
                        ((TextView) holder.binding.discountTextView).setVisibility(View.INVISIBLE);
                    } else {
                        holder.bindOriginalPrice(product.getOriginalPrice());
                        ((TextView) holder.binding.discountTextView)
                                .setText(context.getString(R.string.crm_discount, Integer.valueOf(discountPercent)));
                    }
                }
                ((TextView) holder.binding.labelTextView).setVisibility(View.GONE);
                // The whole row gets its own listener with the holder and product, in addition to
                // the action view's listener.
                holder.binding.getRoot().setOnClickListener(new ActionClickListener(holder, product));
                return;
            }
            case 6: {
                MissingItemViewHolder holder = (MissingItemViewHolder) viewHolder;
                MissingItemOption option = (MissingItemOption) this.items.get(position);
                ((TextView) holder.binding.subtitleTextView).setVisibility(View.GONE);
                ((TextView) holder.binding.titleTextView).setText(option.getDescription());
                RadioButton radioButton = (AppCompatRadioButton) holder.binding.radioButton;
                int id = option.getId();
                Integer missingItemsOptionId = CurrentOrder.Companion.getInstance().getMissingItemsOptionId();
                // Checked only when the order's chosen missing-item option id equals this option's
                // id; a null choice leaves every row unchecked.
                radioButton.setChecked(missingItemsOptionId != null && id == missingItemsOptionId.intValue());
                ((AppCompatRadioButton) holder.binding.radioButton).setOnClickListener(new ActionClickListener(holder, option));
                return;
            }
            default: {
                PrivacyMenuViewHolder holder = (PrivacyMenuViewHolder) viewHolder;
                PrivacyMenuItem item = (PrivacyMenuItem) this.items.get(position);
                // For privacy items the title text is written into the binding's secondaryView
                // field and the icon into its imageView field.
                app.mix.MixItemBinding binding = holder.binding;
                TextView titleTextView = (TextView) binding.secondaryView;
                Context context = ((CardView) binding.root).getContext();
                titleTextView.setText(item.getDisplayName(context));
                app.mix.MixItemBinding iconBinding = holder.binding;
                ImageView iconImageView = (ImageView) iconBinding.imageView;
                Context iconContext = ((CardView) iconBinding.root).getContext();
                iconImageView.setImageDrawable(item.getImage(iconContext));
                ((CardView) holder.binding.root).setOnClickListener(new ActionClickListener(holder, item));
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // ID reported when a lookup fails in the main menu or privacy branches; it stays
        // iconImageView when that lookup fails and is reassigned for the other missing children.
        int missingId = R.id.iconImageView;
        // The type argument is ignored; holder kind follows the adapter's fixed viewType.
        switch (this.viewType) {
            case 0: {
                // Inflated without attaching to the parent, since RecyclerView adds the row
                // itself.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.banner_view_pager_item, parent, false);
                // viewId always holds the ID being looked up, so the exception below names the
                // first missing child.
                int viewId = R.id.bannerImageView;
                ImageView bannerImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bannerImageView);
                if (bannerImageView != null) {
                    viewId = R.id.publicityContainer;
                    LinearLayout publicityContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.publicityContainer);
                    if (publicityContainer != null) {
                        // The banner holder wraps the root layout, the image and the publicity
                        // container.
                        MixItemBinding binding = new MixItemBinding((ConstraintLayout) view, bannerImageView, publicityContainer);
                        return new BannerViewHolder(binding, this.onItemAction);
                    }
                }
                // Reports the full resource name of the missing child in a NullPointerException
                // instead of returning an incomplete holder.
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.promotion_item_activity, parent, false);
                // The root must be a CardView; it is passed twice to the binding, as root and as
                // card.
                CardView cardView = (CardView) view;
                int viewId = R.id.copy_code_button;
                ImageButton copyCodeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_code_button);
                if (copyCodeButton != null) {
                    viewId = R.id.description_coupon_text_view;
                    TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.description_coupon_text_view);
                    if (descriptionView != null) {
                        viewId = R.id.imageView2;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
                        if (imageView != null) {
                            viewId = R.id.layout_button;
                            LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_button);
                            if (buttonLayout != null) {
                                viewId = R.id.promotion_detail_text_view;
                                TextView promotionDetailView = (TextView) ViewBindings.findChildViewById(view, R.id.promotion_detail_text_view);
                                if (promotionDetailView != null) {
                                    viewId = R.id.title_code_coupon_text_view;
                                    TextView codeTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.title_code_coupon_text_view);
                                    if (codeTitleView != null) {
                                        viewId = R.id.title_copy_code_button;
                                        TextView copyCodeTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.title_copy_code_button);
                                        if (copyCodeTitleView != null) {
                                            viewId = R.id.title_coupon_text_view;
                                            TextView couponTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.title_coupon_text_view);
                                            if (couponTitleView != null) {
                                                viewId = R.id.title_detail;
                                                Button detailButton = (Button) ViewBindings.findChildViewById(view, R.id.title_detail);
                                                if (detailButton != null) {
                                                    viewId = R.id.title_top_coupon;
                                                    TextView topTitleView = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.title_top_coupon);
                                                    if (topTitleView != null) {
                                                        viewId = R.id.validated_date;
                                                        TextView validatedDateView = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.validated_date);
                                                        if (validatedDateView != null) {
                                                            // All twelve children were found, so the coupon
                                                            // binding and its holder can be built; the coupon
                                                            // holder takes no callback.
                                                            CouponBinding binding = new CouponBinding(cardView, cardView, copyCodeButton,
                                                                    descriptionView, imageView, buttonLayout, promotionDetailView,
                                                                    codeTitleView, copyCodeTitleView, couponTitleView, detailButton,
                                                                    topTitleView, validatedDateView);
                                                            return new CouponViewHolder(binding);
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
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                // Custom bags and missing-item options both use the generated CardItemBinding,
                // with different holder classes.
                CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CustomBagViewHolder(binding, this.onItemAction);
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flipbook_item, parent, false);
                ConstraintLayout layout = (ConstraintLayout) view;
                int viewId = R.id.ivEncartePic;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEncartePic);
                if (imageView != null) {
                    viewId = R.id.tvEncarteNome;
                    TextView nameTextView = (TextView) ViewBindings.findChildViewById(view, R.id.tvEncarteNome);
                    if (nameTextView != null) {
                        FlipbookBinding binding = new FlipbookBinding(layout, layout, imageView, nameTextView);
                        return new FlipbookViewHolder(binding, this.onItemAction);
                    }
                }
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.main_menu_recycler_item, parent, false);
                // Each child is looked up only after the previous one was found; the else branches
                // record which one was missing.
                ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrowImageView);
                if (arrowImageView != null) {
                    ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
                    if (iconImageView != null) {
                        TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.subTitleTextView);
                        if (subTitleTextView != null) {
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                            if (titleTextView != null) {
                                BottomSheetBinding binding = new BottomSheetBinding((CardView) view, arrowImageView,
                                        iconImageView, subTitleTextView, titleTextView);
                                return new MainMenuViewHolder(binding, this.onItemAction);
                            }
                            // Reached when only the title is missing; a missing icon keeps the
                            // default ID.
                            missingId = R.id.titleTextView;
                        } else {
                            missingId = R.id.subTitleTextView;
                        }
                    }
                } else {
                    missingId = R.id.arrowImageView;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                // Club offers reuse the generated DeliveryMethodBinding layout, with a
                // ProductPriceViewHolder.
                DeliveryMethodBinding binding = DeliveryMethodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ProductPriceViewHolder(binding, this.onItemAction);
            }
            case 6: {
                CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MissingItemViewHolder(binding, this.onItemAction);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.privacy_menu_recycler_item, parent, false);
                // Menu rows for privacy items need only an icon and a title; any other privacy
                // item kind falls into this default branch too.
                ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
                if (iconImageView != null) {
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                    if (titleTextView != null) {
                        app.mix.MixItemBinding binding = new app.mix.MixItemBinding((CardView) view, iconImageView, titleTextView);
                        return new PrivacyMenuViewHolder(binding, this.onItemAction);
                    }
                    // Icon found but title missing; a missing icon leaves the default ID for the
                    // message.
                    missingId = R.id.titleTextView;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
