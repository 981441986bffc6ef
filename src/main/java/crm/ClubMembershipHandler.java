package crm;

/**
 * Takes request, response and result; the first two are only null-checked, and the membership
 * callback goes to both ClubSuccessHandler and ClubErrorHandler.
 */
public final class ClubMembershipHandler extends ke.j_2 implements je.q_2 {

    public final je.p<String, Boolean, zd.n_2> membershipCallback;

    public ClubMembershipHandler(je.p<? super String, ? super Boolean, zd.n_2> membershipCallback) {
        super(3);
        this.membershipCallback = (je.p<String, Boolean, zd.n_2>) membershipCallback;
    }

    @Override
    public Object e(Object requestArg, Object responseArg, Object resultArg) {
        p4.x_2 request = (p4.x_2) requestArg;
        p4.b0_2 response = (p4.b0_2) responseArg;
        w4.a result = (w4.a) resultArg;
        g2.a.h(request, "<anonymous parameter 0>");
        g2.a.h(response, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new ClubSuccessHandler(membershipCallback));
        i.b.e(result, new ClubErrorHandler(membershipCallback));
        return zd.n_2.a;
    }
}
