package app.api.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductListParser
extends ke.j_2
implements je.l_2 {
    public final je.r_2<List<ProductListItem>, Boolean, String, String, zd.n_2> onResult;

    public ProductListParser(je.r_2<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, zd.n_2> function5) {
        super(1);
        this.onResult = (je.r_2<List<ProductListItem>, Boolean, String, String, zd.n_2>) (je.r_2) function5;
    }

    @Override
    public Object j(Object response) {
        try {
            t4.a httpResult = (t4.a) response;
            g2.a.h(httpResult, "it");
            JSONObject object = httpResult.b();
            // All three keys are read before the items are parsed. A missing "last_update",
            // "list_items" or "is_shared" therefore fails before parseList runs, and onResult is
            // skipped.
            JSONObject lastUpdate = object.getJSONObject("last_update");
            JSONArray jSONArray = object.getJSONArray("list_items");
            // getBoolean also accepts the strings "true" and "false".
            boolean bl = object.getBoolean("is_shared");
            String updatedAt = lastUpdate.getString("time");
            ProductListItem.Companion companion = ProductListItem.Companion;
            g2.a.d(jSONArray, "listItemsJson");
            List<ProductListItem> listItems = companion.parseList(jSONArray);
            je.r_2<List<ProductListItem>, Boolean, String, String, zd.n_2> function5 = this.onResult;
            Boolean isShared = bl;
            g2.a.d(updatedAt, "updatedAt");
            // Success always ends with a null message. ProductListErrorHandler fills that slot on
            // failure.
            function5.l(listItems, isShared, updatedAt, null);
            return zd.n_2.a;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
