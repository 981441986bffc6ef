package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OperatingDaysHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<OperatingDay>, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        // Any throwable, including a JSONException when operating_times is missing, propagates
        // unchanged. The callback is never called with an error.
        try {
            t4.a it = (t4.a) obj;
            g2.a.h(it, "it");
            JSONObject json = it.b();
            OperatingDay.a companion = OperatingDay.Companion;
            JSONArray operatingTimes = json.getJSONArray("operating_times");
            g2.a.d(operatingTimes, "json.getJSONArray(\"operating_times\")");
            List<OperatingDay> days = companion.a(operatingTimes);
            callback.h(days, null);
            return zd.n_2.a;
        } catch (Throwable thrown) {
            // rethrow never returns. The throw only satisfies Java's return-path rules.
            throw rethrow(thrown);
        }
    }

    public OperatingDaysHandler(je.p<? super List<OperatingDay>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<List<OperatingDay>, String, zd.n_2>) (je.p) callback;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
