/*
 * Sets the rules for an input field: it must not be empty and must be 3 to 4 characters long, each
 * rule with its own message. The shared INSTANCE holds no state, so one copy serves every caller.
 */
package app.checkout;

public final class CvvInputConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final CvvInputConfig INSTANCE = new CvvInputConfig();

    public CvvInputConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditionalBuilder = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
        conditionalBuilder.isNotEmpty().description("Digite o CVV");
        com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion lengthRule = conditionalBuilder.length();
        // Both bounds are inclusive: "12" fails, "123" and "1234" pass, and "12345" fails.
        lengthRule.atLeast(3);
        lengthRule.atMost(4);
        lengthRule.description("O CVV digitado é inválido");
        return kotlin.Unit.INSTANCE;
    }
}
