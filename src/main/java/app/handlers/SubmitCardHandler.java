/*
 * Sends a card's JSON as an authenticated POST to the payments card endpoint, using the payment
 * processor's stored auth token, and routes the response through StringResultHandler into a
 * SaveCardCallback for the same activity, which then reports the result to the user.
 */
package app.handlers;

import com.caltanor.core.activities.CardsActivity;

import app.http.ApiRequestKt;
import com.github.kittinunf.fuel.core.Method;

import crm.MerconnectPayProcessor;
import crm.StringResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitCardHandler extends Lambda implements Function1 {
    public final CardsActivity activity;

    public SubmitCardHandler(CardsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        // An empty string passes this check; only null is rejected.
        Intrinsics.checkNotNullParameter(str, "it");
        MerconnectPayProcessor paymentProcessor = MerconnectPayProcessor.INSTANCE;
        SaveCardCallback callBack = new SaveCardCallback(activity);
        Intrinsics.checkNotNullParameter(str, "cardInfoJSON");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        ApiRequestKt.authTokenRequest("https://payments.example/api/v1/stone/cards", MerconnectPayProcessor.authToken, Method.POST, str, null, 8).response(new StringResultHandler(callBack));
        return Unit.INSTANCE;
    }
}
