package crm;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import g2.Intrinsics;
import i.RequestAndHeaders;
import je.Function2;
import je.Function3;
import ke.Lambda;
import p4.HttpErrorInfo;
import p4.HttpRequest;
import w4.HttpError;
import zd.Unit;

/**
 * Completion handler for the Zoombox form request. It registers the error and success handlers on
 * the result, both sharing one two-argument callback.
 */
public final class ZoomboxSuccessHandler extends Lambda implements Function3 {
  public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

  public ZoomboxSuccessHandler(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> callback) {
    super(3);
    this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o, Object o1, Object o2) {
    HttpRequest request = (HttpRequest) o;
    HttpErrorInfo response = (HttpErrorInfo) o1;
    HttpError result = (HttpError) o2;
    Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
    Intrinsics.checkNotNullParameter(result, "result");
    // Errors arrive as (null, message). Successes arrive as (options, null), with options null if
    // parsing overflowed the stack.
    RequestAndHeaders.onError(result, new ZoomboxErrorHandler(this.callback));
    RequestAndHeaders.onSuccess(result, new ZoomboxOptionsParser(this.callback));
    return Unit.INSTANCE;
  }
}
