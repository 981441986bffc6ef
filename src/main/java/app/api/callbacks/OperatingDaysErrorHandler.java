package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

public final class OperatingDaysErrorHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<OperatingDay>, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        Exception it = (p4.p) obj;
        g2.a.h(it, "it");
        // No days on failure, only the localized message, which may itself be null.
        callback.h(null, it.getLocalizedMessage());
        return zd.n_2.a;
    }

    public OperatingDaysErrorHandler(je.p<? super List<OperatingDay>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<List<OperatingDay>, String, zd.n_2>) (je.p) callback;
    }
}
