package api;

import com.caltanor.core.enums.AntifraudStatus;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

/**
 * Reads "anti_fraud_status" and "status" from the "order" object of the order status response.
 * The status text goes second and the error slot stays null. Without an anti-fraud status (or
 * without an "order" object) all three arguments are null.
 */
public final class AntifraudStatusSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusSuccessCallback(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) (Function3) callback;
    }

    @Override
    public Unit invoke(Object result) {
        JSONObject order = ((FuelJson) result).obj().optJSONObject("order");
        String antifraudStatus = order == null || order.isNull("anti_fraud_status") ? null : order.optString("anti_fraud_status");
        if (antifraudStatus == null) {
            this.callback.invoke(null, null, null);
            return Unit.INSTANCE;
        }
        // The server sends the constant's name in lower case, e.g. "in_analysis" -> IN_ANALYSIS.
        // A value with no matching constant is taken as no status.
        AntifraudStatus status;
        try {
            status = AntifraudStatus.valueOf(antifraudStatus.toUpperCase(new Locale("pt", "BR")));
        } catch (IllegalArgumentException e) {
            this.callback.invoke(null, null, null);
            return Unit.INSTANCE;
        }
        String orderStatus = order.isNull("status") ? "" : order.optString("status");
        this.callback.invoke(status, orderStatus, null);
        return Unit.INSTANCE;
    }
}
