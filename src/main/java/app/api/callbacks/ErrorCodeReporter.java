package app.api.callbacks;

public final class ErrorCodeReporter
extends ke.j_2
implements je.l_2 {
    public final je.p<Integer, String, zd.n_2> onResult;

    public ErrorCodeReporter(je.p<? super Integer, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<Integer, String, zd.n_2>) function2;
    }

    @Override
    public Object j(Object error) {
        // The cast throws ClassCastException unless error is a p4.p.
        Exception networkException = (p4.p) error;
        g2.a.h(networkException, "it");
        // The integer slot is always 0. The message from getLocalizedMessage may be null.
        this.onResult.h(0, networkException.getLocalizedMessage());
        return zd.n_2.a;
    }
}
