/*
 * Failure branch of the customer lookup: the FuelError's localized message goes to
 * customerCallback as the error, with null in place of a customer. Callers therefore get either a
 * customer or a message.
 */
package crm;

import com.caltanor.core.model.crm.CustomerCRMPropz;

public final class CustomerErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit> customerCallback;

    @Override
    public Object invoke(Object obj) {
        Exception error = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        this.customerCallback.invoke(null, error.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }

    public CustomerErrorHandler(kotlin.jvm.functions.Function2<? super CustomerCRMPropz, ? super String, kotlin.Unit> function2) {
        super(1);
        this.customerCallback = (kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit>) function2;
    }
}
