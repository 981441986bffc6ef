/*
 * Keeps a DeliveryMethodBinding and a product click callback for one row. It also writes a
 * product's original price into that binding's price text.
 */
package app.adapters;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeliveryMethodBinding;
import app.core.CoreApplication;
import app.format.CurrencyFormatter;
import app.http.SpannableTextKt;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import caltanor.fgl.com.supremo.R;

@SuppressWarnings("WeakerAccess")

public final class ProductPriceViewHolder extends RecyclerView.ViewHolder {
    public final static int VIEW_TYPE = 0;

    public final DeliveryMethodBinding binding;
    public final Function1<Product, Unit> onProductClick;

    @SuppressWarnings("unchecked")
    public ProductPriceViewHolder(DeliveryMethodBinding viewBinding, final Function1<? super Product, Unit> onProductClick) {
        super(viewBinding.getRoot());

        binding = viewBinding;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
    }

    /**
     * Sets the price text from the by_x string with the formatted price as its argument. It then
     * formats the price again and passes that amount to strikethroughSpan on the same view, using
     * an empty string if the formatter returned null. Because setText here replaces whatever the
     * view showed, calling this method overwrites any earlier text.
     */
    public final void bindOriginalPrice(final double originalPrice) {
        final Context context = CoreApplication.getAppContext();
        ((TextView) binding.originalPriceTextView).setText(context.getString(R.string.by_x, CurrencyFormatter.format(originalPrice)));
        final TextView originalPriceTextView = (TextView) binding.originalPriceTextView;
        final String formatted = CurrencyFormatter.format(originalPrice);
        SpannableTextKt.strikethroughSpan(originalPriceTextView, formatted == null ? "" : formatted);
    }
}
