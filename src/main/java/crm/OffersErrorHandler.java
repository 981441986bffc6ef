package crm;

import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSourceType;

import java.util.List;

public final class OffersErrorHandler extends ke.j_2 implements je.l_2 {

    public final je.q_2<List<OfferCRM>, OfferSourceType, String, zd.n_2> offersCallback;

    public OffersErrorHandler(je.q_2<? super List<OfferCRM>, ? super OfferSourceType, ? super String, zd.n_2> callback) {
        super(1);
        this.offersCallback = (je.q_2<List<OfferCRM>, OfferSourceType, String, zd.n_2>) (je.q_2) callback;
    }

    @Override
    public Object j(Object obj) {
        Exception error = (p4.p) obj;
        g2.a.h(error, "it");
        this.offersCallback.e(null, null, error.getLocalizedMessage());
        return zd.n_2.a;
    }
}
