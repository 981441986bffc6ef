/*
 * Completion handler for an offers request. It dispatches a Fuel result to
 * OffersLoadSuccessHandler on success or to OffersErrorHandler2 on failure. Both share one
 * callback that takes a list and an error message. The request and response arguments are only
 * null-checked.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffersResultHandler extends Lambda implements Function3 {
    public final Function2<List<OfferCRMPropz>, String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Request httpRequest = (Request) obj;
        Response httpErrorInfo = (Response) obj2;
        Result httpError = (Result) obj3;
        Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(httpError, "result");
        // Only the helper matching the result's outcome runs its handler, so the callback receives
        // either a list with a null error, or null with the message.
        ResultKt.success(httpError, new OffersLoadSuccessHandler(this.$callback));
        ResultKt.failure(httpError, new OffersErrorHandler2(this.$callback));
        return Unit.INSTANCE;
    }

    public OffersResultHandler(Function2<? super List<OfferCRMPropz>, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) callback;
    }
}
