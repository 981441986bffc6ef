/*
 * Handles a delivery method chosen in DeliveryMethodsSheet. It stores the method on the
 * CurrentOrder singleton, logs an analytics event named by the method's display name and dismisses
 * the sheet. It then either shows the address dialog or opens products directly, depending on
 * whether the method needs a full address.
 */
package app.handlers;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import crm.Analytics;
import app.checkout.DeliveryMethodsSheet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeliveryMethodSelector extends Lambda implements Function2 {
    public final AddressActivity activity;

    @Override
    public Object invoke(Object deliveryMethodArg, Object dialogArg) {
        DeliveryMethod deliveryMethod = (DeliveryMethod) deliveryMethodArg;
        DeliveryMethodsSheet dialog = (DeliveryMethodsSheet) dialogArg;
        // The method is stored before the sheet closes and before either navigation branch runs.
        CurrentOrder.Companion.getInstance().setDeliveryMethod(deliveryMethod);
        Analytics.INSTANCE.logEvent(deliveryMethod.getDisplayName(), "delivery_method");
        dialog.dismiss();

        // Methods that need a full address stay on this activity for the address dialog; the rest
        // go straight to the product screen.
        if (deliveryMethod.getNeedsFullAdress()) {
            activity.showAddressDialog();
        } else {
            AddressActivity.openProducts(activity);
        }
        return Unit.INSTANCE;
    }

    public DeliveryMethodSelector(AddressActivity activity) {
        super(2);
        this.activity = activity;
    }
}
