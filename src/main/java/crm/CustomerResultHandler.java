package crm;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.offers.OfferSourceType;

/**
 * Forwards the fetched customer as the callback's second argument, with a null offer list and a
 * null message.
 */
public final class CustomerResultHandler extends ke.j_2 implements je.l_2 {
    public final je.q_2<List<OfferCRM>, OfferSourceType, String, zd.n_2> $callback;

    public CustomerResultHandler(je.q_2<? super List<OfferCRM>, ? super OfferSourceType, ? super String, zd.n_2> function3) {
        super(1);
        this.$callback = (je.q_2<List<OfferCRM>, OfferSourceType, String, zd.n_2>) (je.q_2) function3;
    }

    @Override
    public Object j(Object obj) {
        IzioCRMCustomer izioCRMCustomer = (IzioCRMCustomer) obj;
        this.$callback.e(null, izioCRMCustomer, null);
        return zd.n_2.a;
    }
}
