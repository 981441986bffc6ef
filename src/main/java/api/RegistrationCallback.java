/*
 * Turns a failed saved-cards response into a call to the two-argument callback. The argument is
 * cast to FuelError and null-checked, and only its localized message is passed on.
 */
package api;

import com.caltanor.core.model.PagarMeCard;
import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the saved-cards request: a null list with the localized message.
 */
public final class RegistrationCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<PagarMeCard>, String, Unit> callback;

    public RegistrationCallback(Function2<? super List<PagarMeCard>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<PagarMeCard>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object result) {
        FuelError it = (FuelError) result;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null list, not an empty one, marks the failure, so callers must null-check the list
        // before using it.
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
