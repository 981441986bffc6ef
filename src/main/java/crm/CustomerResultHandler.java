/*
 * Adapts the customer callback of fetchCustomer to the offer callback that loadOffers receives, so
 * a customer lookup completes an offer request.
 */
package crm;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import offers.OfferSourceType;

public final class CustomerResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<List<OfferCRM>, OfferSourceType, String, kotlin.Unit> $callback;

    public CustomerResultHandler(kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, kotlin.Unit> function3) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function3<List<OfferCRM>, OfferSourceType, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public Object invoke(Object obj) {
        IzioCRMCustomer izioCRMCustomer = (IzioCRMCustomer) obj;
        // The offer list and message are passed as null, and the customer object goes in the
        // second slot as received, with no null check.
        this.$callback.invoke(null, izioCRMCustomer, null);
        return kotlin.Unit.INSTANCE;
    }
}
