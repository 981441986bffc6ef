/*
 * Holds the CVV assertions run inside a vvalidator conditional block. The field must be non-empty,
 * else it reports "Digite o CVV", and must be 3 to 4 characters long, else it reports "O CVV
 * digitado é inválido".
 */
package app.checkout;

public final class CvvRule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CvvRule INSTANCE = new CvvRule();

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite o CVV");
        com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion lengthRule = conditional.length();
        // Both bounds are inclusive: "123" and "1234" pass, while "12" and "12345" fail.
        lengthRule.atLeast(3);
        lengthRule.atMost(4);
        lengthRule.description("O CVV digitado é inválido");
        return kotlin.Unit.INSTANCE;
    }

    public CvvRule() {
        super(1);
    }
}
