/*
 * Completion handler for a login request. It splits the Fuel result into success and failure and
 * reports through a single string callback: null for success, the parsed server error text for
 * failure. The request and response arguments are only null-checked.
 */
package crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;

public final class LoginResultHandler extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Request httpRequest = (Request) obj;
        Response httpErrorInfo = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Result's success and failure helpers each run their handler only for the matching
        // outcome, so one of these two lines acts on each call.
        ResultKt.success(result, new LoginErrorHandler($callback));
        ResultKt.failure(result, new IzioRequestHandler($callback));
        return Unit.INSTANCE;
    }

    public LoginResultHandler(Function1<? super String, Unit> callback) {
        super(3);
        this.$callback = (Function1<String, Unit>) callback;
    }
}
