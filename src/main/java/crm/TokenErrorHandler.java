package crm;

public final class TokenErrorHandler extends ke.j_2 implements je.l_2 {
    public final je.l_2<String, zd.n_2> $callback;

    public TokenErrorHandler(je.l_2<? super String, zd.n_2> function1) {
        super(1);
        this.$callback = (je.l_2<String, zd.n_2>) function1;
    }

    @Override
    public Object j(Object obj) {
        g2.a.h((p4.p) obj, "it");
        // The failure itself is dropped, so the callback only sees a null token.
        this.$callback.j(null);
        return zd.n_2.a;
    }
}
