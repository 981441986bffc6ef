package app.checkout;

public final class AddressInputConfigurer extends ke.j_2 implements je.l_2 {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object j(Object obj) {
        u1.c_2 input = (v1.a) obj;
        g2.a.h(input, "$this$input");
        // Pairs the reference-point rule with a condition that reads the checkbox live rather than
        // a captured value.
        input.b(new OnlineReferenceCondition(this.sheet), ReferencePointRule.INSTANCE);
        input.e = new AddressFormErrorHandler(this.sheet);
        return zd.n_2.a;
    }

    public AddressInputConfigurer(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
