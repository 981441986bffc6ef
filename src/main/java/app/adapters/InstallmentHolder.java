/*
 * Row holder for installment choices: it passes the tab binding's root view to
 * RecyclerView.ViewHolder and keeps the binding, plus the selection callback narrowed from its
 * wildcard type to one taking PaymentType.Installment.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import app.tabs.CategoryTabsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InstallmentHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final CategoryTabsBinding binding;
    public final Function1<PaymentType.Installment, Unit> onInstallmentSelected;

    public InstallmentHolder(CategoryTabsBinding binding, Function1<? super PaymentType.Installment, Unit> onInstallmentSelected) {
        super(binding.getRoot());
        this.binding = binding;
        this.onInstallmentSelected = (Function1<PaymentType.Installment, Unit>) onInstallmentSelected;
    }
}
