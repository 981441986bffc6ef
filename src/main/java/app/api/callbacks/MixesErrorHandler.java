package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixesErrorHandler
extends ke.j_2
implements je.l_2 {
    public final je.p<List<Mix>, String, zd.n_2> onResult;

    public MixesErrorHandler(je.p<? super List<Mix>, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<List<Mix>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object j(Object error) {
        Exception networkException = (p4.p) error;
        g2.a.h(networkException, "it");
        // ae.k_2.p goes in the list slot instead of null. The message may itself be null.
        this.onResult.h(ae.k_2.p, networkException.getLocalizedMessage());
        return zd.n_2.a;
    }
}
