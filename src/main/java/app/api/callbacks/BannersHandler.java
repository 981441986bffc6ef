package app.api.callbacks;

import android.util.Log;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class BannersHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<Banner>, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        t4.a it = (t4.a) obj;
        g2.a.h(it, "it");
        // A missing or malformed banners array is logged. The callback then gets (null, null),
        // with no list and no error text.
        try {
            JSONArray bannersJson = it.b().getJSONArray("banners");
            Banner.a companion = Banner.Companion;
            g2.a.d(bannersJson, "bannersJson");
            List<Banner> banners = companion.a(bannersJson);
            callback.h(banners, null);
        } catch (JSONException e) {
            StringBuilder builder = new StringBuilder();
            builder.append("");
            String message = e.getMessage();
            // getMessage may return null; an empty string is logged instead.
            if (message == null) {
                message = "";
            }
            builder.append(message);
            Log.e("JSONException", builder.toString());
            callback.h(null, null);
        }
        return zd.n_2.a;
    }

    public BannersHandler(je.p<? super List<Banner>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<List<Banner>, String, zd.n_2>) (je.p) callback;
    }
}
