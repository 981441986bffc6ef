package app.api.callbacks;

public final class SuccessNullStringNotifier
extends ke.j_2
implements je.l_2 {
    public final je.l_2<String, zd.n_2> onResult;

    public SuccessNullStringNotifier(je.l_2<? super String, zd.n_2> function1) {
        super(1);
        this.onResult = (je.l_2<String, zd.n_2>) function1;
    }

    @Override
    public Object j(Object response) {
        g2.a.h((t4.a) response, "it");
        // The response is checked but not read. The callback always receives null.
        this.onResult.j(null);
        return zd.n_2.a;
    }
}
