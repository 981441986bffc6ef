/*
 * Parses cart price problems out of the body of a failed price check, off the main thread, and
 * then switches to the main dispatcher to report them. CartPricesErrorCallback launches it on the
 * IO dispatcher, and only for an HTTP 406. A successful parse hands the list to
 * CartProblemsDeliveryCoroutine. A JSONException instead sends the parser's message, with a null
 * list, through an inline coroutine. Either way the callback runs on the main dispatcher and never
 * on the IO thread that does the parsing.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Reads the cart problems from the error body and delivers them on the main thread.
 */
@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CartPricesProblemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The failed request's error; only its response body bytes are read.
    public final FuelError $response;
    // Receives either a problem list with a null message, or a null list with a message.
    public final Function2<List<CartCheckingProblem>, String, Unit> $callback;

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh instance tied to the given continuation through create and runs its body
        // at once with Unit; the scope argument is not used.
        return ((CartPricesProblemsCoroutine) (Continuation) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The JSONObject constructor can throw as well as getJSONArray, so a body that is not
        // valid JSON lands in the same catch.
        try {
            // getJSONArray throws when the body is not a JSON object or lacks "problems"; the
            // callback then receives the error message instead of a list.
            JSONArray problemsJson = new JSONObject(new String(this.$response.getResponse().getData(), Charsets.UTF_8)).getJSONArray("problems");
            // Runs on the calling IO thread, so the conversion stays off the main dispatcher.
            List<CartCheckingProblem> problems = CartCheckingProblem.Companion.fromJsonArray(problemsJson);
            // Delivery is launched rather than called so the callback runs on the main dispatcher;
            // this coroutine returns without waiting for it.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new CartProblemsDeliveryCoroutine(this.$callback, problems, null));
            return Unit.INSTANCE;
        } catch (JSONException parseError) {
            // An unreadable body is reported to the callback on the main dispatcher.
            final Function2<List<CartCheckingProblem>, String, Unit> callback = this.$callback;
            // Copied into a final local so the lambda below can capture it.
            final String message = parseError.getMessage();
            // Uses a Java lambda as the coroutine block; it ignores its scope and continuation and
            // just forwards the message.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> callback.invoke(null, message));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any other Throwable, for example one thrown by fromJsonArray, leaves invokeSuspend
            // unchanged instead of being reported to the callback.
            throw sneakyThrow(thrown);
        }
    }

    // The completion argument is the continuation that create supplies; callers that launch this
    // pass null.
    public CartPricesProblemsCoroutine(FuelError response, Function2<? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Continuation<? super CartPricesProblemsCoroutine> completion) {
        // Arity 2 matches the two-argument invoke.
        super(2, (Continuation) completion);
        this.$response = response;
        // Casting through the raw Function2 drops the wildcard bounds so the field can be invoked
        // with concrete types.
        this.$callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies both captured values into a new instance, so each start works on its own object.
        return (Continuation<Unit>) (Continuation) new CartPricesProblemsCoroutine(this.$response, this.$callback, (Continuation) completion);
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception object is thrown as it is.
        throw (T) thrown;
    }
}
