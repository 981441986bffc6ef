/*
 * Success handler that treats the response body as a top-level JSON array, turns it into OrderItem
 * models with OrderItem.Companion.parseList and passes the list to the callback with a null error
 * text.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemsParser extends Lambda implements Function1 {
    
    public final Function2<List<OrderItem>, String, Unit> callback;
    
    public OrderItemsParser(Function2<? super List<OrderItem>, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<List<OrderItem>, String, Unit>) (Function2) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelJson httpResult = (FuelJson) o;
        Intrinsics.checkNotNullParameter(httpResult, "it");
        // No wrapping key is read here, in contrast to the handlers that look up "categories" or
        // "flipbooks" first.
        this.callback.invoke(OrderItem.Companion.parseList(httpResult.array()), null);
        return Unit.INSTANCE;
    }
}
