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
 * Completion handler for a request whose body is ignored: success reports null, and failure
 * reports the exception's localized message synchronously.
 */
public final class StringResultHandler extends Lambda implements Function3 {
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
        RequestBuilder.onSuccess(result, new ByteResponseHandler($callback));
        // The error message is taken from the exception, so the error body is never read.
        RequestBuilder.onError(result, new ErrorMessageHandler($callback));
        return Unit.INSTANCE;
    }

    public StringResultHandler(Function1<? super String, Unit> callback) {
        super(3);
        this.$callback = (Function1<String, Unit>) callback;
    }
}
