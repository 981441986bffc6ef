package app.handlers;

/**
 * Sets up the CPF input with a placeholder, a length rule and a validity rule.
 */
public final class CpfInputConfigurer extends ke.j_2 implements je.l_2 {
    public static final CpfInputConfigurer instance;

    static {
        CpfInputConfigurer configurer = new CpfInputConfigurer();
        instance = configurer;
    }

    public CpfInputConfigurer() {
        super(1);
    }

    @Override
    public Object j(Object field) {
        v1.a inputField = (v1.a)field;
        g2.a.h(inputField, "$this$input");
        inputField.g().b_4 = "Digite seu CPF";
        t1.b lengthRule = inputField.h();
        // 14 fits a masked CPF: 11 digits plus two dots and a dash.
        lengthRule.c = 14;
        lengthRule.b_4 = "O CPF deve conter 11 digitos";
        inputField.e("Esse CPF não é válido", CleanedTextMapper.instance);
        return zd.n_2.a;
    }
}
