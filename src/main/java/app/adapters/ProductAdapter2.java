/*
 * Drives one RecyclerView over a list whose element type depends on a mode fixed at construction:
 * 0 shows OfferCRM offers, 1 shows ProductList lists, 2 shows ProductListItem entries, and any
 * other value, such as 3 from the two-argument constructor, shows Product cards.
 * onCreateViewHolder, onBindViewHolder and getItemCount each read the mode again, so a holder
 * created for a mode is cast back to that mode's holder type when bound. onItemClick and
 * secondaryListener are handed to the holders as callbacks, except in product mode, where
 * secondaryListener is overwritten with the last inflated binding. Offer and product rows share
 * the same price, discount and span steps.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeliveryMethodBinding;
import app.clicks.ViewHolderClickListener;
import app.core.CoreApplication;
import app.format.CurrencyFormatter;
import app.http.SpannableTextKt;
import com.bumptech.glide.Glide;
import app.listitems.ProductListItemBinding;
import app.lists.MixItemBinding;
import app.ui.actions.ActionClickListener;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.supremo.R;

public final class ProductAdapter2 extends RecyclerView.Adapter {
    /**
     * Backing rows, stored by reference. Each element must match the mode's type (OfferCRM,
     * ProductList, ProductListItem or Product), or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public final List items;
    /**
     * Primary callback, passed to every holder the adapter creates, in all four branches.
     */
    public final Function1 onItemClick;
    /**
     * Selects element type, layout and holder. Only 0, 1 and 2 have their own branches; any other
     * value falls through to the Product branches.
     */
    public final int mode;
    // Holds the secondary listener, or the inflated binding in product mode
    public Object secondaryListener;

    /**
     * Product-mode constructor. Mode 3 reaches the default branches, and secondaryListener stays
     * null until onCreateViewHolder stores a binding there.
     */
    public ProductAdapter2(List offers, Function1 onProductClick) {
        this.mode = 3;
        Intrinsics.checkNotNullParameter(offers, "products");
        this.items = offers;
        this.onItemClick = onProductClick;
    }

    @Override
    public int getItemCount() {
        // All four branches return items.size(), so the count is the same in every mode, and an
        // empty list gives zero rows.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Casts the holder and the element at position i to the mode's types, then fills the views and
     * attaches click listeners. A holder or element of another type throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Price shown for an offer. Every path of the mode-0 branch assigns it before it is read.
        double finalPrice;
        switch (this.mode) {
            case 0:
                OfferCrmViewHolder offerCRMViewHolder = (OfferCrmViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(offerCRMViewHolder, "viewHolder");
                OfferCRM itemValue = (OfferCRM) this.items.get(i);
                // A null element at position i fails here, before any view is touched.
                Intrinsics.checkNotNullParameter(itemValue, "offerCRM");
                // The application context, not the parent's, is used for Glide and for all string
                // lookups in this branch. Glide shows no_photo while the image loads.
                Context context = CoreApplication.getAppContext();
                ((com.bumptech.glide.RequestBuilder) Glide.with(context).load(itemValue.getImageCMR()).placeholder(R.drawable.no_photo)).into((ImageView) offerCRMViewHolder.binding.imageView);
                // An offer with OfferCRMPropz takes its price from the first OfferProduct. An
                // offer without propz uses its plain CRM price.
                int hasOfferPropz = itemValue.getOfferCRMPropz() != null ? 1 : 0;
                if (hasOfferPropz != 0) {
                    OfferCRMPropz offerCRMPropz = itemValue.getOfferCRMPropz();
                    if (offerCRMPropz != null) {
                        // When the propz exist but hold no first product, the fixed value 10000.0
                        // becomes the price.
                        OfferProduct offerProduct1 = offerCRMPropz.getOfferProduct1();
                        if (offerProduct1 != null) {
                            finalPrice = offerProduct1.getFinalPrice();
                        } else {
                            finalPrice = 10000.0;
                        }
                    } else {
                        finalPrice = 10000.0;
                    }
                } else {
                    finalPrice = itemValue.getPriceCRM();
                }
                ((TextView) offerCRMViewHolder.binding.offerPriceTextView).setVisibility(0);
                ((TextView) offerCRMViewHolder.binding.descriptionTextView).setText(itemValue.getDescription());
                // Discount percent, truncated toward zero. For example, a final price of 75
                // against an original of 100 gives (1 - 0.75) * 100 = 25. With an original price
                // of 0, a positive final price gives -Infinity and a zero final price gives NaN;
                // the int cast turns these into Integer.MIN_VALUE and 0, so the discount views are
                // hidden.
                int offerDiscount = (int) ((1 - finalPrice / itemValue.getOriginalPrice()) * 100);
                // A zero or negative discount hides the struck price and the badge with INVISIBLE
                // (4), which keeps their layout space. This includes discounts under 1% that
                // truncate to 0; for example, 99.5 of 100 gives 0.5, which becomes 0.
                if (offerDiscount <= 0) {
                    ((TextView) offerCRMViewHolder.binding.originalPriceTextView).setVisibility(4);
                    ((TextView) offerCRMViewHolder.binding.discountTextView).setVisibility(4);
                } else {
                    String.valueOf(itemValue.getOriginalPrice());
                    ((TextView) offerCRMViewHolder.binding.originalPriceTextView).setVisibility(0);
                    ((TextView) offerCRMViewHolder.binding.discountTextView).setVisibility(0);
                    // The boxed original price feeds the by_x text and then the strikethrough span
                    // over the same formatted amount.
                    Double offerOriginalPrice = Double.valueOf(itemValue.getOriginalPrice());
                    ((TextView) offerCRMViewHolder.binding.originalPriceTextView).setText(CoreApplication.getAppContext().getString(R.string.by_x, CurrencyFormatter.format(offerOriginalPrice)));
                    TextView offerOriginalPriceView = (TextView) offerCRMViewHolder.binding.originalPriceTextView;
                    String offerOriginalPriceText = CurrencyFormatter.format(offerOriginalPrice);
                    // CurrencyFormatter.format can return null here; in that case an empty string
                    // is passed to the span.
                    if (offerOriginalPriceText == null) {
                        offerOriginalPriceText = "";
                    }
                    SpannableTextKt.strikethroughSpan(offerOriginalPriceView, offerOriginalPriceText);
                    ((TextView) offerCRMViewHolder.binding.discountTextView).setText(context.getString(R.string.crm_discount, Integer.valueOf(offerDiscount)));
                }
                Context offerPriceContext = CoreApplication.getAppContext();
                // The final price text is the for_y template filled with the formatted price.
                // VISIBLE (0) is set earlier, so the price shows on every offer.
                String offerPriceText = offerPriceContext.getString(R.string.for_y, CurrencyFormatter.format(Double.valueOf(finalPrice)));
                ((TextView) offerCRMViewHolder.binding.offerPriceTextView).setText(offerPriceText);
                TextView offerPriceView = (TextView) offerCRMViewHolder.binding.offerPriceTextView;
                Intrinsics.checkNotNullExpressionValue(offerPriceView, "viewBinding.offerPriceTextView");
                // Formatting for_y with an empty argument gives the template's own wording without
                // any price. That wording is the text handed to resizeSpan.
                String offerPrefix = offerPriceContext.getString(R.string.for_y, "");
                Intrinsics.checkNotNullExpressionValue(offerPrefix, "context.getString(R.string.for_y,\"\")");
                // Called after setText, when the price view already holds the text containing this
                // wording. The currency symbol follows with 14.
                SpannableTextKt.resizeSpan(offerPriceView, offerPrefix, 12);
                TextView offerCurrencyView = (TextView) offerCRMViewHolder.binding.offerPriceTextView;
                Intrinsics.checkNotNullExpressionValue(offerCurrencyView, "viewBinding.offerPriceTextView");
                SpannableTextKt.resizeSpan(offerCurrencyView, AppUtils.getCurrencySymbol(), 14);
                // The fully qualified name selects app.listeners.ActionClickListener, not the
                // imported app.ui.actions.ActionClickListener. The listener receives the offer.
                offerCRMViewHolder.binding.actionButton.setOnClickListener(new app.listeners.ActionClickListener(itemValue));
                ((TextView) offerCRMViewHolder.binding.endDateTextView).setVisibility(0);
                ((TextView) offerCRMViewHolder.binding.endDateTextView).setText(context.getString(R.string.crmOfferInfoLimit, itemValue.getEndDate()));
                // A tap anywhere on the row goes to a ViewHolderClickListener built from the
                // holder and this offer.
                offerCRMViewHolder.binding.getRoot().setOnClickListener(new ViewHolderClickListener(offerCRMViewHolder, itemValue));
                return;
            case 1:
                // List mode sets the list name. A tap on the root and a tap on the delete button
                // each get a ProductListClickListener, with flags 0 and 1. A long press on the
                // root gets a ProductLongClickListener.
                ProductListViewHolder productListViewHolder = (ProductListViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(productListViewHolder, "holder");
                ProductList list = (ProductList) this.items.get(i);
                Intrinsics.checkNotNullParameter(list, "list");
                ((TextView) productListViewHolder.binding.listNameTextView).setText(list.getName());
                ((LinearLayout) productListViewHolder.binding.root).setOnClickListener(new ProductListClickListener(productListViewHolder, list, 0));
                ((LinearLayout) productListViewHolder.binding.root).setOnLongClickListener(new ProductLongClickListener(productListViewHolder, list));
                ((ImageButton) productListViewHolder.binding.deleteButton).setOnClickListener(new ProductListClickListener(productListViewHolder, list, 1));
                return;
            case 2:
                // List-entry mode shows the description, the text "Alterado por: " followed by the
                // client name, and the amount. The kilo string appears only when getAmountInKilo
                // is non-null; otherwise that view is blank. The add and remove buttons get flags
                // 0 and 1.
                ProductListItemViewHolder productListItemViewHolder = (ProductListItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(productListItemViewHolder, "holder");
                // The image alpha becomes 63 only when getAvailable is exactly Boolean.FALSE. A
                // true or null value keeps the full 255.
                ProductListItem item = (ProductListItem) this.items.get(i);
                Intrinsics.checkNotNullParameter(item, "item");
                ((TextView) productListItemViewHolder.binding.descriptionTextView).setText(item.getDescription());
                ((TextView) productListItemViewHolder.binding.authorTextView).setText("Alterado por: " + item.getClientName());
                ((TextView) productListItemViewHolder.binding.currentAmountTextView).setText(String.valueOf(item.getAmount()));
                Number amountInKilo = item.getAmountInKilo();
                if (amountInKilo != null) {
                    amountInKilo.doubleValue();
                    ((TextView) productListItemViewHolder.binding.amountInKiloTextView).setText(item.getAmountInKiloString());
                } else {
                    ((TextView) productListItemViewHolder.binding.amountInKiloTextView).setText("");
                }
                ((com.bumptech.glide.RequestBuilder) Glide.with(CoreApplication.getAppContext()).load(item.getImageUrl()).placeholder(R.drawable.no_photo)).into((ImageView) productListItemViewHolder.binding.itemImageView);
                ((ImageButton) productListItemViewHolder.binding.addButton).setOnClickListener(new ProductListClickListener(productListItemViewHolder, item, 0));
                ((ImageButton) productListItemViewHolder.binding.removeButton).setOnClickListener(new ProductListClickListener(productListItemViewHolder, item, 1));
                ((ImageView) productListItemViewHolder.binding.itemImageView).setImageAlpha(!Intrinsics.areEqual(item.getAvailable(), Boolean.FALSE) ? 255 : 63);
                return;
            default:
                // Product mode repeats the offer steps, with product.getPrice() as the final
                // price, no end date, and a ProductClickListener with flag 0 on the action button.
                ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(productViewHolder, "holder");
                Product product = (Product) this.items.get(i);
                Intrinsics.checkNotNullParameter(product, "product");
                Context productContext = CoreApplication.getAppContext();
                ((com.bumptech.glide.RequestBuilder) Glide.with(productContext).load(product.getImageUrl()).placeholder(R.drawable.no_photo)).into((ImageView) productViewHolder.binding.imageView);
                double price = product.getPrice();
                ((TextView) productViewHolder.binding.offerPriceTextView).setVisibility(0);
                ((TextView) productViewHolder.binding.descriptionTextView).setText(product.getDescription());
                // Same truncating discount as for offers. For example, a price of 80 against an
                // original of 100 gives 20; a result of 0 or less hides the struck price and the
                // badge.
                int productDiscount = (int) ((1 - price / product.getOriginalPrice()) * 100);
                if (productDiscount <= 0) {
                    ((TextView) productViewHolder.binding.originalPriceTextView).setVisibility(4);
                    ((TextView) productViewHolder.binding.discountTextView).setVisibility(4);
                } else {
                    String.valueOf(product.getOriginalPrice());
                    ((TextView) productViewHolder.binding.originalPriceTextView).setVisibility(0);
                    ((TextView) productViewHolder.binding.discountTextView).setVisibility(0);
                    Double productOriginalPrice = Double.valueOf(product.getOriginalPrice());
                    ((TextView) productViewHolder.binding.originalPriceTextView).setText(CoreApplication.getAppContext().getString(R.string.by_x, CurrencyFormatter.format(productOriginalPrice)));
                    TextView productOriginalPriceView = (TextView) productViewHolder.binding.originalPriceTextView;
                    String productOriginalPriceText = CurrencyFormatter.format(productOriginalPrice);
                    // A null formatted amount becomes an empty string before the strikethrough
                    // span is applied.
                    if (productOriginalPriceText == null) {
                        productOriginalPriceText = "";
                    }
                    SpannableTextKt.strikethroughSpan(productOriginalPriceView, productOriginalPriceText);
                    ((TextView) productViewHolder.binding.discountTextView).setText(productContext.getString(R.string.crm_discount, Integer.valueOf(productDiscount)));
                }
                Context productPriceContext = CoreApplication.getAppContext();
                String productPriceText = productPriceContext.getString(R.string.for_y, CurrencyFormatter.format(Double.valueOf(price)));
                ((TextView) productViewHolder.binding.offerPriceTextView).setText(productPriceText);
                TextView productPriceView = (TextView) productViewHolder.binding.offerPriceTextView;
                Intrinsics.checkNotNullExpressionValue(productPriceView, "viewBinding.offerPriceTextView");
                // Same empty-argument for_y wording as in the offer branch, resized with 12; the
                // currency symbol is resized with 14 afterwards.
                String productPrefix = productPriceContext.getString(R.string.for_y, "");
                Intrinsics.checkNotNullExpressionValue(productPrefix, "context.getString(R.string.for_y,\"\")");
                SpannableTextKt.resizeSpan(productPriceView, productPrefix, 12);
                TextView productCurrencyView = (TextView) productViewHolder.binding.offerPriceTextView;
                Intrinsics.checkNotNullExpressionValue(productCurrencyView, "viewBinding.offerPriceTextView");
                SpannableTextKt.resizeSpan(productCurrencyView, AppUtils.getCurrencySymbol(), 14);
                // The action button gets flag 0 with the product; the whole row gets a
                // ViewHolderClickListener.
                productViewHolder.binding.actionButton.setOnClickListener(new ProductClickListener(product, 0));
                productViewHolder.binding.getRoot().setOnClickListener(new ViewHolderClickListener(productViewHolder, product));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the mode's layout and wraps it in the matching holder. The viewType i is never
        // read, so one adapter builds only one kind of holder.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                DeliveryMethodBinding offerBinding = DeliveryMethodBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Function1 onOfferItemClick = this.onItemClick;
                // secondaryListener is cast to Function1 and becomes the info callback; the cast
                // throws ClassCastException if the field holds anything else.
                Function1 onOfferInfoClick = (Function1) this.secondaryListener;
                return new OfferCrmViewHolder(offerBinding, onOfferItemClick, onOfferInfoClick);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // List rows inflate item_list_lista_keys and look up each required child by id.
                View listView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_lista_keys, viewGroup, false);
                // Holds the id being looked up, deleteButton first and then listNameTextView, so
                // the exception below names the first child that was not found.
                int missingListViewId = R.id.deleteButton;
                ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(listView, R.id.deleteButton);
                if (deleteButton != null) {
                    missingListViewId = R.id.listNameTextView;
                    TextView listNameTextView = (TextView) ViewBindings.findChildViewById(listView, R.id.listNameTextView);
                    if (listNameTextView != null) {
                        MixItemBinding listBinding = new MixItemBinding((LinearLayout) listView, deleteButton, listNameTextView);
                        Function1 listListener = this.onItemClick;
                        Function1 listSecondaryListener = (Function1) this.secondaryListener;
                        // The list holder gets the primary callback and secondaryListener as its
                        // second callback.
                        return new ProductListViewHolder(listBinding, (Function1) listListener, listSecondaryListener);
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the recorded id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(listView.getResources().getResourceName(missingListViewId)));
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View itemLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_list_item_recycler_item, viewGroup, false);
                // Updated before each of the seven lookups, from addButton through removeButton,
                // so the throw names the first missing child. For example, a layout without
                // authorTextView fails with that id.
                int missingItemViewId = R.id.addButton;
                ImageButton addButton = (ImageButton) ViewBindings.findChildViewById(itemLayout, R.id.addButton);
                if (addButton != null) {
                    missingItemViewId = R.id.amountInKiloTextView;
                    TextView amountInKiloTextView = (TextView) ViewBindings.findChildViewById(itemLayout, R.id.amountInKiloTextView);
                    if (amountInKiloTextView != null) {
                        missingItemViewId = R.id.authorTextView;
                        TextView authorTextView = (TextView) ViewBindings.findChildViewById(itemLayout, R.id.authorTextView);
                        if (authorTextView != null) {
                            missingItemViewId = R.id.currentAmountTextView;
                            TextView currentAmountTextView = (TextView) ViewBindings.findChildViewById(itemLayout, R.id.currentAmountTextView);
                            if (currentAmountTextView != null) {
                                missingItemViewId = R.id.descriptionTextView;
                                TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(itemLayout, R.id.descriptionTextView);
                                if (descriptionTextView != null) {
                                    missingItemViewId = R.id.itemImageView;
                                    ImageView itemImageView = (ImageView) ViewBindings.findChildViewById(itemLayout, R.id.itemImageView);
                                    if (itemImageView != null) {
                                        missingItemViewId = R.id.removeButton;
                                        ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(itemLayout, R.id.removeButton);
                                        if (removeButton != null) {
                                            // The children are passed in the order they were
                                            // looked up, with the root cast to LinearLayout.
                                            ProductListItemBinding itemBinding = new ProductListItemBinding((LinearLayout) itemLayout, addButton, amountInKiloTextView, authorTextView, currentAmountTextView, descriptionTextView, itemImageView, removeButton);
                                            Function1 itemListener = this.onItemClick;
                                            Function1 itemSecondaryListener = (Function1) this.secondaryListener;
                                            return new ProductListItemViewHolder(itemBinding, (Function1) itemListener, itemSecondaryListener);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same reporting as in list mode, using the last id recorded before the failed
                // lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(itemLayout.getResources().getResourceName(missingItemViewId)));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Each newly inflated binding replaces the previous one in secondaryListener, so
                // after creation the field holds the most recent row's binding rather than a
                // callback.
                this.secondaryListener = DeliveryMethodBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                DeliveryMethodBinding binding = (DeliveryMethodBinding) this.secondaryListener;
                if (binding != null) {
                    Function1 onProductClick = this.onItemClick;
                    return new ProductViewHolder(binding, (Function1) onProductClick);
                }
                // Throws Kotlin's UninitializedPropertyAccessException naming binding; this is
                // reached only when the field is null right after the assignment.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * General constructor, where i becomes the mode. Every branch stores the list, the primary
     * callback and the secondary callback the same way; the branches differ only in the name
     * reported for a null list: lists, items or offersCRM.
     */
    public ProductAdapter2(List offersCRM, Function1 onOfferItemClick, Function1 onOfferInfoClick, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(offersCRM, "lists");
                this.items = offersCRM;
                this.onItemClick = onOfferItemClick;
                this.secondaryListener = onOfferInfoClick;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(offersCRM, "items");
                this.items = offersCRM;
                this.onItemClick = onOfferItemClick;
                this.secondaryListener = onOfferInfoClick;
                return;
            // Mode 0 and any value other than 1 or 2 land here. Passing 3 therefore gives product
            // mode with secondaryListener preset, and onCreateViewHolder later overwrites it with
            // a binding.
            default:
                Intrinsics.checkNotNullParameter(offersCRM, "offersCRM");
                this.items = offersCRM;
                this.onItemClick = onOfferItemClick;
                this.secondaryListener = onOfferInfoClick;
                return;
        }
    }
}
