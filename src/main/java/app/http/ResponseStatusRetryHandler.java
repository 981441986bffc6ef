package app.http;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.activities.MaintenanceActivity;

import app.core.CoreApplication;
import crm.ErrorTextSetter;
import je.Function1;
import je.Function3;
import ke.Lambda;
import zd.Unit;

/**
 * Routes on the status code in the p4.p it receives. Only 401 and 503 get special handling. Any
 * other code reaches the callback with the original request, response and result.
 */
public final class ResponseStatusRetryHandler extends Lambda implements Function1 {

  public ResponseStatusRetryHandler(
  Function3<? super p4.x_2, ? super p4.b0_2, ? super w4.a<t4.a, ? extends p4.p>, Unit> callback,                        p4.x_2 request,p4.b0_2 response,w4.a<t4.a, ? extends p4.p> result,p4.x_2 retryRequest)
  {
    super(1);
    this.callback = (Function3<p4.x_2, p4.b0_2, w4.a<t4.a, ? extends p4.p>, Unit>) (Function3) callback;
    this.request = request;
    this.response = response;
    this.result = (w4.a<t4.a, p4.p>) result;
    this.retryRequest = retryRequest;
  }

  public final Function3<p4.x_2, p4.b0_2, w4.a<t4.a, ? extends p4.p>, Unit> callback;
  public final p4.x_2 request;
  public final p4.b0_2 response;
  public final w4.a<t4.a, p4.p> result;
  public final p4.x_2 retryRequest;


  @Override
  public Object invoke(Object it)
  {
    p4.p error = (p4.p) it;
    g2.a.h(error, "it");
    int statusCode = error.p.b_4;
    // For 401 the callback runs later, through AuthHeaderRequest on retryRequest rather than
    // request. For 503 it is never called here.
    if (statusCode != 401) {
      if (statusCode != 503) {
        this.callback.invoke(this.request, this.response, this.result);
      } else {
        // 503 opens the maintenance screen
        Activity activity2 = CoreApplication.getCurrentActivity();
        // With no current activity, a 503 ends here and nothing is shown.
        if (activity2 != null) {
          Intent intent = new Intent(activity2, MaintenanceActivity.class);
          intent.setFlags(268566528);
          activity2.startActivity(intent);
          }
      }
    } else {
    // 401: retry with a fresh access token
    ErrorTextSetter.refreshAuth
        (new AuthHeaderRequest(this.retryRequest, this.callback));
    }
      return zd.Unit.INSTANCE;
  }
}
