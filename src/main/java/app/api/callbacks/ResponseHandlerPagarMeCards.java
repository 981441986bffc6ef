/*
 * Routes a card list request's outcome to a callback taking a PagarMeCard list and a String:
 * invoke first casts and null-checks the request, response and result, then CardListJsonHandler
 * takes a successful result and CardListErrorHandler a failed one, each wrapping the same stored
 * callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.PagarMeCard;
import java.util.List;

/**
 * Response handler for Pagarme cards API calls.
 */
public final class ResponseHandlerPagarMeCards extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Shared by both wrappers and never reassigned, since the field is final.
     */
    public final kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit> callback;

    public ResponseHandlerPagarMeCards(kotlin.jvm.functions.Function2<? super List<PagarMeCard>, ? super String, kotlin.Unit> function2) {
        // Arity 3 matches the request, response and result taken by invoke.
        super(3);
        // Unchecked cast through raw kotlin.jvm.functions.Function2; the PagarMeCard element type is never verified at
        // runtime.
        this.callback = (kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        // A wrong argument type throws ClassCastException here, before the null checks below.
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Runs only for a success; the next line covers a failure, so one wrapper fires per call.
        com.github.kittinunf.result.ResultKt.success(httpError, new CardListJsonHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new CardListErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
