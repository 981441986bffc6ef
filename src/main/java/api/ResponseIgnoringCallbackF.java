/*
 * Signals success for a request whose body is not needed: it null-checks the response and calls
 * the single-String callback with null.
 */
package api;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseIgnoringCallbackF extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<String, Unit> callback;

    public ResponseIgnoringCallbackF(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Unit invoke(Object obj) {
        // The only use of the response is this check; a wrong type fails the cast.
        Intrinsics.checkNotNullParameter((FuelJson) obj, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
