package app.api.callbacks;

import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

public final class PaymentTypeGroupErrorHandler
extends ke.j_2
implements je.l_2 {
    public final je.q_2<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, zd.n_2> onResult;

    public PaymentTypeGroupErrorHandler(je.q_2<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, zd.n_2> function3) {
        super(1);
        this.onResult = (je.q_2<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, zd.n_2>) (je.q_2) function3;
    }

    @Override
    public Object j(Object error) {
        Exception networkException = (p4.p) error;
        g2.a.h(networkException, "it");
        je.q_2<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, zd.n_2> function3 = this.onResult;
        // One value, ae.k_2.p, fills both list slots, so both lists reach onResult as the same
        // object.
        ae.k_2 list = ae.k_2.p;
        // The message comes from getLocalizedMessage and can be null.
        function3.e(list, list, networkException.getLocalizedMessage());
        return zd.n_2.a;
    }
}
