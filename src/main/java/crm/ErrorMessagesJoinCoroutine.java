/*
 * Coroutine body that joins a list of error messages into one string and delivers it to onError.
 * IzioErrorCoroutine launches it on the main dispatcher after parsing the messages, so onError
 * runs on the main thread. The body has no suspension points, so once started it runs to
 * completion.
 */
package crm;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
/* compiled from: IzioApiHelper.kt */
public final class ErrorMessagesJoinCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<String, Unit> $onError;
    public final List<String> $errors;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance with the given continuation and runs its body directly,
        // returning Unit; no suspension can occur.
        ErrorMessagesJoinCoroutine coroutine = new ErrorMessagesJoinCoroutine($onError, $errors, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public ErrorMessagesJoinCoroutine(Function1<? super String, Unit> function1, List<String> list, Continuation<? super ErrorMessagesJoinCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$onError = (Function1<String, Unit>) function1;
        this.$errors = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both captured values into a new instance, since the coroutine machinery needs one
        // per start.
        return (Continuation<Unit>) (Continuation) new ErrorMessagesJoinCoroutine($onError, $errors, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // Arguments: newline separator, empty prefix and postfix, and limit -1 meaning no
        // truncation, so "..." is never used. Example: ["a", "b"] gives "a\nb", and an empty list
        // gives an empty string.
        $onError.invoke(CollectionsKt.joinToString($errors, "\n", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
