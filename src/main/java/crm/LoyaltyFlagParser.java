package crm;

import app.core.JsonExtractor;
import org.json.JSONObject;

public final class LoyaltyFlagParser extends ke.j_2 implements je.l_2 {
    public final je.l_2<Boolean, zd.n_2> onResult;

    @Override
    public Object j(Object obj) {
        t4.a result = (t4.a) obj;
        g2.a.h(result, "it");
        // Whatever JsonExtractor.extractBoolean returns for the "loyalty" key is forwarded
        // unchanged to onResult.
        JSONObject json = result.b();
        this.onResult.j(JsonExtractor.extractBoolean(json, "loyalty"));
        return zd.n_2.a;
    }

    public LoyaltyFlagParser(je.l_2<? super Boolean, zd.n_2> function1) {
        super(1);
        this.onResult = (je.l_2<Boolean, zd.n_2>) function1;
    }
}
