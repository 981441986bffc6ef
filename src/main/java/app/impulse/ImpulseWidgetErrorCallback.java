package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

public final class ImpulseWidgetErrorCallback extends ke.j_2 implements je.l_2 {
    public final je.q_2<List<ImpulseRecommendation>, List<String>, String, zd.n_2> callback;

    public ImpulseWidgetErrorCallback(je.q_2<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.q_2<List<ImpulseRecommendation>, List<String>, String, zd.n_2>) (je.q_2) callback;
    }

    @Override
    public Object j(Object p1) {
        p4.p it = (p4.p) p1;
        // Failure path: both lists are null, and the error's localized message is the third
        // argument.
        callback.e(null, null, it.getLocalizedMessage());
        return zd.n_2.a;
    }
}
