/*
 * Boolean supplier over the shared cart singleton and the activity's form binding. Both are read
 * on every call, so the result follows the switch's current state rather than a snapshot.
 */
package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import app.cart.ShoppingCart;
import app.binding.AddressFormBinding;

/**
 * Returns true only when the cart's companyBuyer is set and the form's enabledSwitch is unchecked.
 */
public final class ChecklistAcceptedSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InformationActivity activity;

    public ChecklistAcceptedSupplier(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if(ShoppingCart.Companion.getInstance().companyBuyer) {
            AddressFormBinding addressFormBinding = this.activity.binding;
            if(addressFormBinding != null) {
                return !addressFormBinding.enabledSwitch.isChecked() ? true : false;
            }
            // The binding is only consulted for company buyers, so an unset binding throws only in
            // that case.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return false;
    }
}
