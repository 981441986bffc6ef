package app.handlers;

/**
 * Sets only the placeholder for the state registration field. No validation rule is added here.
 */
public final class StateRegistrationConfigurer extends ke.j_2 implements je.l_2 {
    public static final StateRegistrationConfigurer instance;

    static {
        StateRegistrationConfigurer configurer = new StateRegistrationConfigurer();
        instance = configurer;
    }

    public StateRegistrationConfigurer() {
        super(1);
    }

    @Override
    public Object j(Object field) {
        v1.a inputField = (v1.a)field;
        g2.a.h(inputField, "$this$conditional");
        inputField.g().b_4 = "Digite sua inscrição estadual";
        return zd.n_2.a;
    }
}
