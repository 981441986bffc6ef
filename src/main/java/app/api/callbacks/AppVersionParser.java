package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;

import org.json.JSONObject;

/**
 * Success branch of the app version check: reports whether an update is available
 * ("needs_update") and whether it is mandatory ("force_update"), in that order, with a null
 * error. A missing key counts as false.
 */
public final class AppVersionParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<Boolean, Boolean, String, kotlin.Unit> callback;

    public AppVersionParser(kotlin.jvm.functions.Function3<? super Boolean, ? super Boolean, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<Boolean, Boolean, String, kotlin.Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        FuelJson it = (FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        JSONObject version = it.obj();
        this.callback.invoke(version.optBoolean("needs_update", false), version.optBoolean("force_update", false), null);
        return kotlin.Unit.INSTANCE;
    }
}
