/*
 * Lists payment options in one RecyclerView, where each PaymentTypeItem is either a header, when
 * its title is set, or a payment-type row. getItemViewType picks the view type from the title, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills a header with a display
 * label mapped from the title key, or fills a row with the option's image, name and optional
 * maximum order value. Row clicks are handled by an ActionClickListener built from the holder and
 * the payment type.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreApplication;
import app.ui.actions.ActionClickListener;
import app.format.CurrencyFormatter;
import flipbook.FlipbookItemBinding;
import caltanor.fgl.com.supremo.R;
import app.sheets.BottomSheetBinding;
import unnamed.HtmlBuilder;

import com.caltanor.core.model.PaymentType;

import java.util.List;

public final class PaymentTypeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Per-instance view type ids, set to 1 and 2 in the constructor. getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    public final int HEADER_VIEW_TYPE;
    public final int ITEM_VIEW_TYPE;

    /**
     * Stored as passed, and read directly on each count, type query and bind.
     */
    public final List<PaymentTypeItem> items;
    public final kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit> onPaymentTypeClick;

    // The click callback is not kept; item holders receive null.
    public PaymentTypeAdapter2(List items, kotlin.jvm.functions.Function1 onClick, int defaultsMask) {
        this.items = items;
        this.onPaymentTypeClick = null;
        this.HEADER_VIEW_TYPE = 1;
        this.ITEM_VIEW_TYPE = 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A set title marks a header even when the item also carries a payment type, and that
        // payment type is then not shown.
        if (this.items.get(position).title != null) {
            return this.HEADER_VIEW_TYPE;
        }
        return this.ITEM_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        PaymentTypeItem paymentTypeItem = this.items.get(position);
        if (holder instanceof CardBindingHolder) {
            CardBindingHolder headerHolder = (CardBindingHolder) holder;
            String title = paymentTypeItem.title;
            // Titles that are not recognised keep the default label "Vale", and a null title gives
            // an empty header.
            String label = "Vale";
            if (title != null) {
                // The switch matches on the hash first and confirms with equals, so a different
                // string with the same hash still keeps the default. Example: "debit" maps to
                // "Débito", while "pix" stays "Vale".
                switch (title.hashCode()) {
                    case -1352291591:
                        if (title.equals("credit")) {
                            label = "Crédito";
                            break;
                        }
                        break;
                    case -1012222381:
                        if (title.equals("online")) {
                            label = "Pagamento Online";
                            break;
                        }
                        break;
                    case 95458540:
                        if (title.equals("debit")) {
                            label = "Débito";
                            break;
                        }
                        break;
                }
            } else {
                label = "";
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "title");
            ((TextView) headerHolder.binding.headerTextView).setText(label);
            return;
        }
        if (holder instanceof PaymentTypeViewHolder2) {
            PaymentType paymentType = paymentTypeItem.paymentType;
            // Rows whose item has no payment type get nothing bound.
            if (paymentType != null) {
                PaymentTypeViewHolder2 itemHolder = (PaymentTypeViewHolder2) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentType, "paymentType");
                CoreApplication app = CoreApplication.INSTANCE;
                // Glide loads the image with the application context, so the request is not tied
                // to an activity or fragment lifecycle.
                com.bumptech.glide.Glide.with(CoreApplication.getAppContext()).load(paymentType.getImage()).into((ImageView) itemHolder.binding.paymentTypeImageView);
                ((TextView) itemHolder.binding.numberOfParcelsTextView).setText(paymentType.getDisplayLabelName());
                // The view named minOrderValueTextView shows the maximum order value here. It is
                // hidden when there is none, so recycled rows do not keep an old amount.
                if (paymentType.getMaxOrderValue() != null) {
                    TextView textView = (TextView) itemHolder.binding.minOrderValueTextView;
                    textView.setVisibility(View.VISIBLE);
                    StringBuilder builder = HtmlBuilder.start("Pedido máximo: ");
                    builder.append(CurrencyFormatter.format(paymentType.getMaxOrderValue()));
                    textView.setText(builder.toString());
                } else {
                    ((TextView) itemHolder.binding.minOrderValueTextView).setVisibility(View.GONE);
                }
                // A new listener is set on each bind and replaces any listener left on a recycled
                // row.
                itemHolder.binding.getRoot().setOnClickListener(new ActionClickListener(itemHolder, paymentType));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than the header type gets a payment row.
        if (viewType == this.HEADER_VIEW_TYPE) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_type_recycler_header, parent, false);
            int headerId = R.id.headerTextView;
            TextView headerTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(headerView, headerId);
            if (headerTextView != null) {
                // The header layout root must be a CardView, and its single header TextView
                // becomes the holder's binding.
                return new CardBindingHolder(new FlipbookItemBinding((CardView) headerView, headerTextView));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerId)));
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.old_payment_type_recycler_item, parent, false);
            LinearLayout layout = (LinearLayout) itemView;
            // missingId tracks the id being looked up, so the exception names the first view the
            // row layout lacks.
            int missingId = R.id.minOrderValueTextView;
            TextView minOrderValueTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
            if (minOrderValueTextView != null) {
                missingId = R.id.numberOfParcelsTextView;
                TextView numberOfParcelsTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                if (numberOfParcelsTextView != null) {
                    missingId = R.id.paymentTypeImageView;
                    ImageView paymentTypeImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                    if (paymentTypeImageView != null) {
                        // The LinearLayout root is passed as both root and container.
                        // onPaymentTypeClick, which the constructor sets to null, is passed to
                        // every row holder.
                        return new PaymentTypeViewHolder2(new BottomSheetBinding(layout, layout, minOrderValueTextView, numberOfParcelsTextView, paymentTypeImageView), this.onPaymentTypeClick);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
    }
}
