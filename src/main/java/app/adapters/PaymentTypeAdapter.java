/*
 * Lists payment types as checkable rows and checks the one whose id matches the selected field.
 * Each row is inflated with four required children looked up by id, throwing with the resource
 * name of the first missing one, and its holder receives the onSelect callback. Binding loads the
 * type's image and shows its name and a maximum-value line. It then attaches a click listener
 * carrying the holder and payment type, and sets the checkbox and outline from the selection.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.supremo.databinding.PaymentTypeRecyclerItemBinding;
import app.core.CoreApplication;
import app.format.CurrencyFormatter;
import app.ui.actions.ActionClickListener;

import com.bumptech.glide.Glide;
import com.caltanor.core.model.PaymentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import caltanor.fgl.com.supremo.R;

@SuppressWarnings("WeakerAccess")

public final class PaymentTypeAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero rows and onBindViewHolder binds nothing.
     */
    public final List<PaymentType> paymentTypes;
    public final Function1<PaymentType, Unit> onSelect;

    /**
     * Read on every bind, so after it changes, rows show the new selection only once they are
     * bound again.
     */
    public PaymentType selected;

    /**
     * Bit 2 of defaults replaces onSelect with null. With defaults 6, neither the callback nor the
     * selection is kept.
     */
    @SuppressWarnings("unchecked")
    public PaymentTypeAdapter(final List<? extends PaymentType> paymentTypes, final Function1<? super PaymentType, Unit> onSelect,
                              final PaymentType selected, final int defaults) {
        final Function1<PaymentType, Unit> selectListener =
                ((defaults & 2) != 0) ? null : (Function1<PaymentType, Unit>) onSelect;
        this.paymentTypes = (List<PaymentType>) paymentTypes;
        this.onSelect = selectListener;
        // Bit 4 leaves the selection unset.
        this.selected = ((defaults & 4) != 0) ? null : selected;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_type_recycler_item, parent, false);

        // Tracks the id of the first required child view that is missing
        int missingId = R.id.checkBox;
        final CheckBox checkBox = ViewBindings.findChildViewById(view, R.id.checkBox);

        // If checkBox is present but descriptionTextView is not, the nested checks fall through
        // with missingId already moved to descriptionTextView.
        if(checkBox != null) {
            final ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.descriptionTextView;
            final TextView descriptionTextView = ViewBindings.findChildViewById(view, R.id.descriptionTextView);

            if(descriptionTextView != null) {
                missingId = R.id.minOrderValueTextView;
                final TextView minOrderValueTextView = ViewBindings.findChildViewById(view, R.id.minOrderValueTextView);

                if(minOrderValueTextView != null) {
                    missingId = R.id.paymentTypeImageView;
                    final ImageView paymentTypeImageView = ViewBindings.findChildViewById(view, R.id.paymentTypeImageView);

                    if(paymentTypeImageView != null) {
                        // The root layout fills two constructor slots, alongside the four children
                        // found above.
                        final PaymentTypeRecyclerItemBinding viewBinding = new PaymentTypeRecyclerItemBinding(layout, checkBox, layout,
                                descriptionTextView, minOrderValueTextView, paymentTypeImageView);

                        // Every holder receives the same callback, which may be null.
                        return new PaymentTypeViewHolder(viewBinding, this.onSelect);
                    }
                }
            }
        }

        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        final List<PaymentType> paymentTypes = this.paymentTypes;

        return paymentTypes != null ? paymentTypes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder_, final int index) {
        final PaymentTypeViewHolder holder = (PaymentTypeViewHolder) holder_;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final List<PaymentType> paymentTypes = this.paymentTypes;
        final PaymentType pt;

        if(paymentTypes != null) {
            pt = paymentTypes.get(index);
        } else {
            pt = null;
        }

        // A null list or a null element leaves the row as it was last bound.
        if(pt != null) {
            final PaymentType selected = this.selected;
            Intrinsics.checkNotNullParameter(pt, "paymentType");
            final String path = pt.getImage();

            // A null or blank path clears the image view through Glide instead of loading into it.
            // Visibility is set only on the loading path.
            if((path == null || StringsKt.isBlank(path) ? 1 : 0) == 0) {
                Glide.with(CoreApplication.getAppContext())
                        .load(pt.getImage())
                        .into(holder.binding.paymentTypeImageView);

                final ImageView view = holder.binding.paymentTypeImageView;
                Intrinsics.checkNotNullExpressionValue(view, "viewBinding.paymentTypeImageView");
                view.setVisibility(View.VISIBLE);
            } else {
                Glide.with(CoreApplication.getAppContext()).clear(holder.binding.paymentTypeImageView);
            }

            final String descriptionText = pt.getDisplayName();
            holder.binding.descriptionTextView.setText(descriptionText);

            final Double maxValue = pt.getMaxOrderValue();

            // True whenever a maximum value exists, including 0.0, which still shows the label
            // with the formatted amount. When there is no value the line is hidden.
            if(maxValue != null || (maxValue == null ? 0 : (int) maxValue.doubleValue()) > 0.0) {
                final StringBuilder v = new StringBuilder("Valor máximo ");
                final Double maxV = pt.getMaxOrderValue();
                final String maxAmount = maxV != null ? CurrencyFormatter.format(maxV) : null;
                final String value = v.append(maxAmount).toString();
                holder.binding.minOrderValueTextView.setText(value);
                holder.binding.minOrderValueTextView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.minOrderValueTextView.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, carrying this row's holder and payment type, so
            // a recycled row is tied to its current type.
            holder.binding.container.setOnClickListener(new ActionClickListener(holder, pt));

            // Selection is matched by id, not by identity, so a separate object with the same id
            // as the selected type still checks the box.
            if(selected != null && pt.getId() == selected.getId()) {
                holder.binding.checkBox.setChecked(true);
            } else {
                holder.binding.checkBox.setChecked(false);
            }

            // The background follows the checkbox state just set: button_outline when checked,
            // button_gray_outline otherwise.
            boolean resId = holder.binding.checkBox.isChecked();
            holder.binding.container.setBackgroundResource(resId ? R.drawable.button_outline : R.drawable.button_gray_outline);
        }
    }
}
