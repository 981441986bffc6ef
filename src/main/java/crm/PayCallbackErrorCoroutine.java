/*
 * Coroutine body that passes an exception's localized message to the pay callback, with URL and
 * Pix info null. PayWithMerconnectCoroutine launches it on the main dispatcher when reading or
 * parsing the error body throws, for example when the body is not JSON or has no message key.
 */
package crm;

import com.caltanor.core.model.PixInfo;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$2", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PayCallbackErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> $callback;
    public final Exception $e;

    public PayCallbackErrorCoroutine(kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> function3, Exception exc, kotlin.coroutines.Continuation<? super PayCallbackErrorCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$callback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) function3;
        this.$e = exc;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through create and runs it at once, resumed with Unit.
        return ((PayCallbackErrorCoroutine) (kotlin.coroutines.Continuation) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the captured callback and exception into a new instance bound to the given
        // continuation; the scope argument is unused.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PayCallbackErrorCoroutine(this.$callback, this.$e, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the callback is skipped in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        // The message may be null if the exception has none.
        this.$callback.invoke(null, null, this.$e.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
