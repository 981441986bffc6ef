/*
 * Stateless rule set for the state registration input, shared through one instance. Its only rule
 * is that the field is non-empty, with its own description for the blank case.
 */
package app.handlers;

public final class StateRegistrationConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StateRegistrationConfigurer instance;

    static {
        StateRegistrationConfigurer configurer = new StateRegistrationConfigurer();
        instance = configurer;
    }

    public StateRegistrationConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object field) {
        com.afollestad.vvalidator.field.input.InputField inputField = (com.afollestad.vvalidator.field.input.InputField)field;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputField, "$this$conditional");
        inputField.isNotEmpty().description("Digite sua inscrição estadual");
        return kotlin.Unit.INSTANCE;
    }
}
