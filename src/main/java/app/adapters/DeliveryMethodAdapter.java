/*
 * Shows delivery methods as cards, each built from delivery_methods_recycler_item and filled in
 * from one DeliveryMethod. Binding reads the current order's service tax and the market. The
 * market comes from SessionCache, or from parsing the JSON stored under CURRENT_MARKET_V7 in the
 * preferences and caching the result. The market decides whether the fees are shown summed or
 * apart. Binding then fills the limit, minimum order, preparation time, note, hours and
 * availability lines, hiding some of them depending on the data. Card and next-hours clicks go to
 * DeliveryMethodClickListener instances, and the sheet, callback and market id are handed to each
 * holder when it is created.
 */
package app.adapters;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;
import java.util.Objects;

import caltanor.fgl.com.supremo.databinding.DeliveryMethodsRecyclerItemBinding;
import app.checkout.DeliveryMethodsSheet;
import app.core.CoreApplication;
import com.google.gson.GsonBuilder;
import app.http.SpannableTextKt;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import app.format.CurrencyFormatter;
import caltanor.fgl.com.supremo.R;
import unnamed.HtmlBuilder;

public final class DeliveryMethodAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps the caller's list reference and reads it on every count and bind, so
     * changes made to it need a notify call on the adapter before they show.
     */
    public final List<DeliveryMethod> deliveryMethods;
    /**
     * Checked non-null in the constructor and forwarded unchanged to every new holder.
     */
    public final String marketId;
    /**
     * Not null-checked by the constructor; it is passed to each new holder together with the click
     * callback and the market id.
     */
    public final DeliveryMethodsSheet marketStore;
    public final kotlin.jvm.functions.Function2<DeliveryMethod, DeliveryMethodsSheet, kotlin.Unit> onDeliveryMethodClick;

    /**
     * Fails fast on a null list, callback or market id, while the sheet is accepted as given.
     */
    public DeliveryMethodAdapter(List<DeliveryMethod> deliveryMethods, DeliveryMethodsSheet sheet, kotlin.jvm.functions.Function2<? super DeliveryMethod, ? super DeliveryMethodsSheet, kotlin.Unit> onClickListener, String marketId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryMethods, "deliveryMethods");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketId, "marketId");
        this.deliveryMethods = deliveryMethods;
        this.marketStore = sheet;
        // Unchecked cast from the wildcard type, which holds because a callback accepting
        // supertypes accepts DeliveryMethod and DeliveryMethodsSheet.
        this.onDeliveryMethodClick = (kotlin.jvm.functions.Function2<DeliveryMethod, DeliveryMethodsSheet, kotlin.Unit>) onClickListener;
        this.marketId = marketId;
    }

    @Override
    public int getItemCount() {
        return this.deliveryMethods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder below, so this cast holds.
        DeliveryMethodViewHolder deliveryMethodViewHolder = (DeliveryMethodViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryMethodViewHolder, "holder");
        // RecyclerView supplies positions below getItemCount, which is the list size.
        DeliveryMethod deliveryMethod = this.deliveryMethods.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryMethod, "deliveryMethod");
        // A missing service tax counts as 0.0, so it adds nothing to the summed fee and shows as a
        // zero amount when the fees are shown apart.
        Double serviceTax = CurrentOrder.Companion.getInstance().getServiceTax();
        double serviceTaxValue;
        if (serviceTax != null) {
            serviceTaxValue = serviceTax;
        } else {
            serviceTaxValue = 0.0;
        }
        Double tax = deliveryMethod.getTax();
        Double minOrderPrice = deliveryMethod.getMinOrderPrice();
        Integer maxItemsAmount = deliveryMethod.getMaxItemsAmount();
        int maxItems;
        // A missing item limit becomes 0, and the limit line reads 0 as no limit.
        if (maxItemsAmount != null) {
            maxItems = maxItemsAmount;
        } else {
            maxItems = 0;
        }
        String taxLabel;
        // Drive-thru methods label their fee as a pickup fee and other methods as a delivery fee.
        // The label is reused as the prefix of the fee line.
        if (deliveryMethod.isDrivethru()) {
            taxLabel = "Taxa de Retirada";
        } else {
            taxLabel = "Taxa de entrega";
        }
        View root = deliveryMethodViewHolder.binding.getRoot();
        String contentDescription;
        // The accessibility text follows the same rule as the preparation line: any preparation
        // time means express.
        if (deliveryMethod.getPreparationTime() != null) {
            contentDescription = "Entrega express";
        } else {
            contentDescription = "Entrega agendada";
        }
        root.setContentDescription(contentDescription);
        ((TextView) deliveryMethodViewHolder.binding.displayNameTextView).setText(deliveryMethod.getDisplayName());
        // Uses the cached market, or loads and caches the one stored in the preferences.
        Market cachedMarket = SessionCache.market;
        Market market = null;
        // The labelled block lets the early breaks skip the final read of SessionCache.market. An
        // empty stored string leaves market null without touching the cache, and a successful
        // parse sets both the cache and the local value.
        marketLookup:
        {
            if (cachedMarket == null) {
                // Any exception while reading or parsing, including a failed null check on the
                // stored JSON, clears the cache, and the read below then yields null.
                try {
                    CoreApplication app = CoreApplication.INSTANCE;
                    PreferencesStore database = CoreApplication.getDatabase();
                    if (database.getString("CURRENT_MARKET_V7").length() == 0) {
                        break marketLookup;
                    }
                    Market.Companion marketCompanion = Market.Companion;
                    String marketJson = database.getString("CURRENT_MARKET_V7");
                    Objects.requireNonNull(marketCompanion);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketJson, "jp");
                    // Gson parses the stored JSON into a Market, and the chained assignment writes
                    // the cache and the local value together.
                    market = SessionCache.market = new GsonBuilder().create().fromJson(marketJson, Market.class);
                    break marketLookup;
                } catch (Exception exception) {
                    SessionCache.market = null;
                }
            }
            // Reached when a market was already cached or after a caught exception, and returns
            // whatever the cache holds now.
            market = SessionCache.market;
        }
        // With no market, the fees are shown apart. Example for the summed case: a service tax of
        // 2.0 and a delivery tax of 5.0 hide the service line and show the label followed by the
        // formatted 7.0. A missing delivery tax adds 0.0.
        if (market != null && market.getShouldSumServiceWithDeliveryTax()) {
            ((TextView) deliveryMethodViewHolder.binding.serviceTaxTextView).setVisibility(View.GONE);
            String totalTax = CurrencyFormatter.format(serviceTaxValue + (tax != null ? tax.doubleValue() : 0.0));
            ((TextView) deliveryMethodViewHolder.binding.deliveryTaxTextView).setText(taxLabel + ": " + totalTax);
            TextView deliveryTaxTextView = (TextView) deliveryMethodViewHolder.binding.deliveryTaxTextView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deliveryTaxTextView, "viewBinding.deliveryTaxTextView");
            SpannableTextKt.boldSpan(deliveryTaxTextView, taxLabel + ":");
        } else {
            ((TextView) deliveryMethodViewHolder.binding.serviceTaxTextView).setText(HtmlBuilder.start("Taxa de serviço: ").append(CurrencyFormatter.format(Double.valueOf(serviceTaxValue))).toString());
            TextView serviceTaxTextView = (TextView) deliveryMethodViewHolder.binding.serviceTaxTextView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serviceTaxTextView, "viewBinding.serviceTaxTextView");
            SpannableTextKt.boldSpan(serviceTaxTextView, "Taxa de serviço:");
            // In this branch the service line gets its own text, 0.0 included. taxShown stays null
            // only when the delivery tax is missing, which selects the "à calcular" wording below
            // instead of an amount.
            kotlin.Unit taxShown;
            if (tax != null) {
                double taxValue = tax.doubleValue();
                ((TextView) deliveryMethodViewHolder.binding.deliveryTaxTextView).setText(new StringBuilder(taxLabel).append(": ").append(CurrencyFormatter.format(Double.valueOf(taxValue))).toString());
                TextView deliveryTaxTextView = (TextView) deliveryMethodViewHolder.binding.deliveryTaxTextView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deliveryTaxTextView, "viewBinding.deliveryTaxTextView");
                SpannableTextKt.boldSpan(deliveryTaxTextView, taxLabel + ":");
                taxShown = kotlin.Unit.INSTANCE;
            } else {
                taxShown = null;
            }
            if (taxShown == null) {
                ((TextView) deliveryMethodViewHolder.binding.deliveryTaxTextView).setText(taxLabel + " à calcular");
            }
        }
        TextView limitTextView = (TextView) deliveryMethodViewHolder.binding.limitTextView;
        String limitText;
        // Example: maxItems 10 gives "Compre até 10 itens", while 0, including a missing limit,
        // gives the unlimited wording.
        if (maxItems == 0) {
            limitText = "Compre quantos itens quiser";
        } else {
            limitText = "Compre até " + maxItems + " itens";
        }
        limitTextView.setText(limitText);
        TextView minimumOrderTextView = (TextView) deliveryMethodViewHolder.binding.minimumOrderTextView;
        // A null minimum means any order value is accepted. Otherwise the formatted minimum
        // follows the label that is then passed to boldSpan.
        if (minOrderPrice == null) {
            minimumOrderTextView.setText("Pedidos de qualquer valor");
        } else {
            StringBuilder minimumOrderText = HtmlBuilder.start("Pedido mínimo: ");
            minimumOrderText.append(CurrencyFormatter.format(minOrderPrice));
            minimumOrderTextView.setText(minimumOrderText.toString());
            TextView minimumOrderLabel = (TextView) deliveryMethodViewHolder.binding.minimumOrderTextView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(minimumOrderLabel, "viewBinding.minimumOrderTextView");
            SpannableTextKt.boldSpan(minimumOrderLabel, "Pedido mínimo:");
        }
        String preparationText;
        // The next-hours button is hidden for express methods and shown for scheduled ones.
        if (deliveryMethod.getPreparationTime() != null) {
            View nextHoursButton = deliveryMethodViewHolder.binding.nextHoursButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nextHoursButton, "viewBinding.nextHoursButton");
            nextHoursButton.setVisibility(View.GONE);
            // Express text appends the method's preparation time description. The drive-thru
            // wording is chosen by getType here, while the fee label above uses isDrivethru.
            preparationText = deliveryMethod.getType() == DeliveryType.DRIVETHRU ? "Retire na loja em " + deliveryMethod.getPreparationTimeDescription() : "Receba em casa em " + deliveryMethod.getPreparationTimeDescription();
        } else {
            deliveryMethodViewHolder.binding.nextHoursButton.setVisibility(View.VISIBLE);
            preparationText = deliveryMethod.getType() == DeliveryType.DRIVETHRU ? "Retire na loja mediante agendamento" : "Receba em casa mediante agendamento";
        }
        // Shared methods get the prefix that the span step below searches for, so both strings
        // must stay identical.
        String displayedPreparationText = deliveryMethod.isShared() ? "Entrega compartilhada | " + preparationText : preparationText;
        ((TextView) deliveryMethodViewHolder.binding.preparationTimeTextView).setText(displayedPreparationText);
        TextView preparationTimeTextView = (TextView) deliveryMethodViewHolder.binding.preparationTimeTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preparationTimeTextView, "viewBinding.preparationTimeTextView");
        // The highlight color is resolved from the card's own context on each bind.
        int highlightColor = androidx.core.content.ContextCompat.getColor(deliveryMethodViewHolder.binding.getRoot().getContext(), R.color.double_demon_gray);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preparationTimeTextView, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("Entrega compartilhada | ", "path");
        // Colors the shared-delivery prefix (24 characters) when present.
        SpannableString spannableString = new SpannableString(preparationTimeTextView.getText());
        String plainText = spannableString.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(plainText, "spannableString.toString()");
        // Searches the TextView's current text case-sensitively from index 0, and only the first
        // match is colored. A method that is not shared gives -1 and no span. The span end adds
        // 24, the prefix length: "Entrega compartilhada | " is 7 + 1 + 13 + 3 characters.
        int start = kotlin.text.StringsKt.indexOf(plainText, "Entrega compartilhada | ", 0, false);
        if (start >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), start, start + 24, 0);
        }
        // The SPANNABLE buffer type stores the text as a Spannable, so the color span is kept.
        preparationTimeTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
        // A note shows only when it is non-null and non-empty. Otherwise the line is hidden, so a
        // recycled card does not keep an older note visible.
        if (deliveryMethod.getNote() != null && deliveryMethod.getNote().length() > 0) {
            ((TextView) deliveryMethodViewHolder.binding.noteTextView).setText(deliveryMethod.getNote());
            ((TextView) deliveryMethodViewHolder.binding.noteTextView).setVisibility(View.VISIBLE);
        } else {
            ((TextView) deliveryMethodViewHolder.binding.noteTextView).setVisibility(View.GONE);
        }
        // The card and the next-hours button each get their own DeliveryMethodClickListener. The
        // two calls pass the method and the holder in opposite orders and so reach different
        // constructors.
        deliveryMethodViewHolder.binding.getRoot().setOnClickListener(new DeliveryMethodClickListener(deliveryMethod, deliveryMethodViewHolder));
        deliveryMethodViewHolder.binding.nextHoursButton.setOnClickListener(new DeliveryMethodClickListener(deliveryMethodViewHolder, deliveryMethod));
        // length() is called directly on the hours description, so it must be non-null. An empty
        // string hides the line.
        boolean hasHours = deliveryMethod.getAvailableHoursDescription().length() > 0;
        TextView hoursTextView = (TextView) deliveryMethodViewHolder.binding.hoursTextView;
        if (hasHours) {
            hoursTextView.setVisibility(View.VISIBLE);
            ((TextView) deliveryMethodViewHolder.binding.hoursTextView).setText(deliveryMethod.getAvailableHoursDescription());
            TextView hoursLabel = (TextView) deliveryMethodViewHolder.binding.hoursTextView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hoursLabel, "viewBinding.hoursTextView");
            SpannableTextKt.boldSpan(hoursLabel, "Horários:");
        } else {
            hoursTextView.setVisibility(View.GONE);
        }
        // The availability line is hidden unless getAvailable() is exactly FALSE, so null hides it
        // as well. When it is FALSE and there is no next express hour, it is hidden too.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(deliveryMethod.getAvailable(), Boolean.FALSE)) {
            ((TextView) deliveryMethodViewHolder.binding.avaiabiltyTextView).setVisibility(View.GONE);
        } else if (deliveryMethod.getNextAvailableExpressHour() != null) {
            ((TextView) deliveryMethodViewHolder.binding.avaiabiltyTextView).setVisibility(View.VISIBLE);
            ((TextView) deliveryMethodViewHolder.binding.avaiabiltyTextView).setText(HtmlBuilder.start("* Disponível a partir de ").append(deliveryMethod.getNextHourDescription()).toString());
        } else {
            ((TextView) deliveryMethodViewHolder.binding.avaiabiltyTextView).setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_methods_recycler_item, parent, false);
        // missingId always holds the id being looked up, so when a lookup fails the exception
        // below names the first missing view.
        int missingId = R.id.avaiabiltyTextView;
        TextView avaiabiltyTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
        if (avaiabiltyTextView != null) {
            missingId = R.id.deliveryTaxTextView;
            TextView deliveryTaxTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
            if (deliveryTaxTextView != null) {
                missingId = R.id.displayNameTextView;
                TextView displayNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                if (displayNameTextView != null) {
                    missingId = R.id.hoursTextView;
                    TextView hoursTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                    if (hoursTextView != null) {
                        missingId = R.id.limitTextView;
                        TextView limitTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                        if (limitTextView != null) {
                            missingId = R.id.minimumOrderTextView;
                            TextView minimumOrderTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                            if (minimumOrderTextView != null) {
                                missingId = R.id.nextHoursButton;
                                Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                                if (button != null) {
                                    missingId = R.id.noteTextView;
                                    TextView noteTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                                    if (noteTextView != null) {
                                        missingId = R.id.preparationTimeTextView;
                                        TextView preparationTimeTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                                        if (preparationTimeTextView != null) {
                                            missingId = R.id.serviceTaxTextView;
                                            TextView serviceTaxTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                                            if (serviceTaxTextView != null) {
                                                missingId = R.id.textContainerLinearLayout;
                                                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                                                if (linearLayout != null) {
                                                    // Every required child was found. The root is cast
                                                    // to CardView, and the holder receives the sheet,
                                                    // the click callback and the market id.
                                                    return new DeliveryMethodViewHolder(new DeliveryMethodsRecyclerItemBinding((CardView) inflate, avaiabiltyTextView, deliveryTaxTextView, displayNameTextView, hoursTextView, limitTextView, minimumOrderTextView, button, noteTextView, preparationTimeTextView, serviceTaxTextView, linearLayout), this.marketStore, this.onDeliveryMethodClick, this.marketId);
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
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
