/*
 * Reports a failure to read an order error body: CreateOrderCoroutine launches it on the main
 * dispatcher when parsing throws an Exception. The callback gets the HTTP status code of the
 * stored Response, nulls for the second, third and fourth slots, and the exception's localized
 * message. No problem list is ever passed from this path.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Reports the status code and the message of an exception raised while reading the error body.
 */
@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Five-argument callback: status code, two slots left null here, problems and message.
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    // Provides the status code for the report.
    public final Response $request;
    // Holds the Exception caught while parsing, not a response.
    public final Exception $response;

    @Override
    public Object invoke(Object scope, Object completion) {
        // Creates a bound copy through create and runs its body at once with Unit.
        return ((CreateOrderErrorCoroutine) (Continuation) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback = this.$callback;
        // Boxed because the callback takes Integer parameters.
        Integer statusCode = Integer.valueOf(this.$request.getStatusCode());
        // The problem list is null, so a receiver cannot tell a parse failure apart from an empty
        // body by that argument alone; the message differs.
        callback.invoke(statusCode, null, null, null, this.$response.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public CreateOrderErrorCoroutine(
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response request, Exception response, Continuation<? super CreateOrderErrorCoroutine> completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, (Continuation) completion);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$request = request;
        // Stored under the name $response even though it is the caught exception.
        this.$response = response;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the three captured values into a new instance for each start.
        return (Continuation<Unit>) (Continuation) new CreateOrderErrorCoroutine(this.$callback, this.$request, this.$response, (Continuation) completion);
    }
}
