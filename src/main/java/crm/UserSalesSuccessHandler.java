/*
 * Runs as the Fuel success handler: it reads the array from the body's JSON object, builds one
 * offer per object entry and calls the three-argument callback once per response.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRM;
import com.github.kittinunf.fuel.json.FuelJson;

import java.util.ArrayList;
import java.util.List;

import offers.OfferSourceType;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success path of the Mercafacil user-sales request: every entry of "user_sales" becomes an offer
 * made for this customer, passed on with no source type and a null error. A missing array gives an
 * empty list.
 */
public final class UserSalesSuccessHandler extends Lambda implements Function1 {
    public final Function3<List<OfferCRM>, OfferSourceType, String, Unit> callback;

    public UserSalesSuccessHandler(Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<List<OfferCRM>, OfferSourceType, String, Unit>) (Function3) callback;
    }

    @Override
    public Object invoke(Object obj) {
        FuelJson it = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        JSONArray sales = it.obj().optJSONArray("user_sales");
        List<OfferCRM> offers = new ArrayList<>();
        if (sales != null) {
            for (int i = 0; i < sales.length(); i++) {
                // optJSONObject gives null for an entry that is not an object, so that entry is
                // skipped instead of failing the whole list.
                JSONObject sale = sales.optJSONObject(i);
                if (sale == null) {
                    continue;
                }
                // isNull is also true when the key is absent, so both a JSON null and a missing
                // barcode give null, not the text "null" or an empty string.
                String barcode = sale.isNull("barcode") ? null : sale.optString("barcode");
                // Other text fields fall back to empty strings and prices to 0.0, e.g. an entry
                // with only a price of 4.99 gets an original price of 0.0.
                offers.add(new OfferCRM(barcode, sale.optString("description"), sale.optString("end_date"),
                        sale.optString("image_url"), sale.optDouble("original_price", 0.0), sale.optDouble("price", 0.0),
                        null, true));
            }
        }
        this.callback.invoke(offers, null, null);
        return Unit.INSTANCE;
    }
}
