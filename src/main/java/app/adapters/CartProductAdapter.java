/*
 * Binds each shopping-cart entry to a recycler row: it shows the image, prices, amount field,
 * weight label, promotion labels, preference state and box/unit breakdown. Row order is the cart's
 * items sorted by ProductDescriptionComparator, recomputed on each bind. onCreateViewHolder
 * inflates the row layout, looks up every child view into a CartProductBinding, and hands the six
 * constructor callbacks to the new CartProductViewHolder. onBindViewHolder then wires
 * CartProductClickListener instances and a fresh AmountTextWatcher to that holder. Because rows
 * are recycled, every optional view is explicitly shown or hidden and every listener is replaced
 * or cleared on each bind.
 */
package app.adapters;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartProductBinding;
import app.cart.ProductDescriptionComparator;
import app.cart.ShoppingCart;
import app.core.CoreApplication;
import app.handlers.ActivityFocusListener;
import app.handlers.ProductImageUtils;
import app.http.SpannableTextKt;
import app.impulse.MixRepository;
import app.format.CurrencyFormatter;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.ui.ClearFocusEditText;

import java.util.List;

import caltanor.fgl.com.supremo.R;

public final class CartProductAdapter extends RecyclerView.Adapter {
    /**
     * Callbacks supplied by the screen; they are not called here but passed into every view
     * holder, where the click listeners and text watcher read them.
     */
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductClick;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onAddClick;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onRemoveClick;
    public final kotlin.jvm.functions.Function1<EditText, kotlin.Unit> onAmountFocusChange;
    public final kotlin.jvm.functions.Function3<Product, Integer, EditText, kotlin.Unit> onAmountChange;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onPreferencesClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder in this adapter only returns
        // CartProductViewHolder instances.
        CartProductViewHolder holder = (CartProductViewHolder) viewHolder;
        // Copies the cart's values into a list, sorts it with ProductDescriptionComparator and
        // picks the entry at position. Position therefore indexes the sorted order, not the map's
        // own order, and must stay below the size of cartItems.
        kotlin.Pair cartEntry = (kotlin.Pair) kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.toList(ShoppingCart.Companion.getInstance().cartItems.values()),
                new ProductDescriptionComparator<>()).get(position);
        // The Pair's first element is the product. amountInCart is read once here and is later
        // reduced modulo the pack size in the wholesale section.
        Product product = (Product) cartEntry.getFirst();
        int amountInCart = product.getAmountInCart();
        CoreApplication application = CoreApplication.INSTANCE;

        ((com.bumptech.glide.RequestBuilder) ProductImageUtils.buildImageRequest(product,
                com.bumptech.glide.Glide.with(CoreApplication.getAppContext()), R.drawable.no_photo)).into(holder.binding.productImageView);
        ((com.bumptech.glide.RequestBuilder) ProductImageUtils.buildImageRequest(product,
                com.bumptech.glide.Glide.with(CoreApplication.getAppContext()), R.drawable.no_photo)).into(holder.binding.productImageView);

        // The watcher from this row's previous bind is kept as a tag on the field. It is removed
        // before the text is replaced, so setting the new product's amount does not fire the old
        // watcher for a product this row no longer shows.
        Object previousWatcher = ((ClearFocusEditText) holder.binding.amountEditText).getTag(R.id.amountEditText);
        if (previousWatcher != null) {
            ((ClearFocusEditText) holder.binding.amountEditText).removeTextChangedListener((TextWatcher) previousWatcher);
        }
        ((ClearFocusEditText) holder.binding.amountEditText).setText(product.getAmountInCartText());
        holder.binding.descriptionTextView.setText(product.getDescription());
        // Price and line total are each formatted twice, once for the visible text and once as the
        // content description read by accessibility services.
        holder.binding.priceTextView.setText(CurrencyFormatter.format(Double.valueOf(product.getPrice())));
        holder.binding.priceTextView.setContentDescription(CurrencyFormatter.format(product.getPrice()));
        holder.binding.totalPriceTextView.setText(CurrencyFormatter.format(Double.valueOf(product.getTotalInCart())));
        holder.binding.totalPriceTextView.setContentDescription(CurrencyFormatter.format(product.getTotalInCart()));

        // Products sold by weight cannot have their amount typed in
        if (product.getAmountInKilo() != null) {
            ((ClearFocusEditText) holder.binding.amountEditText).setEnabled(false);
        } else {
            ((ClearFocusEditText) holder.binding.amountEditText).setEnabled(true);
        }

        // The new watcher is attached only after setText, so filling in the amount
        // programmatically does not trigger it. It is stored under the same tag so the next bind
        // can remove it.
        AmountTextWatcher amountTextWatcher = new AmountTextWatcher(holder, product);
        ((ClearFocusEditText) holder.binding.amountEditText).addTextChangedListener(amountTextWatcher);
        ((ClearFocusEditText) holder.binding.amountEditText).setTag(R.id.amountEditText, amountTextWatcher);
        ((ClearFocusEditText) holder.binding.amountEditText).setOnFocusChangeListener(new ActivityFocusListener(holder));

        // The badge is shown whenever the product carries any CRM offer; it is hidden otherwise so
        // a recycled row does not keep it.
        if (product.getOfferCRM() != null) {
            holder.binding.crmBadgeImageView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.crmBadgeImageView.setVisibility(View.GONE);
        }

        // A positive per-kilogram price shows the weight label; zero or a negative price hides it.
        if (product.getKilogramPrice() > 0.0) {
            holder.binding.amountInKiloTextView.setVisibility(View.VISIBLE);
            holder.binding.amountInKiloTextView.setText(product.getAmountInKiloString());

            // Color.parseColor throws IllegalArgumentException if the repository returns a string
            // it cannot parse. SRC_ATOP tints the label background while keeping the drawable's
            // shape.
            String categoryColor = MixRepository.INSTANCE.getCategoryColor(product.getCategoryId());
            if (categoryColor != null) {
                holder.binding.amountInKiloTextView.getBackground()
                        .setColorFilter(Color.parseColor(categoryColor), PorterDuff.Mode.SRC_ATOP);
            } else {
                // With no category colour, the background falls back to the app colour, resolved
                // from the row's own context.
                holder.binding.amountInKiloTextView.getBackground()
                        .setColorFilter(androidx.core.content.ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.app_color),
                                PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            holder.binding.amountInKiloTextView.setVisibility(View.GONE);
        }

        // The promotion container appears only for products with a promotion id; its label slots
        // are then filled by one of the two branches below.
        if (product.getPromotionId() != null) {
            holder.binding.promotionContainer.setVisibility(View.VISIBLE);
            // Label slots in display order; the last one only shows an ellipsis
            View[] labelViews = new View[5];
            labelViews[0] = holder.binding.firstTextView;
            labelViews[1] = holder.binding.secondTextView;
            labelViews[2] = holder.binding.thirdTextView;
            labelViews[3] = holder.binding.fourthTextView;
            labelViews[4] = holder.binding.ellipsisImageView;
            List views = kotlin.collections.CollectionsKt.listOf(labelViews);

            // This promotion kind always shows exactly two fixed labels and hides the other three
            // slots, ignoring any promotionLabels.
            if ("buying_x_product_take_y_product_per_z_price".equals(product.getPromotionKind())) {
                holder.binding.firstTextView.setVisibility(View.VISIBLE);
                holder.binding.firstTextView.setText("OFERTA");
                SpannableTextKt.enlargeText(holder.binding.firstTextView);
                holder.binding.secondTextView.setVisibility(View.VISIBLE);
                holder.binding.secondTextView.setText("LEVE +");
                SpannableTextKt.enlargeText(holder.binding.secondTextView);
                holder.binding.thirdTextView.setVisibility(View.GONE);
                holder.binding.fourthTextView.setVisibility(View.GONE);
                holder.binding.ellipsisImageView.setVisibility(View.GONE);
            } else {
                // When promotionLabels is null, the slots keep whatever visibility and text they
                // had before.
                Iterable promotionLabels = product.getPromotionLabels();
                if (promotionLabels != null) {
                    // Every slot is hidden first, so a row that previously had more labels shows
                    // none of the extra ones.
                    for (Object labelView : views) {
                        ((View) labelView).setVisibility(View.GONE);
                    }
                    // Labels fill slots in order. For example, with six labels, indexes 0 to 3 get
                    // text, index 4 makes only the ellipsis image visible, and index 5 fails in
                    // views.get and is caught.
                    int index = 0;
                    for (Object labelItem : promotionLabels) {
                        String label = (String) labelItem;
                        try {
                            ((View) views.get(index)).setVisibility(View.VISIBLE);
                            // Slot 4 is an ImageView, so it is only made visible and is never cast
                            // to TextView or given text.
                            if (index < 4) {
                                ((TextView) views.get(index)).setText(label);
                                SpannableTextKt.enlargeText((TextView) views.get(index));
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            // more labels than slots; the rest are not shown
                        }
                        // The index advances even after a caught exception, so each later label
                        // also fails and is skipped.
                        index++;
                    }
                }
            }
        } else {
            holder.binding.promotionContainer.setVisibility(View.GONE);
        }

        ShoppingCart.Companion cartCompanion = ShoppingCart.Companion;
        Button preferencesButton;
        int preferencesDrawable;
        // A non-empty stored preference switches the button to its "added" text and icon;
        // otherwise the default add text and icon are used.
        if (cartCompanion.getInstance().getPreference(product).length() > 0) {
            ((Button) holder.binding.addPreferencesButton).setText(R.string.added_prefs);
            preferencesButton = (Button) holder.binding.addPreferencesButton;
            preferencesDrawable = R.drawable.added_prefs;
        } else {
            ((Button) holder.binding.addPreferencesButton).setText(R.string.addPrefText);
            preferencesButton = (Button) holder.binding.addPreferencesButton;
            preferencesDrawable = R.drawable.add_prefs;
        }
        // The icon is placed on the left; zeros mean no drawable on the top, right and bottom.
        preferencesButton.setCompoundDrawablesWithIntrinsicBounds(preferencesDrawable, 0, 0, 0);

        ShoppingCart cart = cartCompanion.getInstance();
        // The preferences map is keyed by product id, and the Pair's first element holds the
        // required-preferences text. A missing entry or a null text both become the empty string.
        kotlin.Pair preferenceEntry = cart.getPreferences().get(product.getId());
        String requiredPreferences;
        if (preferenceEntry == null || (requiredPreferences = (String) preferenceEntry.getFirst()) == null) {
            requiredPreferences = "";
        }
        // Only rows with required preferences show the notice and make the title clickable.
        // CartProductClickListener type 0 routes that click to onProductClick. Otherwise the
        // listener is cleared, so a recycled row does not keep a stale click target.
        if (requiredPreferences.length() > 0) {
            CartProductBinding binding = holder.binding;
            binding.requiredPreferencesTextView.setText(
                    binding.getRoot().getContext().getString(R.string.required_preferences, requiredPreferences));
            binding.requiredPreferencesTextView.setVisibility(View.VISIBLE);
            // Listener types are 0 for the title, and 1, 2 and 3 for the add, remove and
            // preferences buttons set at the end of this method.
            holder.binding.titleLinearLayout.setOnClickListener(new CartProductClickListener(holder, product, 0));
        } else {
            holder.binding.requiredPreferencesTextView.setVisibility(View.GONE);
            holder.binding.titleLinearLayout.setOnClickListener(null);
        }

        // A missing wholesale pack size counts as 1, which disables the box breakdown below.
        Integer wholesalePackAmount = product.getWholesalePackAmount();
        int packAmount;
        if (wholesalePackAmount != null) {
            packAmount = wholesalePackAmount;
        } else {
            packAmount = 1;
        }
        // The box/unit line is shown only for promoted products sold in packs of more than one.
        if (packAmount > 1 && product.getPromotionId() != null) {
            if (amountInCart > 0) {
                // Integer division gives whole boxes. For example, with pack 6: 14 units gives 2
                // boxes and 2 units; 12 gives 2 boxes; 4 gives 0 boxes, so the line shows 4 units.
                int boxesAmount = amountInCart / packAmount;
                if (boxesAmount > 0) {
                    // The remainder replaces amountInCart only when at least one box fits; with no
                    // boxes the full amount is reported as units.
                    amountInCart %= packAmount;
                }
                if (boxesAmount > 0 && amountInCart > 0) {
                    holder.binding.wholesaleAmountTextView.setText("Voc\u00ea est\u00e1 levando " + boxesAmount
                            + " caixa(s) e " + amountInCart + " unidade(s)");
                    SpannableTextKt.highlightAll(holder.binding.wholesaleAmountTextView,
                            kotlin.collections.CollectionsKt.listOf(new String[]{String.valueOf(boxesAmount), String.valueOf(amountInCart)}));
                } else if (boxesAmount > 0 && amountInCart == 0) {
                    holder.binding.wholesaleAmountTextView.setText("Voc\u00ea est\u00e1 levando " + boxesAmount + " caixa(s)");
                    SpannableTextKt.highlightAll(holder.binding.wholesaleAmountTextView,
                            kotlin.collections.CollectionsKt.listOf(String.valueOf(boxesAmount)));
                } else {
                    holder.binding.wholesaleAmountTextView.setText("Voc\u00ea est\u00e1 levando " + amountInCart + " unidade(s)");
                    SpannableTextKt.highlightAll(holder.binding.wholesaleAmountTextView,
                            kotlin.collections.CollectionsKt.listOf(String.valueOf(amountInCart)));
                }
            }
            // The line is made visible even when amountInCart is 0; in that case its text is not
            // rewritten in this bind.
            holder.binding.wholesaleAmountTextView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.wholesaleAmountTextView.setVisibility(View.GONE);
        }

        ((ImageButton) holder.binding.addButton).setOnClickListener(new CartProductClickListener(holder, product, 1));
        ((ImageButton) holder.binding.removeButton).setOnClickListener(new CartProductClickListener(holder, product, 2));
        ((Button) holder.binding.addPreferencesButton).setOnClickListener(new CartProductClickListener(holder, product, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives correct layout params while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_product_recycler_item, parent, false);
        // missingId always holds the id of the view currently being looked up. The first null
        // lookup stops the nesting with missingId still set, and that id is reported below.
        int missingId = R.id.addButton;
        ImageButton addButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.addButton);
        if (addButton != null) {
            missingId = R.id.addPreferencesButton;
            Button addPreferencesButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.addPreferencesButton);
            if (addPreferencesButton != null) {
                missingId = R.id.amountEditText;
                ClearFocusEditText amountEditText = (ClearFocusEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.amountEditText);
                if (amountEditText != null) {
                    missingId = R.id.amountInKiloTextView;
                    TextView amountInKiloTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.amountInKiloTextView);
                    if (amountInKiloTextView != null) {
                        missingId = R.id.crmBadgeImageView;
                        ImageView crmBadgeImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.crmBadgeImageView);
                        if (crmBadgeImageView != null) {
                            missingId = R.id.descriptionTextView;
                            TextView descriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.descriptionTextView);
                            if (descriptionTextView != null) {
                                missingId = R.id.ellipsisImageView;
                                ImageView ellipsisImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ellipsisImageView);
                                if (ellipsisImageView != null) {
                                    missingId = R.id.firstTextView;
                                    TextView firstTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.firstTextView);
                                    if (firstTextView != null) {
                                        missingId = R.id.fourthTextView;
                                        TextView fourthTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fourthTextView);
                                        if (fourthTextView != null) {
                                            missingId = R.id.imageFrameLayout;
                                            FrameLayout imageFrameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageFrameLayout);
                                            if (imageFrameLayout != null) {
                                                missingId = R.id.infoLinearLayout;
                                                LinearLayout infoLinearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.infoLinearLayout);
                                                if (infoLinearLayout != null) {
                                                    missingId = R.id.priceTextView;
                                                    TextView priceTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.priceTextView);
                                                    if (priceTextView != null) {
                                                        missingId = R.id.productImageView;
                                                        ImageView productImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.productImageView);
                                                        if (productImageView != null) {
                                                            missingId = R.id.promotionContainer;
                                                            LinearLayout promotionContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    R.id.promotionContainer);
                                                            if (promotionContainer != null) {
                                                                missingId = R.id.removeButton;
                                                                ImageButton removeButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        R.id.removeButton);
                                                                if (removeButton != null) {
                                                                    missingId = R.id.requiredPreferencesTextView;
                                                                    TextView requiredPreferencesTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            R.id.requiredPreferencesTextView);
                                                                    if (requiredPreferencesTextView != null) {
                                                                        missingId = R.id.secondTextView;
                                                                        TextView secondTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                R.id.secondTextView);
                                                                        if (secondTextView != null) {
                                                                            missingId = R.id.thirdTextView;
                                                                            TextView thirdTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                    R.id.thirdTextView);
                                                                            if (thirdTextView != null) {
                                                                                missingId = R.id.titleLinearLayout;
                                                                                LinearLayout titleLinearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                        R.id.titleLinearLayout);
                                                                                if (titleLinearLayout != null) {
                                                                                    missingId = R.id.totalPriceTextView;
                                                                                    TextView totalPriceTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                            R.id.totalPriceTextView);
                                                                                    if (totalPriceTextView != null) {
                                                                                        missingId = R.id.wholesaleAmountTextView;
                                                                                        TextView wholesaleAmountTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                                R.id.wholesaleAmountTextView);
                                                                                        if (wholesaleAmountTextView != null) {
                                                                                            // Reached only when all 21 child views were found;
                                                                                            // the cast requires the inflated root to be a
                                                                                            // ConstraintLayout.
                                                                                            CartProductBinding binding = new CartProductBinding((ConstraintLayout) view,
                                                                                                    addButton, addPreferencesButton, amountEditText, amountInKiloTextView,
                                                                                                    crmBadgeImageView, descriptionTextView, ellipsisImageView,
                                                                                                    firstTextView, fourthTextView, imageFrameLayout,
                                                                                                    infoLinearLayout, priceTextView, productImageView,
                                                                                                    promotionContainer, removeButton,
                                                                                                    requiredPreferencesTextView, secondTextView, thirdTextView,
                                                                                                    titleLinearLayout, totalPriceTextView,
                                                                                                    wholesaleAmountTextView);
                                                                                            // Each holder receives the adapter's callbacks, so
                                                                                            // listeners created in onBindViewHolder can reach
                                                                                            // them through the holder.
                                                                                            return new CartProductViewHolder(binding, onProductClick,
                                                                                                    onAddClick, onRemoveClick, onAmountFocusChange,
                                                                                                    onAmountChange, onPreferencesClick);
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
        // Reached only when a lookup returned null. The resource name of missingId makes the
        // exception name the absent view, for example the entry for priceTextView.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CartProductAdapter(kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onProductClick,
            kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onAddClick,
            kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onRemoveClick,
            kotlin.jvm.functions.Function1<? super EditText, kotlin.Unit> onAmountFocusChange,
            kotlin.jvm.functions.Function3<? super Product, ? super Integer, ? super EditText, kotlin.Unit> onAmountChange,
            kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onPreferencesClick) {
        // The wildcard-typed callbacks are cast to exact types; generic erasure makes these casts
        // no-ops at runtime.
        this.onProductClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onProductClick;
        this.onAddClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onAddClick;
        this.onRemoveClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onRemoveClick;
        this.onAmountFocusChange = (kotlin.jvm.functions.Function1<EditText, kotlin.Unit>) onAmountFocusChange;
        this.onAmountChange = (kotlin.jvm.functions.Function3<Product, Integer, EditText, kotlin.Unit>) onAmountChange;
        this.onPreferencesClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onPreferencesClick;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the cart itself, so it must equal the number of values
        // onBindViewHolder sorts.
        return ShoppingCart.Companion.getInstance().getItemCount();
    }
}
