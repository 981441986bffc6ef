/*
 * Holds the reference-point assertion for a vvalidator conditional block: the field must be
 * non-empty, else it reports "Digite um ponto de referência". This matches
 * ReferencePointRequiredRule check for check.
 */
package app.checkout;

public final class ReferencePointRule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReferencePointRule INSTANCE = new ReferencePointRule();

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite um ponto de referência");
        return kotlin.Unit.INSTANCE;
    }

    public ReferencePointRule() {
        super(1);
    }
}
