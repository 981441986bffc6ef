/*
 * Holds the house-number assertion for a vvalidator conditional block: the field must be
 * non-empty, else it reports "Digite o número da sua casa". The rule keeps no state, so the single
 * INSTANCE can be shared.
 */
package app.checkout;

public final class HouseNumberRule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HouseNumberRule INSTANCE = new HouseNumberRule();

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite o número da sua casa");
        return kotlin.Unit.INSTANCE;
    }

    public HouseNumberRule() {
        super(1);
    }
}
