package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.Coupon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A callback to handle API errors for coupon requests.
 */
public final class CouponListErrorCallback extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        FuelError it = (FuelError) o;
        // A null list marks the failure, and the second argument carries the request error's
        // localized message.
        callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on error.
     */
    public CouponListErrorCallback(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }
}
