/*
 * Success handler that ignores the response body and calls the one-argument callback with null.
 */
package app.api.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

public final class NullStringCallback extends Lambda implements Function1 {
    
    public final Function1<String, Unit> callback;
    
    public NullStringCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback=(Function1<String, Unit>) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        // The response is only cast and checked for null; none of its content is read, so any JSON
        // shape leads to the same null result.
        Intrinsics.checkNotNullParameter((FuelJson) o, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
