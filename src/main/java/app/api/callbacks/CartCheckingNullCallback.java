package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Reports a successful cart check: no problems and no error.
 */
public final class CartCheckingNullCallback extends Lambda implements Function1 {
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        // The request result is ignored. A null problems list and a null message together report a
        // passed check.
        callback.invoke(null, null);
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on completion.
     */
    public CartCheckingNullCallback(Function2<? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) callback;
    }
}
