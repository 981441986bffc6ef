/*
 * Success branch for LoginResultHandler: it ignores the JSON body and calls the callback with
 * null, meaning no error.
 */
package crm;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A null body throws NullPointerException before the callback is reached.
        Intrinsics.checkNotNullParameter((FuelJson) obj, "it");
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }

    public LoginErrorHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }
}
