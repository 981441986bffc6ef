/*
 * Checks the request, response and Result of a Fuel call for null and dispatches the Result to
 * MixJsonHandler on success or to MixListErrorHandler on failure, both built on the caller's
 * onResult.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixListRetryAction
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> onResult;

    public MixListRetryAction(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> function2) {
        // The arity of three matches the request, response and Result parameters of invoke.
        super(3);
        this.onResult = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object request, Object info, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) info;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // This pairs MixJsonHandler with MixListErrorHandler, a different pair from the one in
        // MixListAction, so a change to one dispatcher does not carry over to the other.
        com.github.kittinunf.result.ResultKt.success(httpError, new MixJsonHandler(this.onResult));
        com.github.kittinunf.result.ResultKt.failure(httpError, new MixListErrorHandler(this.onResult));
        return kotlin.Unit.INSTANCE;
    }
}
