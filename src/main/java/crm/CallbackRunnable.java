/*
 * When run, increments the shared CartState.requestCount and sends an API request for the stored
 * id, passing a new AmountTextWatcher built from the stored callback and the same id.
 */
package crm;

import kotlin.jvm.functions.Function2;
import app.api.ApiHolder;

public final class CallbackRunnable implements Runnable {
  public final int requestId;
  public final Function2 callBack;

  @Override
  public final void run() {
    int requestId = this.requestId;
    Function2 callBack = this.callBack;
    CartState.requestCount++;
    ApiHolder.INSTANCE.getApi().sendRequest(requestId, new AmountTextWatcher(callBack, requestId));
  }

  public CallbackRunnable(int requestId, Function2 callBack) {
    this.requestId = requestId;
    this.callBack = callBack;
  }
}
