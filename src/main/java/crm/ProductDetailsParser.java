package crm;

import com.caltanor.core.model.ProductDetailsListType;
import com.caltanor.core.model.ProductDetailsPropz;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

import api.ResponseJsonArrays;
import app.api.callbacks.JsonArrayMapper;

/**
 * Reads the "items" array from a successful response and maps each element to ProductDetailsPropz.
 */
public final class ProductDetailsParser extends ke.j_2 implements je.l_2 {
    public final je.p<List<ProductDetailsPropz>, String, zd.n_2> $callback;

    public ProductDetailsParser(je.p<? super List<ProductDetailsPropz>, ? super String, zd.n_2> function2) {
        super(1);
        this.$callback = (je.p<List<ProductDetailsPropz>, String, zd.n_2>) (je.p) function2;
    }

    @Override
    public Object j(Object obj) {
        JSONArray items = ResponseJsonArrays.getItems((t4.a) obj, "it", "items");
        ProductDetailsPropz.Companion companion = ProductDetailsPropz.Companion;
        g2.a.d(items, "items");
        Objects.requireNonNull(companion);
        g2.a.h(items, "json");
        // A Gson instance is built from ab.l_2 on every call. The ProductDetailsListType token
        // drives element conversion.
        List list = (List) JsonArrayMapper.map(items, new ab.l_2().a(), new ProductDetailsListType().b,
                "gson.fromJson(json.toString(), type)");
        // The message slot stays null on success.
        this.$callback.h(list, null);
        return zd.n_2.a;
    }
}
