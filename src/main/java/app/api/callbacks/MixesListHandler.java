package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;

public final class MixesListHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<Mix>, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        // Reads mixes at the top level, not under offers as MixesResponseHandler does. No JSON
        // error is caught here.
        JSONArray mixesJSON = ResponseJsonArrays.getJsonArray((t4.a) obj, "it", "mixes");
        Mix.a companion = Mix.Companion;
        g2.a.d(mixesJSON, "mixesJSON");
        List<Mix> mixes = companion.a(mixesJSON);
        callback.h(mixes, null);
        return zd.n_2.a;
    }

    public MixesListHandler(je.p<? super List<Mix>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<List<Mix>, String, zd.n_2>) (je.p) callback;
    }
}
