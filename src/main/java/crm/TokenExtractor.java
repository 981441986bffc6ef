package crm;

import app.core.JsonExtractor;

import org.json.JSONObject;

/**
 * Reads payload.token from a successful response and passes it to the callback.
 */
public final class TokenExtractor extends ke.j_2 implements je.l_2 {
    public final je.l_2<String, zd.n_2> $callback;

    public TokenExtractor(je.l_2<? super String, zd.n_2> function1) {
        super(1);
        this.$callback = (je.l_2<String, zd.n_2>) function1;
    }

    @Override
    public Object j(Object obj) {
        try {
            t4.a httpResult = (t4.a) obj;
            g2.a.h(httpResult, "it");
            // A missing "payload" object makes getJSONObject throw. The exception escapes through
            // sneakyThrow and the callback is never called.
            JSONObject jsonObject = httpResult.b().getJSONObject("payload");
            je.l_2<String, zd.n_2> function1 = this.$callback;
            g2.a.d(jsonObject, "json");
            function1.j(JsonExtractor.extractString(jsonObject, "token"));
            return zd.n_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
