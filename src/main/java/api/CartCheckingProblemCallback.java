package api;

import com.caltanor.core.model.CartCheckingProblem;
import com.github.kittinunf.fuel.core.Response;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch of the cart check: reports the response's status code and the parsed problem
 * list. The order id, order number and error slots stay null.
 */
public final class CartCheckingProblemCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final Response response;

    public CartCheckingProblemCallback(
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response response) {
        super(1);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.response = response;
    }

    @Override
    public Unit invoke(Object problems) {
        this.callback.invoke(this.response.getStatusCode(), null, null, (List<CartCheckingProblem>) problems, null);
        return Unit.INSTANCE;
    }
}
