package app.checkout;

/**
 * Gives the CPF input an empty-field message and an invalid-CPF message tied to CpfValidityCheck.
 * It also attaches a CpfChangeListener for the owner.
 */
public final class CpfInputConfig extends ke.j_2 implements je.l_2 {

    public final FormFragment owner;

    public CpfInputConfig(FormFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object j(Object obj) {
        v1.a conditionalBuilder = (v1.a) obj;
        g2.a.h(conditionalBuilder, "$this$input");
        conditionalBuilder.g().b_4 = "Insira o CPF do portador do cartão";
        conditionalBuilder.e("CPF inválido", CpfValidityCheck.INSTANCE);
        conditionalBuilder.e = new CpfChangeListener(this.owner);
        return zd.n_2.a;
    }
}
