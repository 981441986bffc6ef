/*
 * Forwards loaded exclusive offers, with an empty list in place of null, to
 * MixRepository.mergeExclusiveOffers along with the final callback.
 */
package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OffersCallback extends Lambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> $callback;

    @Override
    public Object invoke(Object offersValue, Object errorValue) {
        List offers = (List) offersValue;
        // When an error is given nothing happens, so the wrapped callback is not invoked from this
        // class.
        if ((String) errorValue == null) {
            MixRepository.INSTANCE.mergeExclusiveOffers(offers == null ? CollectionsKt.emptyList() : offers,
                    this.$callback);
        }

        return Unit.INSTANCE;
    }

    public OffersCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(2);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }
}
