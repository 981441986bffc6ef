/*
 * Turns a Fuel request failure into a call of the three-argument widget callback, with both lists
 * null and the error's localized message last.
 */
package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

public final class ImpulseWidgetErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> callback;

    public ImpulseWidgetErrorCallback(kotlin.jvm.functions.Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a FuelError; the cast throws on anything else.
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) p1;
        callback.invoke(null, null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
