package crm;

import com.caltanor.core.model.PixInfo;

import org.json.JSONObject;

@ee.e_2(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PayWithMerconnectCoroutine extends ee.h_2 implements je.p {
    public final p4.p $error;
    public final je.q_2<String, PixInfo, String, zd.n_2> $callback;

    public PayWithMerconnectCoroutine(p4.p networkException, je.q_2<? super String, ? super PixInfo, ? super String, zd.n_2> function3, ce.d<? super PayWithMerconnectCoroutine> continuation) {
        super(2, (ce.d) continuation);
        this.$error = networkException;
        this.$callback = (je.q_2<String, PixInfo, String, zd.n_2>) function3;
    }

    @Override
    public Object h(Object coroutineScope, Object continuation) {
        return ((PayWithMerconnectCoroutine) a(coroutineScope, (ce.d) continuation)).m(zd.n_2.a);
    }

    @Override
    public final ce.d<zd.n_2> a(Object obj, ce.d<?> continuation) {
        return (ce.d<zd.n_2>) (ce.d) new PayWithMerconnectCoroutine(this.$error, this.$callback, (ce.d) continuation);
    }

    @Override
    public final Object m(Object obj) {
        boolean isBodyEmpty;
        n8.x_2.j(obj);
        try {
            String localizedMessage = this.$error.getLocalizedMessage();
            // With an empty body, the message stays as the exception's own localized message.
            if (new String(this.$error.p.a(), se.a.a_4).length() == 0) {
                isBodyEmpty = true;
            } else {
                isBodyEmpty = false;
            }
            // A non-empty error body carries the server's message
            if (!isBodyEmpty) {
                localizedMessage = new JSONObject(new String(this.$error.p.a(), se.a.a_4)).getString("message");
            }
            te.g0_2 globalScope = te.g0_2.p;
            te.p cpu = te.x_2.a;
            // The callback runs in a new coroutine launched with ve.h_2.a_4, not inside this body.
            k8.e0_2.i(globalScope, ve.h_2.a_4, 0, new PayCallbackSuccessCoroutine(this.$callback, localizedMessage, null), 2, null);
        } catch (Exception e) {
            te.g0_2 globalScope2 = te.g0_2.p;
            te.p cpu2 = te.x_2.a;
            k8.e0_2.i(globalScope2, ve.h_2.a_4, 0, new PayCallbackErrorCoroutine(this.$callback, e, null), 2, null);
        }
        return zd.n_2.a;
    }
}
