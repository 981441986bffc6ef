/*
 * Adapts a failed customer save to the two-argument callback. The argument is cast to FuelError
 * and null-checked, and its localized message is forwarded.
 */
package api;

import com.caltanor.core.model.UserProfile;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the customer save: no profile and the localized message.
 */
public final class UserProfileErrorAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<UserProfile, String, Unit> callback;

    public UserProfileErrorAction(Function2<? super UserProfile, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<UserProfile, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object result) {
        // Any other argument type fails this cast, and the callback does not run.
        FuelError it = (FuelError) result;
        Intrinsics.checkNotNullParameter(it, "it");
        // The profile is null here, and unlike the success branch no stored profile is created or
        // updated.
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
