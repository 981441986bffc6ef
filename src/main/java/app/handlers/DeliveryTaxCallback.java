/*
 * When run, sets the estimated tax on the current order's delivery method, sets the round-trip fee
 * only when it is positive, and then opens the products screen of the given AddressActivity. With
 * no delivery method nothing is stored, but the products screen still opens.
 */
package app.handlers;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeliveryTaxCallback extends Lambda implements Function0 {
   /**
    * Raw fee from the estimate, without any service tax added for display.
    */
   public final double taxRate;
   public final double roundTripTax;
   public final AddressActivity activity;

   @Override
   public Object invoke() {
      DeliveryMethod deliveryMethod = CurrentOrder.Companion.getCurrent().getDeliveryMethod();
      if(deliveryMethod != null) {
         deliveryMethod.setTax(this.taxRate);
      }

      // A round-trip fee of 0 or less leaves any earlier round-trip value on the method unchanged.
      if(this.roundTripTax > 0.0D) {
         DeliveryMethod roundTripMethod = CurrentOrder.Companion.getCurrent().getDeliveryMethod();
         if(roundTripMethod != null) {
            roundTripMethod.setRoundTrip(this.roundTripTax);
         }
      }

      // This runs after the values are stored, so the products screen sees the updated delivery
      // method.
      AddressActivity.openProducts(this.activity);
      return Unit.INSTANCE;
   }

   public DeliveryTaxCallback(double taxRate, double roundTripTax, AddressActivity activity) {
      super(0);
      this.taxRate = taxRate;
      this.roundTripTax = roundTripTax;
      this.activity = activity;
   }
}
