/*
 * Failure branch for the customer lookup: it ignores the details of the request error and calls
 * the customer callback with null, so callers see a failure only as a missing customer.
 */
package crm;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;

public final class CrmCustomerCallbackAdapter extends Lambda implements Function1 {
  public final Function1<IzioCRMCustomer, Unit> callback;

  public CrmCustomerCallbackAdapter(Function1<? super IzioCRMCustomer, Unit> callback) {
    super(1);
    this.callback = (Function1<IzioCRMCustomer, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    Intrinsics.checkNotNullParameter((FuelError) o, "it");
    this.callback.invoke(null);
    return Unit.INSTANCE;
  }
}
