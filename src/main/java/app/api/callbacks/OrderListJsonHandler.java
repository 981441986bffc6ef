/*
 * Parses a successful JSON response whose top level is an array into Order objects and passes them
 * to the stored callback with a null message. No key lookup is done; the whole array goes to
 * Order.Companion.parseList.
 */
package app.api.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.orders.model.Order;

public final class OrderListJsonHandler extends Lambda implements Function1 {
   public final Function2<List<Order>, String, Unit> $onResult;

   public OrderListJsonHandler(Function2<? super List<Order>, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<List<Order>, String, Unit>) (Function2) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((com.github.kittinunf.fuel.json.FuelJson)value);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.json.FuelJson it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Orders are parsed from it.array(), not from the it.obj() object that the other handlers read.
      List orders = Order.Companion.parseList(it.array());
      // The message slot is null on success, so a present message is the only sign of failure to
      // the caller.
      this.$onResult.invoke(orders, null);
   }
}
