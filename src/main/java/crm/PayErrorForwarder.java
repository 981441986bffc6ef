package crm;

import com.caltanor.core.model.PixInfo;

/**
 * On authorization failure, launches PayWithMerconnectCoroutine with te.x_2.a, so the error body
 * is read in a coroutine instead of inline.
 */
public final class PayErrorForwarder extends ke.j_2 implements je.l_2 {
    public final je.q_2<String, PixInfo, String, zd.n_2> $callback;

    public PayErrorForwarder(je.q_2<? super String, ? super PixInfo, ? super String, zd.n_2> function3) {
        super(1);
        this.$callback = (je.q_2<String, PixInfo, String, zd.n_2>) function3;
    }

    @Override
    public Object j(Object obj) {
        p4.p networkException = (p4.p) obj;
        g2.a.h(networkException, "it");
        te.g0_2 globalScope = te.g0_2.p;
        k8.e0_2.i(globalScope, te.x_2.a, 0, new PayWithMerconnectCoroutine(networkException, this.$callback, null), 2, null);
        return zd.n_2.a;
    }
}
