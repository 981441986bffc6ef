/*
 * Handles a failed request by launching a coroutine in GlobalScope on the default dispatcher. That
 * coroutine extracts error messages from the error's response body and reports them to the
 * callback. invoke returns at once, and the callback is reached later.
 */
package crm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.util.AppUtils;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;

public final class ClientUpdateHandler extends Lambda implements Function1 {
  public final Function1<String, Unit> callback;

  public ClientUpdateHandler(Function1<? super String, Unit> callback) {
    super(1);
    this.callback = (Function1<String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    FuelError it = (FuelError) o;
    Intrinsics.checkNotNullParameter(it, "it");
    kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateIzioClientCoroutine(it, this.callback, null));
    return Unit.INSTANCE;
  }
}
