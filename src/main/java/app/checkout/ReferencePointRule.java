package app.checkout;

public final class ReferencePointRule extends ke.j_2 implements je.l_2 {
    public static final ReferencePointRule INSTANCE = new ReferencePointRule();

    @Override
    public Object j(Object obj) {
        v1.a conditional = (v1.a) obj;
        g2.a.h(conditional, "$this$conditional");
        // Only sets the message asking for a reference point. ReferencePointRequiredRule sets the
        // same text.
        conditional.g().b_4 = "Digite um ponto de referência";
        return zd.n_2.a;
    }

    public ReferencePointRule() {
        super(1);
    }
}
