/*
 * Failure half of the delivery-methods pair. DeliveryMethodsJsonHandler fills the list and leaves
 * the message null, and this class does the reverse, so the listener can branch on which argument
 * is null.
 */
package app.api.callbacks;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

/**
 * Failure branch of the delivery methods request: no list, only the error's localized message.
 */
public final class DeliveryMethodsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit> onResult;

    public DeliveryMethodsErrorHandler(kotlin.jvm.functions.Function2<? super List<DeliveryMethod>, ? super String, kotlin.Unit> onResult) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<List<DeliveryMethod>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) onResult;
    }

    @Override
    public Object invoke(Object obj) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The message can be null when the FuelError carries none, and then both arguments are
        // null.
        this.onResult.invoke(null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
