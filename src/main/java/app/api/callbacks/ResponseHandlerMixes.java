package app.api.callbacks;

import com.caltanor.core.products.model.Mix;
import java.util.List;

/**
 * Response handler that forwards the success or failure of a request to a callback taking mixes and a String.
 */
public final class ResponseHandlerMixes extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> callback;

    public ResponseHandlerMixes(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> function2) {
        super(3);
        // Unchecked cast through raw kotlin.jvm.functions.Function2; the Mix element type is not verified at runtime.
        this.callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Both handlers share this callback reference; the request and response arguments are
        // passed to neither.
        com.github.kittinunf.result.ResultKt.success(httpError, new MixesListHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new MixListFallback(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
