/*
 * Stateless rule set for an email input field. The value must be non-empty and a well-formed email
 * address, and each rule carries its own error description for the validator to report.
 */
package app.handlers;

public final class EmailInputConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmailInputConfigurer instance;

    static {
        EmailInputConfigurer configurer = new EmailInputConfigurer();
        instance = configurer;
    }

    public EmailInputConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object field) {
        com.afollestad.vvalidator.field.input.InputField inputField = (com.afollestad.vvalidator.field.input.InputField)field;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputField, "$this$input");
        inputField.isNotEmpty().description("Digite seu email");
        inputField.isEmail().description("O email não é válido");
        return kotlin.Unit.INSTANCE;
    }
}
