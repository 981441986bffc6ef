package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

public final class ImpulseWidgetsLoader extends ke.j_2 implements je.q_2 {
    public final je.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>,
            List<String>, String, zd.n_2> callback;

    public ImpulseWidgetsLoader(je.r_2<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>,
            ? super List<String>, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>,
                List<String>, String, zd.n_2>) (je.r_2) callback;
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        p4.x_2 request = (p4.x_2) p1;
        p4.b0_2 response = (p4.b0_2) p2;
        w4.a result = (w4.a) p3;
        // Request and response are only null-checked and otherwise unused.
        g2.a.h(request, "<anonymous parameter 0>");
        g2.a.h(response, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        // Both handlers wrap the same callback. Success goes through ImpulseWidgetsCallback and
        // failure through ImpulseRecommendationErrorCallback.
        ImpulseWidgetsCallback onSuccess = new ImpulseWidgetsCallback(callback);
        i.b.j(result, onSuccess);
        ImpulseRecommendationErrorCallback onError = new ImpulseRecommendationErrorCallback(callback);
        i.b.e(result, onError);
        return zd.n_2.a;
    }
}
