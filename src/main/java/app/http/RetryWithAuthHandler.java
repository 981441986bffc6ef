/*
 * Sends a request again with a bearer token after re-authentication, for the 401 branch of
 * ResponseStatusHandler. When invoked with two strings, it reads CURRENT_ACCESS_TOKEN from the app
 * database, sets it as the Authorization header and runs the request once more through handleRaw.
 */
package app.http;

import app.core.CoreApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.FuelError;

import com.github.kittinunf.result.Result;

public final class RetryWithAuthHandler extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final Request $request;
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> $this_onErrorRetryWithStoredToken;

    public RetryWithAuthHandler(Request $request, Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> function3) {
        super(2);
        this.$request = $request;
        this.$this_onErrorRetryWithStoredToken = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) (Function3) function3;
    }

    @Override
    public Unit invoke(String email, String password) {
        handle(email, password);
        return Unit.INSTANCE;
    }

    public final void handle(String email, String password) {
        // The token is read when handle runs, not when this object is built, so a value stored
        // between the two moments is the one sent.
        String str = CoreApplication.getDatabase().getString("CURRENT_ACCESS_TOKEN");
        Request httpRequestReplaceAuthHeader = this.$request.header("Authorization", "Bearer " + str);
        // handleRaw, unlike handleBytes, does not wrap the result in ResponseStatusHandler, so a
        // second 401 is not routed back through the 401 branch that called refreshAuth.
        ResponseHandlersKt.handleRaw(httpRequestReplaceAuthHeader, this.$this_onErrorRetryWithStoredToken);
    }
}
