package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import app.core.JsonExtractor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OperatingDaysMessageHandler extends ke.j_2 implements je.l_2 {
    public final je.q_2<List<OperatingDay>, String, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        // Any throwable is rethrown unchanged, so a missing operating_times array never reaches
        // the callback as an error.
        try {
            t4.a it = (t4.a) obj;
            g2.a.h(it, "it");
            JSONObject json = it.b();
            OperatingDay.a companion = OperatingDay.Companion;
            JSONArray operatingTimes = json.getJSONArray("operating_times");
            g2.a.d(operatingTimes, "json.getJSONArray(\"operating_times\")");
            List<OperatingDay> days = companion.a(operatingTimes);
            // Read after operating_times, so a missing array throws first. On success the third
            // argument is always null.
            String message = JsonExtractor.readString(json, "message");
            callback.e(days, message, null);
            return zd.n_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public OperatingDaysMessageHandler(je.q_2<? super List<OperatingDay>, ? super String, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.q_2<List<OperatingDay>, String, String, zd.n_2>) (je.q_2) callback;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
