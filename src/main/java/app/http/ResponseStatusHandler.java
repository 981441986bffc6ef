package app.http;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.activities.MaintenanceActivity;

import app.core.CoreApplication;

import dialogs.CoreUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import network.HttpErrorInfo;
import network.HttpRequest;
import network.NetworkException;

import results.HttpError;

/**
 * Failure branch for handleBytes: routes errors by HTTP status before the caller's handler sees
 * them.
 */
public final class ResponseStatusHandler extends Lambda implements Function1<NetworkException, Unit> {
    public final Function3<HttpRequest, HttpErrorInfo, HttpError<byte[], ? extends NetworkException>, Unit> $handler;
    public final HttpRequest $request;
    public final HttpRequest $retryRequest;
    public final HttpErrorInfo $response;
    public final HttpError<byte[], NetworkException> $result;

    public ResponseStatusHandler(Function3<? super HttpRequest, ? super HttpErrorInfo, ? super HttpError<byte[], ? extends NetworkException>, Unit> function3, HttpRequest httpRequest, HttpErrorInfo httpErrorInfo, HttpError<byte[], ? extends NetworkException> httpError, HttpRequest httpRequest2) {
        super(1);
        this.$handler = (Function3<HttpRequest, HttpErrorInfo, HttpError<byte[], ? extends NetworkException>, Unit>) (Function3) function3;
        this.$request = httpRequest;
        this.$response = httpErrorInfo;
        this.$result = (HttpError<byte[], NetworkException>) httpError;
        this.$retryRequest = httpRequest2;
    }

    @Override
    public Unit invoke(NetworkException networkException) {
        handle(networkException);
        return Unit.INSTANCE;
    }

    public final void handle(NetworkException it) {
        int mStatus = it.errorInfo.statusCode;
        // On 401 the caller's handler is not called now. It only gets the outcome of the retry
        // made after the dialog, which resends $retryRequest, the request as first built.
        if (mStatus == 401) {
            final HttpRequest httpRequest = this.$retryRequest;
            final Function3<HttpRequest, HttpErrorInfo, HttpError<byte[], ? extends NetworkException>, Unit> function3 = this.$handler;
            CoreUtils.showRequestDialogFields(new RetryWithAuthHandler(httpRequest, function3));
            return;
        }
        // On 503 the maintenance screen is shown and the handler is never called. With no current
        // activity, nothing happens at all.
        if (mStatus == 503) {
            Activity activityCurrentActivity = CoreApplication.getCurrentActivity();
            Intent intent = new Intent(activityCurrentActivity, MaintenanceActivity.class);
            intent.setFlags(268566528);
            Activity activityCurrentActivity2 = CoreApplication.getCurrentActivity();
            if (activityCurrentActivity2 == null) {
                return;
            }
            activityCurrentActivity2.startActivity(intent);
            return;
        }
        // Every other status reaches the handler with the original response and result.
        this.$handler.invoke(this.$request, this.$response, this.$result);
    }
}
