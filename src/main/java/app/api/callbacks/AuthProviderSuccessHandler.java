/*
 * Turns the parsed JSON flag object into an AuthProvider and passes it to the stored callback.
 * AuthProviderErrorHandler feeds the same kind of callback with null on failure, so a listener can
 * tell NONE (the request worked but named no known provider) from null (the request failed).
 */
package app.api.callbacks;

import com.caltanor.core.enums.AuthProvider;
import com.github.kittinunf.fuel.json.FuelJson;

import org.json.JSONObject;

/**
 * Reads the chosen authentication flag's "codename" (e.g. "firebase") and reports the matching
 * AuthProvider, ignoring case. A missing or unknown codename means no special provider: NONE.
 */
public final class AuthProviderSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<AuthProvider, kotlin.Unit> callback;

    public AuthProviderSuccessHandler(kotlin.jvm.functions.Function1<? super AuthProvider, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<AuthProvider, kotlin.Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        FuelJson it = (FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        JSONObject flag = it.obj();
        // isNull is true both for an absent key and for a JSON null value, so either case skips
        // the lookup below and keeps NONE.
        String codename = flag.isNull("codename") ? null : flag.optString("codename");
        AuthProvider provider = AuthProvider.NONE;
        if (codename != null) {
            // A linear scan over the enum names, compared ignoring case: a codename "abc" or "Abc"
            // would pick a constant named ABC, and a codename matching no name leaves NONE.
            for (AuthProvider candidate : AuthProvider.values()) {
                if (candidate.name().equalsIgnoreCase(codename)) {
                    provider = candidate;
                    break;
                }
            }
        }
        this.callback.invoke(provider);
        return kotlin.Unit.INSTANCE;
    }
}
