package crm;

public final class LoyaltyResponseHandler extends ke.j_2 implements je.q_2 {
    public final je.l_2<Boolean, zd.n_2> onResult;

    public LoyaltyResponseHandler(je.l_2<? super Boolean, zd.n_2> function1) {
        super(3);
        this.onResult = (je.l_2<Boolean, zd.n_2>) function1;
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        p4.x_2 httpRequest = (p4.x_2) obj;
        p4.b0_2 httpResponse = (p4.b0_2) obj2;
        w4.a result = (w4.a) obj3;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.e(result, new LoyaltyFailureFallback(this.onResult));
        i.b.j(result, new LoyaltyFlagParser(this.onResult));
        return zd.n_2.a;
    }
}
