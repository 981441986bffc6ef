package app.api.callbacks;

import com.caltanor.core.model.PaymentType;

import java.util.List;

public final class PaymentTypesErrorHandler
extends ke.j_2
implements je.l_2 {
    public final je.p<List<PaymentType>, String, zd.n_2> onResult;

    public PaymentTypesErrorHandler(je.p<? super List<PaymentType>, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<List<PaymentType>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object j(Object error) {
        Exception networkException = (p4.p) error;
        g2.a.h(networkException, "it");
        // ae.k_2.p, not null, fills the payment-type slot, as in MixesErrorHandler. The message
        // may be null.
        this.onResult.h(ae.k_2.p, networkException.getLocalizedMessage());
        return zd.n_2.a;
    }
}
