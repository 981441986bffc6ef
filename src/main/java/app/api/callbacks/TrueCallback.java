/*
 * Success handler that ignores the response body and reports Boolean.TRUE to the one-argument
 * callback.
 */
package app.api.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

public final class TrueCallback extends Lambda implements Function1 {
    
    public final Function1<Boolean, Unit> callback;
    
    public TrueCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback=(Function1<Boolean, Unit>) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        // Only the cast and the null check touch the response, so any body that reaches this
        // handler yields true.
        Intrinsics.checkNotNullParameter((FuelJson) o, "it");
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
