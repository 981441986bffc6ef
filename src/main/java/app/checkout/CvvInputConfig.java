package app.checkout;

public final class CvvInputConfig extends ke.j_2 implements je.l_2 {

    /**
     * Holds no state, so a single shared instance serves every CVV input.
     */
    public static final CvvInputConfig INSTANCE = new CvvInputConfig();

    public CvvInputConfig() {
        super(1);
    }

    @Override
    public Object j(Object obj) {
        // Sets the empty-field message, passes 3 and 4 to the rule from h(), and gives that rule
        // its invalid-CVV message.
        v1.a conditionalBuilder = (v1.a) obj;
        g2.a.h(conditionalBuilder, "$this$conditional");
        conditionalBuilder.g().b_4 = "Digite o CVV";
        t1.b lengthRule = conditionalBuilder.h();
        lengthRule.c(3);
        lengthRule.d(4);
        lengthRule.b_4 = "O CVV digitado é inválido";
        return zd.n_2.a;
    }
}
