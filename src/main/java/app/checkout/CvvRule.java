package app.checkout;

public final class CvvRule extends ke.j_2 implements je.l_2 {
    public static final CvvRule INSTANCE = new CvvRule();

    @Override
    public Object j(Object obj) {
        v1.a conditional = (v1.a) obj;
        g2.a.h(conditional, "$this$conditional");
        conditional.g().b_4 = "Digite o CVV";
        t1.b lengthRule = conditional.h();
        // 3 and 4 match the usual CVV lengths. The message set after them reports an invalid CVV.
        lengthRule.c(3);
        lengthRule.d(4);
        lengthRule.b_4 = "O CVV digitado é inválido";
        return zd.n_2.a;
    }

    public CvvRule() {
        super(1);
    }
}
