/*
 * Pulls the payment_types array out of a Fuel JSON response through ResponseJsonArrays, parses it
 * into PaymentType objects and passes the list to onResult with a null error.
 */
package app.api.callbacks;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;

public final class PaymentTypesParser
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<PaymentType>, String, kotlin.Unit> onResult;

    public PaymentTypesParser(kotlin.jvm.functions.Function2<? super List<PaymentType>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<List<PaymentType>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object response) {
        JSONArray paymentTypesJson = ResponseJsonArrays.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) response, "it", "payment_types");
        PaymentType.Companion companion = PaymentType.Companion;
        // Throws when getJsonArray returned null, so parseList never sees a null array.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paymentTypesJson, "paymentTypesJson");
        List<PaymentType> paymentTypes = companion.parseList(paymentTypesJson);
        // Any exception from parseList escapes invoke, and onResult is then skipped.
        this.onResult.invoke(paymentTypes, null);
        return kotlin.Unit.INSTANCE;
    }
}
