/*
 * Holds the required-reference-point assertion for a vvalidator conditional block: the field must
 * be non-empty, else it reports "Digite um ponto de referência". The rule keeps no state, so
 * INSTANCE can be shared.
 */
package app.checkout;

public final class ReferencePointRequiredRule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReferencePointRequiredRule INSTANCE = new ReferencePointRequiredRule();

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite um ponto de referência");
        return kotlin.Unit.INSTANCE;
    }

    public ReferencePointRequiredRule() {
        super(1);
    }
}
