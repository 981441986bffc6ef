package crm;

import com.caltanor.core.model.PixInfo;

@ee.e_2(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$2", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PayCallbackErrorCoroutine extends ee.h_2 implements je.p {
    public final je.q_2<String, PixInfo, String, zd.n_2> $callback;
    public final Exception $e;

    public PayCallbackErrorCoroutine(je.q_2<? super String, ? super PixInfo, ? super String, zd.n_2> function3, Exception exc, ce.d<? super PayCallbackErrorCoroutine> continuation) {
        super(2, (ce.d) continuation);
        this.$callback = (je.q_2<String, PixInfo, String, zd.n_2>) function3;
        this.$e = exc;
    }

    @Override
    public Object h(Object coroutineScope, Object continuation) {
        return ((PayCallbackErrorCoroutine) a(coroutineScope, (ce.d) continuation)).m(zd.n_2.a);
    }

    @Override
    public final ce.d<zd.n_2> a(Object obj, ce.d<?> continuation) {
        return (ce.d<zd.n_2>) (ce.d) new PayCallbackErrorCoroutine(this.$callback, this.$e, (ce.d) continuation);
    }

    @Override
    public final Object m(Object obj) {
        n8.x_2.j(obj);
        // getLocalizedMessage can return null, so all three callback arguments may be null here.
        this.$callback.e(null, null, this.$e.getLocalizedMessage());
        return zd.n_2.a;
    }
}
