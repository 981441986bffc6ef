package crm;

import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSourceType;

import java.util.List;

public final class UserSalesResponseHandler extends ke.j_2 implements je.q_2 {
    public final je.q_2<List<OfferCRM>, OfferSourceType, String, zd.n_2> callback;

    public UserSalesResponseHandler(je.q_2<? super List<OfferCRM>, ? super OfferSourceType, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.q_2<List<OfferCRM>, OfferSourceType, String, zd.n_2>) (je.q_2) callback;
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        p4.x_2 request = (p4.x_2) obj;
        p4.b0_2 response = (p4.b0_2) obj2;
        w4.a result = (w4.a) obj3;
        g2.a.h(request, "<anonymous parameter 0>");
        g2.a.h(response, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new UserSalesSuccessHandler(this.callback));
        i.b.e(result, new OffersErrorHandler(this.callback));
        return zd.n_2.a;
    }
}
