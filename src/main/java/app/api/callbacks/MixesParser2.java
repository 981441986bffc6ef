package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MixesParser2
extends ke.j_2
implements je.l_2 {
    public final je.p<List<Mix>, String, zd.n_2> onResult;

    public MixesParser2(je.p<? super List<Mix>, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<List<Mix>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object j(Object response) {
        try {
            t4.a httpResult = (t4.a) response;
            g2.a.h(httpResult, "it");
            JSONObject object = httpResult.b();
            Mix.Companion companion = Mix.Companion;
            // Throws JSONException when "mixes" is absent or not an array. In that case onResult
            // is never called.
            JSONArray mixesJson = object.getJSONArray("mixes");
            g2.a.d(mixesJson, "responseJSON.getJSONArray(\"mixes\")");
            List<Mix> mixes = companion.parseList(mixesJson);
            this.onResult.h(mixes, null);
            return zd.n_2.a;
        } catch (Throwable throwable) {
            // Checked exceptions such as JSONException leave unwrapped. The outer throw is never
            // reached, because rethrow always throws.
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
