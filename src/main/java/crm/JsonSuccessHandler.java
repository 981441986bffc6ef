/*
 * Result handler for a request: ignores the request and the response, and routes the Result to one
 * of two handlers wrapping the same callback. A failure goes to a JsonErrorHandler and a success
 * goes to a JsonResponseHandler.
 */
package crm;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import kotlin.Unit;

public final class JsonSuccessHandler extends Lambda implements Function3 {
  public final Function1<JSONObject, Unit> callback;

  public JsonSuccessHandler(Function1<? super JSONObject, Unit> callback) {
    super(3);
    this.callback = (Function1<JSONObject, Unit>) callback;
  }

  @Override
  public Object invoke(Object o, Object o1, Object o2) {
    Request request = (Request) o;
    Response response = (Response) o1;
    Result result = (Result) o2;
    Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
    Intrinsics.checkNotNullParameter(result, "result");
    // failure and success each run their function only when the Result holds that case, so one of
    // the two handlers is called per result.
    ResultKt.failure(result, new JsonErrorHandler(this.callback));
    ResultKt.success(result, new JsonResponseHandler(this.callback));
    return Unit.INSTANCE;
  }
}
