/*
 * Coroutine body that reports a fixed unknown-error message to onError. IzioErrorCoroutine
 * launches it on the main dispatcher when the error body cannot be parsed, so onError runs on the
 * main thread.
 */
package crm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$2", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
/* compiled from: IzioApiHelper.kt */
public final class UnknownErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<String, Unit> $onError;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Function1<String, Unit> onError;
        // Builds a new instance but then calls onError itself with the captured callback, so the
        // message is delivered directly without running that instance's invokeSuspend.
        new UnknownErrorCoroutine(onError = $onError, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure value, so this check has no effect here.
        ResultKt.throwOnFailure(unit);
        onError.invoke("Erro desconhecido.");
        return unit;
    }

    public UnknownErrorCoroutine(Function1<? super String, Unit> function1, Continuation<? super UnknownErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$onError = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UnknownErrorCoroutine($onError, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Same text as invoke, so both entry points deliver the identical message.
        $onError.invoke("Erro desconhecido.");
        return Unit.INSTANCE;
    }
}
