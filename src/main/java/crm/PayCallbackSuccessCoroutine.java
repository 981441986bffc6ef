/*
 * Coroutine body that passes a message string to the pay callback as its third argument, with URL
 * and Pix info null. PayWithMerconnectCoroutine launches it on the main dispatcher once it has the
 * message from a failed authorize request: either the server's message field or the error's own
 * localized message.
 */
package crm;

import com.caltanor.core.model.PixInfo;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PayCallbackSuccessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> $callback;
    public final String $message;

    public PayCallbackSuccessCoroutine(kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> function3, String str, kotlin.coroutines.Continuation<? super PayCallbackSuccessCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$callback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) function3;
        this.$message = str;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through create and runs it at once, resumed with Unit.
        return ((PayCallbackSuccessCoroutine) (kotlin.coroutines.Continuation) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the captured callback and message into a new instance bound to the given
        // continuation; the scope argument is unused.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PayCallbackSuccessCoroutine(this.$callback, this.$message, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the callback is skipped in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        // Same slot layout as the exception path, so the callback reads both the same way: URL and
        // Pix info null, text in the third argument.
        this.$callback.invoke(null, null, this.$message);
        return kotlin.Unit.INSTANCE;
    }
}
