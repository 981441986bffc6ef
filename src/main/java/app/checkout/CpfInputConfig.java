package app.checkout;

/**
 * Gives the CPF input an empty-field message and an invalid-CPF message tied to CpfValidityCheck.
 * It also attaches a CpfErrorHandler for the owner.
 */
public final class CpfInputConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final OnlinePaymentBottomSheet owner;

    public CpfInputConfig(OnlinePaymentBottomSheet fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditionalBuilder = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$input");
        conditionalBuilder.isNotEmpty().description("Insira o CPF do portador do cartão");
        conditionalBuilder.assertThat("CPF inválido", CpfValidityCheck.INSTANCE);
        conditionalBuilder.onErrors(new CpfErrorHandler(this.owner));
        return kotlin.Unit.INSTANCE;
    }
}
