package crm;

/**
 * Failures yield a null token through TokenErrorHandler. Successes yield the payload token through
 * TokenExtractor.
 */
public final class AutoLoginTokenHandler extends ke.j_2 implements je.q_2 {
    public final je.l_2<String, zd.n_2> $callback;

    public AutoLoginTokenHandler(je.l_2<? super String, zd.n_2> function1) {
        super(3);
        this.$callback = (je.l_2<String, zd.n_2>) function1;
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        p4.x_2 httpRequest = (p4.x_2) obj;
        p4.b0_2 httpResponse = (p4.b0_2) obj2;
        w4.a result = (w4.a) obj3;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.e(result, new TokenErrorHandler(this.$callback));
        i.b.j(result, new TokenExtractor(this.$callback));
        return zd.n_2.a;
    }
}
