package app.checkout;

public final class ExpiryDateRule extends ke.j_2 implements je.l_2 {
    public static final ExpiryDateRule INSTANCE = new ExpiryDateRule();

    @Override
    public Object j(Object obj) {
        v1.a conditional = (v1.a) obj;
        g2.a.h(conditional, "$this$conditional");
        conditional.g().b_4 = "Insira a data de expiração do cartão";
        // Pairs "Data inválida" with ExpiryDateValidator, which also fails on empty text.
        conditional.e("Data inválida", ExpiryDateValidator.INSTANCE);
        return zd.n_2.a;
    }

    public ExpiryDateRule() {
        super(1);
    }
}
