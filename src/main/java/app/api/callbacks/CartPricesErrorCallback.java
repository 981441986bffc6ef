package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * A callback to handle API errors for cart price checks.
 */
public final class CartPricesErrorCallback extends Lambda implements Function1 {
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        FuelError fuelError = (FuelError) o;
        // An HTTP 406 carries the pricing problems in the response body.
        if (fuelError.getResponse().getStatusCode() == 406) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new CartPricesProblemsCoroutine(fuelError, callback, null));
        } else {
            // Any other status is reported at once, on the thread that delivered the error, with a
            // null problems list.
            callback.invoke(null, fuelError.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on error.
     */
    public CartPricesErrorCallback(Function2<? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) callback;
    }
}
