package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success handler that parses the "order" object into OrderTotals. It reports the totals with the
 * status code from the given Response, and the problem list and error text are null.
 */
public final class OrderTotalsParser extends Lambda implements Function1 {
    
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;
    
    public final Response request;
    
    /**
     * Only statusCode is used from request, and it is read when invoke runs.
     */
    public OrderTotalsParser(Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response httpErrorInfo) {
        super(1);
        this.callback=(Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) (Function4) callback;
        this.request=httpErrorInfo;
    }
    
    @Override
    public Object invoke(Object o) {
        try {
            FuelJson httpResult = (FuelJson) o;
            Intrinsics.checkNotNullParameter(httpResult, "it");
            // A missing or non-object "order" key throws JSONException, which reaches the caller
            // of invoke unchecked.
            JSONObject jsonObject = httpResult.obj().getJSONObject("order");
            OrderTotals.Companion companion = OrderTotals.Companion;
            Intrinsics.checkNotNullExpressionValue(jsonObject, "responseOrderJson");
            this.callback.invoke(Integer.valueOf(this.request.getStatusCode()), companion.fromJson(jsonObject), null, null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // sneakyThrow always throws, and the throw keyword only ends this path without a
            // return value.
            throw sneakyThrow(e);
        }
    }
    
    // Rethrows a checked exception without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
