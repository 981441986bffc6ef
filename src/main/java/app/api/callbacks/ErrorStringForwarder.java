package app.api.callbacks;

public final class ErrorStringForwarder
extends ke.j_2
implements je.l_2 {
    public final je.l_2<String, zd.n_2> onResult;

    public ErrorStringForwarder(je.l_2<? super String, zd.n_2> function1) {
        super(1);
        this.onResult = (je.l_2<String, zd.n_2>) function1;
    }

    @Override
    public Object j(Object error) {
        Exception networkException = (p4.p) error;
        g2.a.h(networkException, "it");
        // Forwards the localized message, which is null if the exception has none.
        this.onResult.j(networkException.getLocalizedMessage());
        return zd.n_2.a;
    }
}
