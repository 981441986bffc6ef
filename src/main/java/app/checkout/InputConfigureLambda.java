package app.checkout;

/**
 * Sets up the payment input with InputFieldConfigurer and ClearErrorAction, then attaches
 * InputErrorHandler bound to this fragment.
 */
public final class InputConfigureLambda extends ke.j_2 implements je.l_2 {
    public final PaymentGroupsBottomSheet fragment;

    public InputConfigureLambda(PaymentGroupsBottomSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object o) {
        u1.c_2 input = (v1.a) o;
        g2.a.h(input, "$this$input");
        input.b(new InputFieldConfigurer(fragment), ClearErrorAction.INSTANCE);
        input.e = new InputErrorHandler(fragment);
        return zd.n_2.a;
    }
}
