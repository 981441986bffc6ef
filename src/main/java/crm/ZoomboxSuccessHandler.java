/*
 * Result handler for the register form options request: it ignores the request and the response. A
 * failed Result goes to ZoomboxErrorHandler and a successful one to ZoomboxOptionsParser, both
 * sharing the caller's callback. Either way the callback gets options or a message, with the other
 * argument null.
 */
package crm;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import kotlin.Unit;

public final class ZoomboxSuccessHandler extends Lambda implements Function3 {
  public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

  public ZoomboxSuccessHandler(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> callback) {
    super(3);
    this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o, Object o1, Object o2) {
    Request request = (Request) o;
    Response response = (Response) o1;
    Result result = (Result) o2;
    Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
    Intrinsics.checkNotNullParameter(result, "result");
    // success and failure each act only when the Result holds that case, so one branch runs per
    // result and the callback is called once unless the parser throws.
    ResultKt.failure(result, new ZoomboxErrorHandler(this.callback));
    ResultKt.success(result, new ZoomboxOptionsParser(this.callback));
    return Unit.INSTANCE;
  }
}
