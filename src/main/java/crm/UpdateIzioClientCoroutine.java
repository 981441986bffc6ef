/*
 * Reads the response body of a request error as UTF-8 JSON and collects the "message" of every
 * object in its "errors" array. It then launches a coroutine in GlobalScope on the main dispatcher
 * to report them to the callback. If the body does not have that shape, it launches the
 * unknown-error coroutine instead, so the callback is reached on the main dispatcher in either
 * case.
 */
package crm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.AppUtils;
import kotlin.ResultKt;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.text.Charsets;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(
   c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1",
   f = "IzioApiHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateIzioClientCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final FuelError error;
  public final Function1<String, Unit> callback;

  @Override
  public Object invoke(Object o, Object o1) {
    // invoke copies the error and the callback into a new instance and runs its body directly with
    // Unit.
    Continuation continuation = (Continuation) o1;
    UpdateIzioClientCoroutine coroutine = new UpdateIzioClientCoroutine(this.error, this.callback, continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);

    try {
      // For example, the body {"errors":[{"message":"x"}]} yields ["x"]. A body that is not JSON,
      // a missing "errors" key or an entry without "message" throws and takes the catch branch.
      JSONArray errorObjects = new JSONObject(new String(this.error.getResponse().getData(), Charsets.UTF_8)).getJSONArray("errors");
      ArrayList<String> errors = new ArrayList<>();
      int length = errorObjects.length();
      for (int i = 0; i < length; i++) {
        String message = errorObjects.getJSONObject(i).getString("message");
        Intrinsics.checkNotNullExpressionValue(message, "errorObject");
        errors.add(message);
      }

      // An empty "errors" array still launches ShowErrorsCoroutine, which then passes an empty
      // string to the callback.
      kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowErrorsCoroutine(this.callback, errors, null));
    } catch (Exception e) {
      // Any Exception, parse errors included, ends here and the messages collected so far are
      // dropped; throwables that are not Exceptions propagate.
      kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowUnknownErrorCoroutine(this.callback, null));
    }

    return Unit.INSTANCE;
  }

  public UpdateIzioClientCoroutine(FuelError error, Function1<? super String, Unit> callback, Continuation<? super UpdateIzioClientCoroutine> completion) {
    super(2, (Continuation) completion);
    this.error = error;
    this.callback = (Function1<String, Unit>) callback;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new UpdateIzioClientCoroutine(this.error, this.callback, (Continuation) completion);
  }
}
