package app.api.callbacks;

public final class ErrorForwarder extends ke.j_2 implements je.l_2 {
    public final je.l_2<String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        // The callback is optional. When set, it gets null text each time this runs.
        g2.a.h((t4.a) obj, "it");
        je.l_2<String, zd.n_2> target = callback;
        if (target != null) {
            target.j(null);
        }
        return zd.n_2.a;
    }

    public ErrorForwarder(je.l_2<? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.l_2<String, zd.n_2>) callback;
    }
}
