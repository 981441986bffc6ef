package app.checkout;

/**
 * Applies ValidatedField with the enabled and required flags and CvvInputConfig, and shows errors
 * through InputErrorLambda for this fragment.
 */
public final class FieldValidationInput extends ke.j_2 implements je.l_2 {
    public final boolean fieldEnabled;
    public final boolean fieldRequired;
    public final PaymentGroupsBottomSheet fragment;

    public FieldValidationInput(boolean fieldEnabled, boolean fieldRequired, PaymentGroupsBottomSheet paymentGroupsBottomSheet) {
        super(1);
        this.fieldEnabled = fieldEnabled;
        this.fieldRequired = fieldRequired;
        this.fragment = paymentGroupsBottomSheet;
    }

    @Override
    public Object j(Object o) {
        u1.c_2 input = (v1.a) o;
        g2.a.h(input, "$this$input");
        input.b(new ValidatedField(fieldEnabled, fieldRequired), CvvInputConfig.INSTANCE);
        input.e = new InputErrorLambda(this.fragment);
        return zd.n_2.a;
    }
}
