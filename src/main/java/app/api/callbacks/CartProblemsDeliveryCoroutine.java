/*
 * Runs the cart check callback on the dispatcher it was launched on; CartPricesProblemsCoroutine
 * launches it on the main dispatcher. It carries the already parsed list and does no parsing or
 * error handling of its own.
 */
package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands the parsed cart problems to the callback.
 */
@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CartProblemsDeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Invoked with the list and a null message, which marks success.
    public final Function2<List<CartCheckingProblem>, String, Unit> $callback;
    // May be empty; it is passed through without checks.
    public final List<CartCheckingProblem> $problems;

    @Override
    public Object invoke(Object scope, Object completion) {
        // Creates a copy bound to the completion and runs its body immediately with Unit.
        return ((CartProblemsDeliveryCoroutine) (Continuation) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public CartProblemsDeliveryCoroutine(Function2<? super List<CartCheckingProblem>, ? super String, Unit> callback,
            List<CartCheckingProblem> problems, Continuation<? super CartProblemsDeliveryCoroutine> completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, (Continuation) completion);
        this.$callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) callback;
        this.$problems = problems;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The same callback and list are shared with the new instance; the list is not copied
        // here.
        return (Continuation<Unit>) (Continuation) new CartProblemsDeliveryCoroutine(this.$callback, this.$problems, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The null second argument means no error.
        this.$callback.invoke(this.$problems, null);
        return Unit.INSTANCE;
    }
}
