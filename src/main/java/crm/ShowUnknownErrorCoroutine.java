/*
 * Coroutine body that passes a fixed error text to the callback; UpdateIzioClientCoroutine
 * launches it on the main dispatcher when the error body cannot be read as expected. invoke and
 * create copy the callback into a new instance bound to the given continuation.
 */
package crm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(
   c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1$2",
   f = "IzioApiHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowUnknownErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Function1<String, Unit> callback;

  @Override
  public Object invoke(Object o, Object o1) {
    Continuation continuation = (Continuation) o1;
    // As in ShowErrorsCoroutine, the new instance's body runs directly with Unit and finishes
    // before invoke returns.
    ShowUnknownErrorCoroutine coroutine = new ShowUnknownErrorCoroutine(this.callback, continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  public ShowUnknownErrorCoroutine(Function1<? super String, Unit> callback, Continuation<? super ShowUnknownErrorCoroutine> completion) {
    super(2, (Continuation) completion);
    this.callback = (Function1<String, Unit>) callback;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new ShowUnknownErrorCoroutine(this.callback, (Continuation) completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure, so the callback is then skipped.
    ResultKt.throwOnFailure(result);
    // The message is a literal and does not depend on the error that triggered this coroutine.
    this.callback.invoke("Erro desconhecido.");
    return Unit.INSTANCE;
  }
}
