/*
 * Handles a failed byte-array response according to its HTTP status code. A 401 passes the saved
 * retry request and the caller's handler to ErrorTextSetter.refreshAuth inside a
 * RetryWithAuthHandler. A 503 opens MaintenanceActivity over the current activity. Any other
 * status passes the original request, response and failure result straight to the handler. In the
 * 401 and 503 cases the handler is not called here.
 */
package app.http;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.activities.MaintenanceActivity;

import app.core.CoreApplication;

import crm.ErrorTextSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.FuelError;

import com.github.kittinunf.result.Result;

/**
 * $request, $response and $result are the failed callback's three arguments, kept for the
 * pass-through case. $retryRequest is the request captured when the handler chain was set up, and
 * it is the one sent again after a 401.
 */
public final class ResponseStatusHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> $handler;
    public final Request $request;
    public final Request $retryRequest;
    public final Response $response;
    public final Result<byte[], FuelError> $result;

    public ResponseStatusHandler(Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> function3, Request httpRequest, Response httpErrorInfo, Result<byte[], ? extends FuelError> httpError, Request httpRequest2) {
        super(1);
        this.$handler = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) (Function3) function3;
        this.$request = httpRequest;
        this.$response = httpErrorInfo;
        this.$result = (Result<byte[], FuelError>) httpError;
        this.$retryRequest = httpRequest2;
    }

    @Override
    public Unit invoke(FuelError networkException) {
        handle(networkException);
        return Unit.INSTANCE;
    }

    public final void handle(FuelError it) {
        // The status is read from the response inside the FuelError, not from the $response field.
        int mStatus = it.getResponse().getStatusCode();
        if (mStatus == 401) {
            final Request httpRequest = this.$retryRequest;
            final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> function3 = this.$handler;
            ErrorTextSetter.refreshAuth(new RetryWithAuthHandler(httpRequest, function3));
            return;
        }
        if (mStatus == 503) {
            Activity activityCurrentActivity = CoreApplication.getCurrentActivity();
            // When there is no current activity, the maintenance screen is skipped and the handler
            // is not called, so the caller gets no callback for this failure.
            if (activityCurrentActivity == null) {
                return;
            }
            Intent intent = new Intent(activityCurrentActivity, MaintenanceActivity.class);
            intent.setFlags(268566528);
            Activity activityCurrentActivity2 = CoreApplication.getCurrentActivity();
            if (activityCurrentActivity2 == null) {
                return;
            }
            activityCurrentActivity2.startActivity(intent);
            return;
        }
        // Every status other than 401 and 503, for example 404 or 500, ends here with the
        // unchanged failure result.
        this.$handler.invoke(this.$request, this.$response, this.$result);
    }
}
