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
 * Status hook attached by ResultDispatcher. Its routing matches ObjectStatusRetryHandler, but a
 * 401 goes through refreshAuthEmpty and EmptyTokenRetryCallback.
 */
public final class ObjectStatusRetryCallback extends Lambda implements Function1 {

  public ObjectStatusRetryCallback(
  Function3<? super p4.x_2, ? super p4.b0_2, ? super w4.a<Object, ? extends p4.p>, Unit> callback,
  p4.x_2 request,p4.b0_2 response,w4.a<Object, ? extends p4.p> result,
  p4.x_2 retryRequest,p4.c0_2<Object> retryClient)
  {
  super(1);
    this.callback = (Function3<p4.x_2, p4.b0_2, w4.a<Object, ? extends p4.p>, Unit>) (Function3) callback;
    this.request = request;
    this.response = response;
    this.result = (w4.a<Object, p4.p>) result;
    this.retryRequest = retryRequest;
    this.retryClient = retryClient;
  }

  public final Function3<p4.x_2, p4.b0_2, w4.a<Object, ? extends p4.p>, Unit> callback;
  public final p4.x_2 request;
  public final p4.b0_2 response;
  public final w4.a<Object, p4.p> result;
  public final p4.x_2 retryRequest;
  public final p4.c0_2<Object> retryClient;


  @Override
  public Object invoke(Object it)
  {
    p4.p error = (p4.p) it;
    g2.a.h(error, "it");
    int statusCode = error.p.b_4;
    // For 401 the callback runs only after that refresh, with retryRequest and retryClient. For
    // 503 it is never called here.
    if (statusCode != 401) {
      if (statusCode != 503) {
        this.callback.invoke(this.request, this.response, this.result);
      } else {
        // 503 opens the maintenance screen
        Activity activity = CoreApplication.getCurrentActivity();
        // With no current activity, a 503 ends here and nothing is shown.
        if (activity != null) {
          Intent intent = new Intent(activity, MaintenanceActivity.class);
          intent.setFlags(268566528);
          activity.startActivity(intent);
          }
      }
    } else {
      // 401: retry with a fresh access token
      ErrorTextSetter.refreshAuthEmpty(new EmptyTokenRetryCallback(this.retryRequest, this.retryClient, this.callback));
    }
      return zd.Unit.INSTANCE;
  }
}
