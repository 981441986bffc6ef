/*
 * Forwards each text change in a cart row's amount field to the row holder's onAmountChanged
 * callback, together with the bound product, the holder's current adapter position and the amount
 * edit text; the before and after hooks do nothing.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.caltanor.core.products.model.Product;
import com.caltanor.core.ui.ClearFocusEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AmountTextWatcher implements TextWatcher {
    public final CartProductViewHolder holder;
    public final Product product;

    public AmountTextWatcher(CartProductViewHolder holder, Product product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Nada a fazer
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        CartProductViewHolder holder = this.holder;
        Function3<Product, Integer, EditText, Unit> onAmountChanged = holder.onAmountChanged;
        // The callback is optional; when the holder was built with null, edits are simply not
        // reported.
        if (onAmountChanged != null) {
            // The position is read on every change rather than stored, so it reflects where the
            // row sits at that moment.
            Integer position = holder.getAdapterPosition();
            ClearFocusEditText amountEditText = (ClearFocusEditText) this.holder.binding.amountEditText;
            onAmountChanged.invoke(product, position, amountEditText);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Nada a fazer
    }
}
