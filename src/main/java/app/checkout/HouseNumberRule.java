package app.checkout;

public final class HouseNumberRule extends ke.j_2 implements je.l_2 {
    public static final HouseNumberRule INSTANCE = new HouseNumberRule();

    @Override
    public Object j(Object obj) {
        v1.a conditional = (v1.a) obj;
        g2.a.h(conditional, "$this$conditional");
        // Only sets the message asking for the house number. No length bounds are added.
        conditional.g().b_4 = "Digite o número da sua casa";
        return zd.n_2.a;
    }

    public HouseNumberRule() {
        super(1);
    }
}
