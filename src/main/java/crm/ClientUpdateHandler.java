package crm;

import g2.Intrinsics;
import je.Function1;
import app.util.AppUtils;
import ke.Lambda;
import p4.NetworkException;
import te.Dispatchers;
import te.GlobalScope;
import zd.Unit;

/**
 * Handles a network error by parsing its body on Dispatchers.Default. The callback later runs on
 * the main dispatcher.
 */
public final class ClientUpdateHandler extends Lambda implements Function1 {
  public final Function1<String, Unit> callback;

  public ClientUpdateHandler(Function1<? super String, Unit> callback) {
    super(1);
    this.callback = (Function1<String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    NetworkException it = (NetworkException) o;
    Intrinsics.checkNotNullParameter(it, "it");
    AppUtils.startCoroutine$default(GlobalScope.INSTANCE, Dispatchers.Default, 0, new UpdateIzioClientCoroutine(it, this.callback, null), 2, null);
    return Unit.INSTANCE;
  }
}
