package app.api.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Failure handler of the list rename: the callback gets the localized message, null when the
 * exception has none.
 */
public final class PrivacyPolicyAcceptCallback extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public PrivacyPolicyAcceptCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object o) {
        FuelError networkException = (FuelError) o;
        Intrinsics.checkNotNullParameter(networkException, "it");
        this.callback.invoke(networkException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
