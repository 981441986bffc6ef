package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * An error handler for order creation requests; the error body is read in a coroutine.
 */
public final class CartCheckingErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    /**
     * Its status code is what gets reported, captured at construction rather than read from the
     * error.
     */
    public final Response request;

    /**
     * Handles errors for order creation requests.
     * @param o The error of the failed request.
     */
    @Override
    public Unit invoke(Object o) {
        FuelError it = (FuelError) o;
        // This message is used only when the error body is empty or lacks a "message" value.
        String message = it.getLocalizedMessage();
        // Decoding and parsing the body run on the IO dispatcher. The callback is later invoked on
        // the main dispatcher.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new CreateOrderCoroutine(it, message, callback, request, null));
        return Unit.INSTANCE;
    }

    /**
     * @param callback The callback that receives the status code, the cart problems and the error message.
     * @param request The response of the failed request.
     */
    public CartCheckingErrorCallback(
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response request) {
        super(1);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.request = request;
    }
}
