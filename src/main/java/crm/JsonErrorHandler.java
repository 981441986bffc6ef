package crm;

import org.json.JSONObject;

/**
 * Discards the failure and passes null to the callback in place of a JSON object.
 */
public final class JsonErrorHandler extends ke.j_2 implements je.l_2 {
    public final je.l_2<JSONObject, zd.n_2> $callback;

    public JsonErrorHandler(je.l_2<? super JSONObject, zd.n_2> function1) {
        super(1);
        this.$callback = (je.l_2<JSONObject, zd.n_2>) function1;
    }

    @Override
    public Object j(Object obj) {
        g2.a.h((p4.p) obj, "it");
        this.$callback.j(null);
        return zd.n_2.a;
    }
}
