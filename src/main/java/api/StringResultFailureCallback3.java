package api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the product suggestion: the callback gets the localized message.
 */
public final class StringResultFailureCallback3 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<String, Unit> callback;

    public StringResultFailureCallback3(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Unit invoke(Object result) {
        FuelError it = (FuelError) result;
        Intrinsics.checkNotNullParameter(it, "it");
        // The localized message is null when the exception has none.
        this.callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
