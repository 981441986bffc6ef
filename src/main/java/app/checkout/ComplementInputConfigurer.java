package app.checkout;

public final class ComplementInputConfigurer extends ke.j_2 implements je.l_2 {
    public final boolean addressIsInvalid;
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object j(Object obj) {
        u1.c_2 input = (v1.a) obj;
        g2.a.h(input, "$this$input");
        // The condition is fixed when this configurer is built. It is the negation of
        // addressIsInvalid and is never re-read.
        input.b(new InvertedBooleanCondition(this.addressIsInvalid), CvvRule.INSTANCE);
        input.e = new AddressComplementErrorHandler(this.sheet);
        return zd.n_2.a;
    }

    public ComplementInputConfigurer(boolean addressIsInvalid, OnlinePaymentBottomSheet sheet) {
        super(1);
        this.addressIsInvalid = addressIsInvalid;
        this.sheet = sheet;
    }
}
