package app.api.callbacks;

import com.caltanor.core.api.responses.MixesCRMResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixesResponseHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<Mix>, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        MixesCRMResponse it = (MixesCRMResponse) obj;
        g2.a.h(it, "it");
        // Passes on the mixes found under offers, with no error text.
        callback.h(it.getOffers().getMixes(), null);
        return zd.n_2.a;
    }

    public MixesResponseHandler(je.p<? super List<Mix>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<List<Mix>, String, zd.n_2>) (je.p) callback;
    }
}
