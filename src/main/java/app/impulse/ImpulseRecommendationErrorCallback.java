package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Failure handler that reports only the error's localized message to the callback, as the fourth
 * argument, with all three list arguments null.
 */
public final class ImpulseRecommendationErrorCallback extends ke.j_2 implements je.l_2 {
    public final je.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>,
            List<String>, String, zd.n_2> callback;

    public ImpulseRecommendationErrorCallback(je.r_2<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>,
            ? super List<String>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>,
                List<String>, String, zd.n_2>) (je.r_2) callback;
    }

    @Override
    public Object j(Object p1) {
        p4.p it = (p4.p) p1;
        callback.l(null, null, null, it.getLocalizedMessage());
        return zd.n_2.a;
    }
}
