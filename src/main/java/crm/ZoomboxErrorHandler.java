package crm;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import g2.Intrinsics;
import je.Function1;
import je.Function2;
import ke.Lambda;
import p4.NetworkException;
import zd.Unit;

/**
 * On a network error the callback gets no options and, as its second argument, the exception's
 * localized message.
 */
public final class ZoomboxErrorHandler extends Lambda implements Function1 {
  public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

  public ZoomboxErrorHandler(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> callback) {
    super(1);
    this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    Exception it = (NetworkException) o;
    Intrinsics.checkNotNullParameter(it, "it");
    this.callback.invoke(null, it.getLocalizedMessage());
    return Unit.INSTANCE;
  }
}
