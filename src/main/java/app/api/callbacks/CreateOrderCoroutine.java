/*
 * Turns the error body of a failed order request into a status code, a message and an optional
 * problem list, then reports them on the main dispatcher. CartCheckingErrorCallback launches it on
 * the IO dispatcher and passes the FuelError's localized message as the fallback. An empty body
 * keeps that fallback and leaves the problems null. A non-empty body is parsed for "message" and
 * "problems". Parsing results go to CreateOrderSuccessCoroutine, and any Exception goes to
 * CreateOrderErrorCoroutine; both are launched on the main dispatcher.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.JsonExtractor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Reads the message and the cart problems from the body of a failed order request
 * and reports them to the callback on the main thread.
 */
@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The error whose response body is parsed.
    public final FuelError $response;
    // Used as the message when the body is empty.
    public final String $fallbackMessage;
    // Takes status code, two unused slots, problems and message, in that order.
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    // Supplies the status code reported to the callback.
    public final Response $request;

    @Override
    public Object invoke(Object scope, Object completion) {
        // Creates a bound copy through create and runs its body at once with Unit.
        return ((CreateOrderCoroutine) (Continuation) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Catches Exception, not Throwable, so an Error thrown while parsing is not reported to
        // the callback.
        try {
            // Wrapped in a holder so the empty-body branch can leave it null and the success
            // coroutine reads whatever was stored.
            Ref.ObjectRef<List<CartCheckingProblem>> problems = new Ref.ObjectRef<>();
            // The body is decoded as UTF-8 each time it is used below.
            byte[] body = this.$response.getResponse().getData();
            Charset charset = Charsets.UTF_8;
            String errorMessage;
            // Example: a zero-byte body gives length 0, so the message is the fallback and the
            // problem list stays null.
            if (new String(body, charset).length() == 0) {
                errorMessage = this.$fallbackMessage;
            } else {
                // The body is parsed into a JSONObject here and again on the next line, once for
                // each field.
                errorMessage = JsonExtractor.getString(new JSONObject(new String(body, charset)), "message");
                JSONArray problemList = JsonExtractor.getArray(new JSONObject(new String(body, charset)), "problems");
                // A failure here, or in either parse above, jumps to the catch before anything is
                // reported.
                problems.element = CartCheckingProblem.Companion.fromJsonArray(problemList);
            }
            // Reached only when parsing did not throw; the holder is passed along rather than its
            // current element.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new CreateOrderSuccessCoroutine(this.$callback, this.$request, problems, errorMessage, this.$response, null));
        } catch (Exception e) {
            // Reports the exception instead of the server's message; the partly filled problem
            // holder is dropped.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new CreateOrderErrorCoroutine(this.$callback, this.$request, e, null));
        }

        // Returns as soon as the main-dispatcher coroutine is launched, without waiting for it.
        return Unit.INSTANCE;
    }

    // Fields get the same names the constructor parameters carry; completion is null when launched
    // from CartCheckingErrorCallback.
    public CreateOrderCoroutine(FuelError response, String fallbackMessage,
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response request, Continuation<? super CreateOrderCoroutine> completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, (Continuation) completion);
        this.$response = response;
        this.$fallbackMessage = fallbackMessage;
        // The raw cast drops the wildcard bounds so the five-argument callback can be invoked
        // directly.
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$request = request;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Carries all four captured values into the new instance.
        return (Continuation<Unit>) (Continuation) new CreateOrderCoroutine(this.$response, this.$fallbackMessage, this.$callback, this.$request, (Continuation) completion);
    }
}
