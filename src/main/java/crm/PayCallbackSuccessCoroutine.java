package crm;

import com.caltanor.core.model.PixInfo;

@ee.e_2(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PayCallbackSuccessCoroutine extends ee.h_2 implements je.p {
    public final je.q_2<String, PixInfo, String, zd.n_2> $callback;
    public final String $message;

    public PayCallbackSuccessCoroutine(je.q_2<? super String, ? super PixInfo, ? super String, zd.n_2> function3, String str, ce.d<? super PayCallbackSuccessCoroutine> continuation) {
        super(2, (ce.d) continuation);
        this.$callback = (je.q_2<String, PixInfo, String, zd.n_2>) function3;
        this.$message = str;
    }

    @Override
    public Object h(Object coroutineScope, Object continuation) {
        return ((PayCallbackSuccessCoroutine) a(coroutineScope, (ce.d) continuation)).m(zd.n_2.a);
    }

    @Override
    public final ce.d<zd.n_2> a(Object obj, ce.d<?> continuation) {
        // Each launch gets a fresh instance that carries the same callback and message.
        return (ce.d<zd.n_2>) (ce.d) new PayCallbackSuccessCoroutine(this.$callback, this.$message, (ce.d) continuation);
    }

    @Override
    public final Object m(Object obj) {
        n8.x_2.j(obj);
        // The two leading nulls mark this call as carrying only a message.
        this.$callback.e(null, null, this.$message);
        return zd.n_2.a;
    }
}
