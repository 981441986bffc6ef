/*
 * Reports a failed coupon request by filling only the text slot of the two-argument callback.
 * DeliveryMethodViewHolder fills the list slot on success.
 */
package api;

import com.caltanor.core.model.Coupon;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the coupon request: no list, only the error's localized message.
 */
public final class CouponListFailureCallback extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponListFailureCallback(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        // Arity 1 matches the single Exception passed to a failure branch.
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Exception error) {
        // When the exception has no message, the caller receives two nulls.
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
