/*
 * Result callback for an offer-list request: it discards the request and response and sends the
 * Result to PromotionOffersHandler on success or OfferCRMErrorHandler on failure, both sharing one
 * callback of offers and message.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

public final class OfferListResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit> $callback;

    public OfferListResultHandler(kotlin.jvm.functions.Function2<? super List<OfferCRMPropz>, ? super String, kotlin.Unit> function2) {
        // Arity 3 matches the request, response and result arguments.
        super(3);
        this.$callback = (kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) obj;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) obj2;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) obj3;
        // A null request, response or result throws here, before either branch runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Only the matching branch runs, so the callback gets one call per response; on failure it
        // receives a null list and the error message.
        com.github.kittinunf.result.ResultKt.success(result, new PromotionOffersHandler(this.$callback));
        com.github.kittinunf.result.ResultKt.failure(result, new OfferCRMErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
