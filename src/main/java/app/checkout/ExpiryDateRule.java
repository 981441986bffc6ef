/*
 * Holds the expiry-date assertions for a vvalidator conditional block. The field must be
 * non-empty, else it shows a prompt to enter the date, and must pass ExpiryDateValidator, else it
 * reports "Data inválida".
 */
package app.checkout;

public final class ExpiryDateRule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ExpiryDateRule INSTANCE = new ExpiryDateRule();

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Insira a data de expiração do cartão");
        // ExpiryDateValidator returns false for empty text as well, so an empty field fails both
        // checks.
        conditional.assertThat("Data inválida", ExpiryDateValidator.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public ExpiryDateRule() {
        super(1);
    }
}
