/*
 * Background coroutine that turns a failed authorize request into one message for the pay
 * callback. It reads the error response body as UTF-8; an empty body keeps the error's localized
 * message, and any other body is parsed as JSON for its message field. The result reaches the
 * callback on the main dispatcher through PayCallbackSuccessCoroutine, or, if anything throws
 * along the way, through PayCallbackErrorCoroutine with the exception's message.
 */
package crm;

import com.caltanor.core.model.PixInfo;

import org.json.JSONObject;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PayWithMerconnectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.github.kittinunf.fuel.core.FuelError $error;
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> $callback;

    public PayWithMerconnectCoroutine(com.github.kittinunf.fuel.core.FuelError networkException, kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> function3, kotlin.coroutines.Continuation<? super PayWithMerconnectCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$error = networkException;
        this.$callback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) function3;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through create and runs it at once, resumed with Unit.
        return ((PayWithMerconnectCoroutine) (kotlin.coroutines.Continuation) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the captured error and callback into a new instance bound to the given
        // continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PayWithMerconnectCoroutine(this.$error, this.$callback, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isBodyEmpty;
        // Rethrows if resumed with a failure, before the body is read.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Kept as the fallback message for an empty body.
            String localizedMessage = this.$error.getLocalizedMessage();
            // Example: a zero-byte body decodes to an empty string, so isBodyEmpty is true and the
            // localized message is kept.
            if (new String(this.$error.getResponse().getData(), kotlin.text.Charsets.UTF_8).length() == 0) {
                isBodyEmpty = true;
            } else {
                isBodyEmpty = false;
            }
            // A non-empty error body carries the server's message
            if (!isBodyEmpty) {
                // Example: the body {"message":"Card declined"} gives "Card declined"; a body that
                // is not JSON, or has no message key, throws JSONException and goes to the catch.
                localizedMessage = new JSONObject(new String(this.$error.getResponse().getData(), kotlin.text.Charsets.UTF_8)).getString("message");
            }
            kotlinx.coroutines.GlobalScope globalScope = kotlinx.coroutines.GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher cpu = kotlinx.coroutines.Dispatchers.getDefault();
            // The callback is moved to the main dispatcher, so callers get it on the main thread.
            kotlinx.coroutines.BuildersKt.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PayCallbackSuccessCoroutine(this.$callback, localizedMessage, null));
        } catch (Exception e) {
            // Any exception from reading or parsing the body ends here, and its message is sent in
            // place of the server's.
            kotlinx.coroutines.GlobalScope globalScope2 = kotlinx.coroutines.GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher cpu2 = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(globalScope2, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PayCallbackErrorCoroutine(this.$callback, e, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
