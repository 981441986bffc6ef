/*
 * Stateless rule set for a phone input field. The field must be non-empty and its length must fall
 * within an inclusive range, with one description for any length failure.
 */
package app.handlers;

public final class PhoneInputConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PhoneInputConfigurer instance;

    static {
        PhoneInputConfigurer configurer = new PhoneInputConfigurer();
        instance = configurer;
    }

    public PhoneInputConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object field) {
        com.afollestad.vvalidator.field.input.InputField inputField = (com.afollestad.vvalidator.field.input.InputField)field;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputField, "$this$input");
        inputField.isNotEmpty().description("Digite seu telefone");
        com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion lengthRule = inputField.length();
        // Both bounds are inclusive, so 13 and 14 characters pass while 12 or 15 fail.
        lengthRule.atLeast(13);
        lengthRule.atMost(14);
        lengthRule.description("O telefone inserido é inválido");
        return kotlin.Unit.INSTANCE;
    }
}
