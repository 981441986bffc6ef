package crm;

import g2.Intrinsics;
import i.RequestAndHeaders;
import je.Function1;
import je.Function3;
import ke.Lambda;
import org.json.JSONObject;
import p4.HttpErrorInfo;
import p4.HttpRequest;
import w4.HttpError;
import zd.Unit;

/**
 * Completion handler for a request. It registers the error and success handlers on the result, and
 * both report through the same JSON callback.
 */
public final class JsonSuccessHandler extends Lambda implements Function3 {
  public final Function1<JSONObject, Unit> callback;

  public JsonSuccessHandler(Function1<? super JSONObject, Unit> callback) {
    super(3);
    this.callback = (Function1<JSONObject, Unit>) callback;
  }

  @Override
  public Object invoke(Object o, Object o1, Object o2) {
    HttpRequest request = (HttpRequest) o;
    HttpErrorInfo response = (HttpErrorInfo) o1;
    HttpError result = (HttpError) o2;
    Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
    Intrinsics.checkNotNullParameter(result, "result");
    // The error handler is registered before the success handler. Both get this callback.
    RequestAndHeaders.onError(result, new JsonErrorHandler(this.callback));
    RequestAndHeaders.onSuccess(result, new JsonResponseHandler(this.callback));
    return Unit.INSTANCE;
  }
}
