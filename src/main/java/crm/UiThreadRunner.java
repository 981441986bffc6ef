/*
 * Receives a list of errors and an error message, and posts a CartErrorsRunnable holding both, the
 * callback and the activity to the activity's UI thread. The work it does therefore runs there,
 * not on the caller's thread, and invoke returns at once.
 */
package crm;

import com.caltanor.core.activities.CartActivity;

import java.util.List;

import crm.CartErrorsRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UiThreadRunner extends Lambda implements Function2 {
  public final CartActivity activity;
  public final Function1<String, Unit> callback;

  public UiThreadRunner(CartActivity activity, Function1<? super String, Unit> callback) {
    super(2);
    this.activity = activity;
    this.callback = (Function1<String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    List errors = (List) o;
    String errorMessage = (String) o1;
    CartActivity activity = this.activity;
    Function1<String, Unit> callback = this.callback;
    activity.runOnUiThread(new CartErrorsRunnable(errorMessage, errors, callback, activity));
    return Unit.INSTANCE;
  }
}
