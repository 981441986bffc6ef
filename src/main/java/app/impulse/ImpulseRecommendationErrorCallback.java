/*
 * Adapts a Fuel request failure to the four-argument result callback. Both recommendation lists
 * and the string list are passed as null, and the error's localized message goes in the last slot.
 */
package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

public final class ImpulseRecommendationErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>,
            List<String>, String, kotlin.Unit> callback;

    public ImpulseRecommendationErrorCallback(kotlin.jvm.functions.Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>,
            ? super List<String>, ? super String, kotlin.Unit> callback) {
        // Arity 1 for the Kotlin function type; invoke casts its argument to FuelError, so any
        // other type throws ClassCastException.
        super(1);
        this.callback = (kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>,
                List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) callback;
    }

    @Override
    public Object invoke(Object p1) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) p1;
        callback.invoke(null, null, null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
