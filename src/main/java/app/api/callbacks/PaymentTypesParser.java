package app.api.callbacks;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;

public final class PaymentTypesParser
extends ke.j_2
implements je.l_2 {
    public final je.p<List<PaymentType>, String, zd.n_2> onResult;

    public PaymentTypesParser(je.p<? super List<PaymentType>, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<List<PaymentType>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object j(Object response) {
        // There is no try block here. Exceptions from the lookup or from parseList reach the
        // caller, and onResult is not called.
        JSONArray paymentTypesJson = ResponseJsonArrays.getJsonArray((t4.a) response, "it", "payment_types");
        PaymentType.Companion companion = PaymentType.Companion;
        g2.a.d(paymentTypesJson, "paymentTypesJson");
        List<PaymentType> paymentTypes = companion.parseList(paymentTypesJson);
        // A null message marks success.
        this.onResult.h(paymentTypes, null);
        return zd.n_2.a;
    }
}
