/*
 * Reads the discount_coupons array from a Fuel JSON response through ResponseJsonArrays, turns it
 * into Coupon objects with Coupon.Companion.parseList and passes the list to onResult with a null
 * error.
 */
package app.api.callbacks;

import com.caltanor.core.model.Coupon;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;

public final class CouponsParser
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit> onResult;

    public CouponsParser(kotlin.jvm.functions.Function2<? super List<Coupon>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object response) {
        JSONArray couponsJson = ResponseJsonArrays.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) response, "it", "discount_coupons");
        Coupon.Companion companion = Coupon.Companion;
        // Throws if getJsonArray returned null, so parseList only ever receives an array.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(couponsJson, "couponsJson");
        List<Coupon> coupons = companion.parseList(couponsJson);
        // If parsing throws, the exception leaves invoke and onResult is not called at all.
        this.onResult.invoke(coupons, null);
        return kotlin.Unit.INSTANCE;
    }
}
