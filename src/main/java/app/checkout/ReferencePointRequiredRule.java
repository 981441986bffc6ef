package app.checkout;

public final class ReferencePointRequiredRule extends ke.j_2 implements je.l_2 {
    public static final ReferencePointRequiredRule INSTANCE = new ReferencePointRequiredRule();

    @Override
    public Object j(Object obj) {
        v1.a conditional = (v1.a) obj;
        g2.a.h(conditional, "$this$conditional");
        // Same message as ReferencePointRule. The payment groups card input uses it with no other
        // constraint.
        conditional.g().b_4 = "Digite um ponto de referência";
        return zd.n_2.a;
    }

    public ReferencePointRequiredRule() {
        super(1);
    }
}
