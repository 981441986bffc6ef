package crm;

import g2.Intrinsics;
import je.Function1;
import je.Function2;
import ke.Lambda;
import p4.NetworkException;
import zd.Unit;

/**
 * On a network error the callback gets a null first value and the exception's localized message as
 * the second.
 */
public final class ErrorToCallbackHandler extends Lambda implements Function1 {
  public final Function2<String, String, Unit> callback;

  public ErrorToCallbackHandler(Function2<? super String, ? super String, Unit> callback) {
    super(1);
    this.callback = (Function2<String, String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    Exception it = (NetworkException) o;
    Intrinsics.checkNotNullParameter(it, "it");
    this.callback.invoke(null, it.getLocalizedMessage());
    return Unit.INSTANCE;
  }
}
