package app.api.callbacks;

import com.caltanor.core.model.Coupon;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;

public final class CouponsParser
extends ke.j_2
implements je.l_2 {
    public final je.p<List<Coupon>, String, zd.n_2> onResult;

    public CouponsParser(je.p<? super List<Coupon>, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<List<Coupon>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object j(Object response) {
        // Reads the "discount_coupons" array. Anything thrown here or by parseList propagates, and
        // onResult is then not called.
        JSONArray couponsJson = ResponseJsonArrays.getJsonArray((t4.a) response, "it", "discount_coupons");
        Coupon.Companion companion = Coupon.Companion;
        g2.a.d(couponsJson, "couponsJson");
        List<Coupon> coupons = companion.parseList(couponsJson);
        // A null message marks success.
        this.onResult.h(coupons, null);
        return zd.n_2.a;
    }
}
