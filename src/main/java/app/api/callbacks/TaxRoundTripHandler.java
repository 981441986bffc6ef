/*
 * Reads the "tax" and "round_trip" numbers from a successful JSON response object and passes both,
 * with a null message, to the three-argument callback that ErrorTaxDefaultHandler fills with zeros
 * and an error text on failure.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.JsonExtractor;

public final class TaxRoundTripHandler extends Lambda implements Function1 {
   public final Function3<Double, Double, String, Unit> $onResult;

   public TaxRoundTripHandler(Function3<? super Double, ? super Double, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function3<Double, Double, String, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // obj() is called once per field; each call reads the object from the response again, with
      // the same content.
      double tax = JsonExtractor.extractDouble(it.obj(), "tax");
      double roundTrip = JsonExtractor.extractDouble(it.obj(), "round_trip");
      // Both amounts are boxed to Double before the callback runs; the null third argument marks
      // success.
      this.$onResult.invoke(tax, roundTrip, null);
   }
}
