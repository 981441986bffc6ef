package app.checkout;

public final class CardInputConfigurer extends ke.j_2 implements je.l_2 {
    public final PaymentGroupsBottomSheet sheet;

    @Override
    public Object j(Object obj) {
        u1.c_2 input = (v1.a) obj;
        g2.a.h(input, "$this$input");
        // Pairs the reference-point message with a condition that re-reads the payment groups
        // checkbox on each check.
        input.b(new GroupsReferenceCondition(this.sheet), ReferencePointRequiredRule.INSTANCE);
        input.e = new PaymentGroupsMainFieldErrorHandler(this.sheet);
        return zd.n_2.a;
    }

    public CardInputConfigurer(PaymentGroupsBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
