/*
 * Delivers the outcome of a parsed order error body to the callback on the main dispatcher.
 * CreateOrderCoroutine fills a shared problem holder and a message before launching it. It reports
 * the Response's status code, the problems and the message. It falls back to the FuelError's
 * localized message only when that message is null.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;

/**
 * Passes the status code, the parsed problems and the error message to the callback;
 * falls back to the exception's message when the body had none.
 */
@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Five-argument callback; the second and third slots are always passed null here.
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    // Source of the reported status code.
    public final Response $request;
    // Shared with CreateOrderCoroutine; its element is null when the body was empty.
    public final Ref.ObjectRef<List<CartCheckingProblem>> $problems;
    // Either the body's "message" value or the fallback chosen by CreateOrderCoroutine.
    public final String $message;
    // Consulted only when $message is null.
    public final FuelError $response;

    @Override
    public Object invoke(Object scope, Object completion) {
        // Creates a bound copy through create and runs its body at once with Unit.
        return ((CreateOrderSuccessCoroutine) (Continuation) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback = this.$callback;
        Integer statusCode = Integer.valueOf(this.$request.getStatusCode());
        // Read when this body runs; CreateOrderCoroutine stores the element before it launches
        // this coroutine.
        List<CartCheckingProblem> problems = this.$problems.element;
        String message = this.$message;
        // Example: with a message of null the callback gets the FuelError's localized message; a
        // non-null message, even an empty string, is passed as it is.
        callback.invoke(statusCode, null, null, problems, message == null ? this.$response.getLocalizedMessage() : message);
        return Unit.INSTANCE;
    }

    public CreateOrderSuccessCoroutine(
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response request, Ref.ObjectRef<List<CartCheckingProblem>> problems, String message, FuelError response,
            Continuation<? super CreateOrderSuccessCoroutine> completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, (Continuation) completion);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$request = request;
        // The holder itself is kept, not its current element.
        this.$problems = problems;
        this.$message = message;
        this.$response = response;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Passes the same holder to the copy, so the copy reads the same element.
        return (Continuation<Unit>) (Continuation) new CreateOrderSuccessCoroutine(this.$callback, this.$request, this.$problems, this.$message, this.$response, (Continuation) completion);
    }
}
