package app.api.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success handler of the chat message send: the body is not read and the callback gets a null
 * error.
 */
public final class StringSuccessHandler extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public StringSuccessHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((FuelJson) o, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
