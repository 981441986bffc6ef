/*
 * Failure branch of an offer request: the FuelError's localized message is passed as the third
 * argument to offersCallback, with the offer list and source type both null. A network or HTTP
 * failure therefore ends the flow with only a message.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSourceType;

import java.util.List;

public final class OffersErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function3<List<OfferCRM>, OfferSourceType, String, kotlin.Unit> offersCallback;

    public OffersErrorHandler(kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, kotlin.Unit> callback) {
        super(1);
        this.offersCallback = (kotlin.jvm.functions.Function3<List<OfferCRM>, OfferSourceType, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }

    @Override
    public Object invoke(Object obj) {
        Exception error = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        this.offersCallback.invoke(null, null, error.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
