/*
 * Success branch for a banner request: reads the "banners" array from the reply's JSON object,
 * converts it with Banner.Companion.fromJsonArray and passes the list to the callback with a null
 * message. A JSONException while reading or converting is logged and reported as (null, null).
 */
package app.api.callbacks;

import android.util.Log;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class BannersHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<Banner>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        try {
            // getJSONArray throws JSONException when the key is absent or not an array, and that
            // lands in the catch below.
            JSONArray bannersJson = it.obj().getJSONArray("banners");
            Banner.Companion companion = Banner.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bannersJson, "bannersJson");
            List<Banner> banners = companion.fromJsonArray(bannersJson);
            callback.invoke(banners, null);
        } catch (JSONException e) {
            StringBuilder builder = new StringBuilder();
            builder.append("");
            String message = e.getMessage();
            // A JSONException may have no message, so it is replaced by an empty string before
            // logging.
            if (message == null) {
                message = "";
            }
            builder.append(message);
            Log.e("JSONException", builder.toString());
            // Both slots are null here, so the caller can tell this case from a network failure
            // only by the missing message.
            callback.invoke(null, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public BannersHandler(kotlin.jvm.functions.Function2<? super List<Banner>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Banner>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
