/*
 * Failure branch for ProfileResultHandler: it ignores the Fuel error and calls the profile
 * callback with null, so callers only learn that no profile was loaded.
 */
package crm;

import com.caltanor.core.model.UserProfile;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadSuccessHandler extends Lambda implements Function1 {
    public final Function1<UserProfile, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }

    public ProfileLoadSuccessHandler(Function1<? super UserProfile, Unit> callback) {
        super(1);
        this.$callback = (Function1<UserProfile, Unit>) callback;
    }
}
