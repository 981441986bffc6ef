package app.handlers;

/**
 * Sets up the phone input with a placeholder, and bounds 13 and 14 on the rule carrying the
 * invalid-phone message.
 */
public final class PhoneInputConfigurer extends ke.j_2 implements je.l_2 {
    public static final PhoneInputConfigurer instance;

    static {
        PhoneInputConfigurer configurer = new PhoneInputConfigurer();
        instance = configurer;
    }

    public PhoneInputConfigurer() {
        super(1);
    }

    @Override
    public Object j(Object field) {
        v1.a inputField = (v1.a)field;
        g2.a.h(inputField, "$this$input");
        inputField.g().b_4 = "Digite seu telefone";
        t1.b lengthRule = inputField.h();
        lengthRule.c(13);
        lengthRule.d(14);
        lengthRule.b_4 = "O telefone inserido é inválido";
        return zd.n_2.a;
    }
}
