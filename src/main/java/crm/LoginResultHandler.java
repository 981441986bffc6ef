package crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.HttpErrorInfo;
import app.network.HttpRequest;
import app.requests.RequestBuilder;
import app.results.HttpError;

/**
 * Completion handler for login: success reports null, and failure reports messages parsed from the
 * error body, delivered asynchronously on main.
 */
public final class LoginResultHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        HttpRequest httpRequest = (HttpRequest) obj;
        HttpErrorInfo httpErrorInfo = (HttpErrorInfo) obj2;
        HttpError result = (HttpError) obj3;
        Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        // The first two arguments are only checked for null.
        Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestBuilder.onSuccess(result, new LoginErrorHandler($callback));
        // Unlike StringResultHandler, the error text comes from the response body, not from the
        // exception message.
        RequestBuilder.onError(result, new IzioRequestHandler($callback));
        return Unit.INSTANCE;
    }

    public LoginResultHandler(Function1<? super String, Unit> callback) {
        super(3);
        this.$callback = (Function1<String, Unit>) callback;
    }
}
