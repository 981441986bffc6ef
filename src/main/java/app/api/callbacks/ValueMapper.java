package app.api.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Failure handler of the order cancellation: the error text is dropped and the callback gets false.
 */
public final class ValueMapper extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> callback;

    public ValueMapper(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
