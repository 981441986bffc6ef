package api;

import com.caltanor.core.model.ProductListItem;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success branch of the shopping-list request: the list items, whether the list is shared and the
 * time of its last update, with a null error.
 */
public final class ProductListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    public ProductListCallback(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> function4) {
        super(1);
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) function4;
    }

    @Override
    public Unit invoke(Object result) {
        FuelJson it = (FuelJson) result;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            JSONObject json = it.obj();
            // A missing "last_update", "list_items" or "is_shared" throws before the callback runs.
            String updatedAt = json.getJSONObject("last_update").getString("time");
            List<ProductListItem> items = ProductListItem.Companion.parseList(json.getJSONArray("list_items"));
            boolean isShared = json.getBoolean("is_shared");
            this.callback.invoke(items, isShared, updatedAt, null);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows the checked JSONException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
