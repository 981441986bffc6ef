package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Leitor de JSONs de Widget Recommendation.
 */
public final class ImpulseWidgetsResultHandler extends ke.j_2 implements je.q_2 {
    public final je.q_2<List<ImpulseRecommendation>, List<String>, String, zd.n_2> callback;

    public ImpulseWidgetsResultHandler(je.q_2<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.q_2<List<ImpulseRecommendation>, List<String>, String, zd.n_2>) (je.q_2) callback;
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        p4.x_2 request = (p4.x_2) p1;
        p4.b0_2 response = (p4.b0_2) p2;
        w4.a result = (w4.a) p3;
        // Request and response are only null-checked.
        g2.a.h(request, "<anonymous parameter 0>");
        g2.a.h(response, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        // On success only the "middle" array is read. On failure only the error message is passed
        // along.
        MiddleWidgetHandler onSuccess = new MiddleWidgetHandler(callback);
        i.b.j(result, onSuccess);
        ImpulseWidgetErrorCallback onError = new ImpulseWidgetErrorCallback(callback);
        i.b.e(result, onError);
        return zd.n_2.a;
    }
}
