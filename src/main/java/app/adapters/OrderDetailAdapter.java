/*
 * Shows the items of one order as rows, each with a description, total price, amount, image and
 * status labels. onCreateViewHolder inflates the row layout and binds its nine child views by id,
 * failing at once if one is absent. onBindViewHolder then fills them from the OrderItem at that
 * position. Because rows are recycled, each bind sets the unit text and all three status labels'
 * visibility in both branches, so no visible state from a previous item lingers.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import app.core.CoreApplication;
import app.format.CurrencyFormatter;
import app.handlers.TextViewHelper;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.util.OrderDetailBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/**
 * There is a single view type, and the list is read on each bind but never changed by the adapter.
 */
public final class OrderDetailAdapter extends RecyclerView.Adapter {
    public final List<OrderItem> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder came from this adapter's onCreateViewHolder.
        OrderDetailAdapter.OrderDetailViewHolder holder = (OrderDetailAdapter.OrderDetailViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        // A position outside the list throws IndexOutOfBoundsException, and a null entry fails the
        // check below.
        OrderItem orderItem = this.items.get(position);
        Intrinsics.checkNotNullParameter(orderItem, "orderItem");

        ((TextView) holder.binding.descriptionTextView).setText(orderItem.getDescription());
        ((TextView) holder.binding.totalPriceTextView).setText(CurrencyFormatter.format(Double.valueOf(orderItem.getTotalPrice())));

        // The portion label shows only for weighed items: an amount in kilos must be present and
        // the unit must not be "unit". Other items (a reused row too) show none.
        if (orderItem.getAmountInKilo() != null && !Intrinsics.areEqual(orderItem.getUnit(), "unit"))
            ((TextView) holder.binding.unitTextView).setText(holder.binding.getRoot().getContext().getString(R.string.portion));
        else
            ((TextView) holder.binding.unitTextView).setText(null);

        TextView textView;
        // The style helper runs on every bind, before the amount text is set.
        TextViewHelper.applyTextStyle(textView = (TextView) holder.binding.currentAmountTextView, "viewBinding.currentAmountTextView", textView, 15);
        ((TextView) holder.binding.currentAmountTextView).setText(orderItem.getAmountText());

        // The image loads through Glide with the application context rather than the row's, and
        // the no_photo drawable shows until the image arrives.
        CoreApplication application = CoreApplication.INSTANCE;
        ((RequestBuilder) Glide.with(CoreApplication.getAppContext()).load(orderItem.getImage()).placeholder(R.drawable.no_photo)).into((ImageView) holder.binding.imageView);
        // Visibility values are View constants, where 0 is VISIBLE and 8 is GONE. Out-of-stock
        // items show only the out-of-stock label.
        if (orderItem.getOutOfStock()) {
            textView = (TextView) holder.binding.outOfStockTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.outOfStockTextView");
            textView.setVisibility(0);
            textView = (TextView) holder.binding.originalAmountTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.originalAmountTextView");
            textView.setVisibility(8);
            textView = (TextView) holder.binding.addedByMarketTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.addedByMarketTextView");
            textView.setVisibility(8);
        } else {
            textView = (TextView) holder.binding.outOfStockTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.outOfStockTextView");
            textView.setVisibility(8);
            textView = (TextView) holder.binding.addedByMarketTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.addedByMarketTextView");
            // The added-by-market label can only show for items in stock, since the out-of-stock
            // branch hides it.
            int visibility = orderItem.getAddedByMarket() ? 0 : 8;
            textView.setVisibility(visibility);
            textView = (TextView) holder.binding.originalAmountTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.originalAmountTextView");
            // The original amount is only shown when the market changed it
            boolean amountChanged = orderItem.getOriginalAmount() != orderItem.getAmount();
            // Weighed items use the kilo text, while items sold by unit format the original amount
            // with two decimals. For example, a unit item with original amount 2 and amount 3 gets
            // the original_amount string filled with formatDecimal(2, 2).
            if (amountChanged)
                ((TextView) holder.binding.originalAmountTextView).setText(holder.binding.getRoot().getContext().getString(R.string.original_amount, !Intrinsics.areEqual(orderItem.getUnit(), "unit") ? orderItem.getOriginalAmountInKiloText() : AppUtils.formatDecimal(orderItem.getOriginalAmount(), 2)));
            // When the amounts match, the view is hidden without clearing its text, so text left
            // from a recycled row stays in place but is not shown.
            textView.setVisibility(amountChanged ? 0 : 8);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so items added or removed show only after
        // RecyclerView is notified.
        return this.items.size();
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_detail_recycler_item, parent, false);

        // Id of the first child that could not be found
        int missingId = R.id.addedByMarketTextView;
        // Each lookup is nested in the previous one, and missingId is advanced before it, so the
        // error names the first view not found. For example, if the image view is absent, the
        // first three lookups succeed, missingId holds R.id.imageView, and the exception names
        // that id.
        TextView addedByMarketTextView = (TextView) ViewBindings.findChildViewById(view, R.id.addedByMarketTextView);
        if (addedByMarketTextView != null) {
            missingId = R.id.currentAmountTextView;
            TextView currentAmountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.currentAmountTextView);
            if (currentAmountTextView != null) {
                missingId = R.id.descriptionTextView;
                TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextView);
                if (descriptionTextView != null) {
                    missingId = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                    if (imageView != null) {
                        missingId = R.id.originalAmountTextView;
                        TextView originalAmountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.originalAmountTextView);
                        if (originalAmountTextView != null) {
                            missingId = R.id.outOfStockTextView;
                            TextView outOfStockTextView = (TextView) ViewBindings.findChildViewById(view, R.id.outOfStockTextView);
                            if (outOfStockTextView != null) {
                                missingId = R.id.totalPriceTextView;
                                TextView totalPriceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.totalPriceTextView);
                                if (totalPriceTextView != null) {
                                    missingId = R.id.unitTextView;
                                    TextView unitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.unitTextView);
                                    if (unitTextView != null) {
                                        missingId = R.id.valuesContainer;
                                        LinearLayout valuesContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.valuesContainer);
                                        if (valuesContainer != null) {
                                            // The layout's root must be a ConstraintLayout or this
                                            // cast throws.
                                            OrderDetailBinding binding = new OrderDetailBinding((ConstraintLayout) view, addedByMarketTextView, currentAmountTextView, descriptionTextView,
                                                    imageView, originalAmountTextView, outOfStockTextView, totalPriceTextView, unitTextView, valuesContainer);
                                            return new OrderDetailViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId goes into the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The list reference is stored as given and not copied here, so later edits to it show up on
     * the next bind.
     */
    public OrderDetailAdapter(List<OrderItem> items) {
        this.items = items;
    }

    public static final class OrderDetailViewHolder extends RecyclerView.ViewHolder {
        public final OrderDetailBinding binding;

        /**
         * The binding's root becomes the holder's item view.
         */
        public OrderDetailViewHolder(OrderDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
