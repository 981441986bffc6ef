package api;

import app.api.callbacks.CreateOrderCoroutine;
import com.caltanor.core.model.CartCheckingProblem;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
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
 * Failure branch of the cart check. The error body ("message" and "problems") is read on the IO
 * dispatcher by CreateOrderCoroutine, which reports the status code of the captured response, the
 * problems and the message on the main dispatcher. The error's own localized message is the
 * fallback text.
 */
public final class TlsPlatform extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final Response response;

    public TlsPlatform(
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response response) {
        super(1);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.response = response;
    }

    @Override
    public Unit invoke(Exception error) {
        FuelError fuelError = (FuelError) error;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new CreateOrderCoroutine(fuelError, fuelError.getLocalizedMessage(), this.callback, this.response, null));
        return Unit.INSTANCE;
    }
}
