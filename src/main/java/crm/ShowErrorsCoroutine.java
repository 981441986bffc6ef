/*
 * Coroutine body that joins the collected error messages with newlines and passes the text to the
 * callback; UpdateIzioClientCoroutine launches it on the main dispatcher. It holds only the
 * callback and the list, so invoke and create build a fresh copy bound to the given continuation.
 */
package crm;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;

@DebugMetadata(
   c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1$1",
   f = "IzioApiHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowErrorsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Function1<String, Unit> callback;
  public final List<String> errors;

  @Override
  public Object invoke(Object o, Object o1) {
    // invoke runs the copy's body directly with Unit rather than resuming it through its
    // continuation; the body never suspends, so it finishes before invoke returns.
    Continuation continuation = (Continuation) o1;
    ShowErrorsCoroutine coroutine = new ShowErrorsCoroutine(this.callback, this.errors, continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  public ShowErrorsCoroutine(Function1<? super String, Unit> callback, List<String> errors, Continuation<? super ShowErrorsCoroutine> completion) {
    super(2, (Continuation) completion);
    this.callback = (Function1<String, Unit>) callback;
    this.errors = errors;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new ShowErrorsCoroutine(this.callback, this.errors, (Continuation) completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure, before the callback is reached.
    ResultKt.throwOnFailure(result);
    // For example, the errors ["a", "b"] give "a\nb", and an empty list gives "".
    this.callback.invoke(CollectionsKt.joinToString(this.errors, "\n", "", "", -1, "...", null));
    return Unit.INSTANCE;
  }
}
