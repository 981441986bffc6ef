/*
 * Checks the request, response and Result of a Fuel call for null and then dispatches the Result.
 * MixListJsonHandler handles success and MixErrorHandler handles failure. Both wrap the same
 * onResult, which takes a mix list or a message.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixListAction
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> onResult;

    public MixListAction(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> function2) {
        super(3);
        this.onResult = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object request, Object info, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) info;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        // The first two arguments are only checked for null; the Result alone selects the path.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // success and failure each act only on their own kind of Result, so just one handler runs
        // for a given call.
        com.github.kittinunf.result.ResultKt.success(httpError, new MixListJsonHandler(this.onResult));
        com.github.kittinunf.result.ResultKt.failure(httpError, new MixErrorHandler(this.onResult));
        return kotlin.Unit.INSTANCE;
    }
}
