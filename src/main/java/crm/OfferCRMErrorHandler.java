package crm;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

/**
 * On a request failure, passes a null offer list and the error's localized message to the
 * callback.
 */
public final class OfferCRMErrorHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<OfferCRMPropz>, String, zd.n_2> $callback;

    public OfferCRMErrorHandler(je.p<? super List<OfferCRMPropz>, ? super String, zd.n_2> function2) {
        super(1);
        this.$callback = (je.p<List<OfferCRMPropz>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object j(Object obj) {
        p4.p networkException = (p4.p) obj;
        g2.a.h(networkException, "it");
        this.$callback.h(null, networkException.getLocalizedMessage());
        return zd.n_2.a;
    }
}
