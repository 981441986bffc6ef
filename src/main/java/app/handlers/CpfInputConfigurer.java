/*
 * Stateless rule set for a CPF input field. The field must be non-empty, exactly 14 characters
 * long and pass the CleanedTextMapper assertion, and each failure reports its own message.
 */
package app.handlers;

public final class CpfInputConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CpfInputConfigurer instance;

    static {
        CpfInputConfigurer configurer = new CpfInputConfigurer();
        instance = configurer;
    }

    public CpfInputConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object field) {
        com.afollestad.vvalidator.field.input.InputField inputField = (com.afollestad.vvalidator.field.input.InputField)field;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputField, "$this$input");
        inputField.isNotEmpty().description("Digite seu CPF");
        com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion lengthRule = inputField.length();
        // Fourteen characters fits a masked value such as 000.000.000-00, which holds the 11
        // digits the message names.
        lengthRule.exactly(14);
        lengthRule.description("O CPF deve conter 11 digitos");
        inputField.assertThat("Esse CPF não é válido", CleanedTextMapper.instance);
        return kotlin.Unit.INSTANCE;
    }
}
