package crm;

import g2.Intrinsics;
import je.Function1;
import ke.Lambda;
import t4.HttpResult;
import zd.Unit;

/**
 * Error handler that ignores the HTTP result and signals failure by calling back with null.
 */
public final class ErrorCallbackAdapter extends Lambda implements Function1 {
  public final Function1<String, Unit> callback;

  public ErrorCallbackAdapter(Function1<? super String, Unit> callback) {
    super(1);
    this.callback = (Function1<String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    Intrinsics.checkNotNullParameter((HttpResult) o, "it");
    this.callback.invoke(null);
    return Unit.INSTANCE;
  }
}
