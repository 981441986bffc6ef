package api;

import com.caltanor.core.model.Coupon;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch of the coupon request (the name is the one CouponListResultHandler uses): reads
 * the "discount_coupons" array and passes the coupons with a null error. A body without that
 * array throws JSONException and the callback is not reached.
 */
public final class DeliveryMethodViewHolder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<Coupon>, String, Unit> callback;

    public DeliveryMethodViewHolder(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Object result) {
        List<Coupon> coupons = Coupon.Companion.parseList(ResponseJsonArrays.getJsonArray((FuelJson) result, "it", "discount_coupons"));
        this.callback.invoke(coupons, null);
        return Unit.INSTANCE;
    }
}
