/*
 * Success handler for a JSON response: it reads the "order" object, turns its "anti_fraud_status"
 * text into an AntifraudStatus constant and hands that, with the order's "status" text, to the
 * stored three-argument callback. When the status text is absent or matches no constant, the
 * callback gets three nulls instead. A missing "order" key makes getJSONObject throw, and that
 * JSONException escapes unwrapped, so the callback is not called at all.
 */
package app.api.callbacks;

import com.caltanor.core.enums.AntifraudStatus;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.JsonExtractor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

public final class AntifraudStatusParser extends Lambda implements Function1 {
    
    public final Function3<AntifraudStatus, String, String, Unit> callback;
    
    public AntifraudStatusParser(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        // Arity 1 for Kotlin's Lambda base, matching the single response argument that invoke
        // takes.
        super(1);
        this.callback=(Function3<AntifraudStatus, String, String, Unit>) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        try {
            FuelJson result = (FuelJson) o;
            Intrinsics.checkNotNullParameter(result, "it");
            JSONObject orderJson = result.obj().getJSONObject("order");
            Intrinsics.checkNotNullExpressionValue(orderJson, "orderJSON");
            String antifraudStatus = JsonExtractor.getString(orderJson, "anti_fraud_status");
            Unit unit = null;
            if (antifraudStatus != null) {
                Function3<AntifraudStatus, String, String, Unit> statusCallback = this.callback;
                // Uppercasing with a fixed pt-BR locale keeps the result independent of the
                // device's default locale; for example "abc" becomes "ABC" before it is matched
                // against constant names.
                String upperCase = antifraudStatus.toUpperCase(new Locale("pt", "BR"));
                Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                // valueOf throws IllegalArgumentException for a value with no matching constant;
                // the callback then receives all three arguments null.
                AntifraudStatus antifraud;
                try {
                    antifraud = AntifraudStatus.valueOf(upperCase);
                } catch (IllegalArgumentException e) {
                    statusCallback.invoke(null, null, null);
                    return Unit.INSTANCE;
                }
                String status = JsonExtractor.getString(orderJson, "status");
                if (status == null) {
                    // A missing order status is passed on as an empty string, not null, so a
                    // successful call always carries a non-null second argument.
                    status = "";
                }
                // The third argument is null on every path in this handler.
                statusCallback.invoke(antifraud, status, null);
                unit = Unit.INSTANCE;
            }
            // unit stays null only when anti_fraud_status was absent, which sends that case to the
            // all-null callback.
            if (unit == null) {
                this.callback.invoke(null, null, null);
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }
    
    // Rethrows a checked exception without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
