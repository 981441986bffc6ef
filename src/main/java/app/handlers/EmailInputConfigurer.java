package app.handlers;

/**
 * Sets up the email input with a placeholder and an invalid-email message.
 */
public final class EmailInputConfigurer extends ke.j_2 implements je.l_2 {
    public static final EmailInputConfigurer instance;

    static {
        EmailInputConfigurer configurer = new EmailInputConfigurer();
        instance = configurer;
    }

    public EmailInputConfigurer() {
        super(1);
    }

    @Override
    public Object j(Object field) {
        v1.a inputField = (v1.a)field;
        g2.a.h(inputField, "$this$input");
        inputField.g().b_4 = "Digite seu email";
        inputField.f().b_4 = "O email não é válido";
        return zd.n_2.a;
    }
}
