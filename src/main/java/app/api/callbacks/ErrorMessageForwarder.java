package app.api.callbacks;

public final class ErrorMessageForwarder extends ke.j_2 implements je.l_2 {
    public final je.l_2<String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        Exception it = (p4.p) obj;
        g2.a.h(it, "it");
        // The callback is optional. When set, it gets the localized message, which may be null.
        je.l_2<String, zd.n_2> target = callback;
        if (target != null) {
            target.j(it.getLocalizedMessage());
        }
        return zd.n_2.a;
    }

    public ErrorMessageForwarder(je.l_2<? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.l_2<String, zd.n_2>) callback;
    }
}
