package app.checkout;

/**
 * Registers RegistrationCallback with NeighborhoodRule and sets an InputErrorHandler for the
 * owner as e, so a neighborhood error shows on the neighborhood field.
 */
public final class NeighborhoodInputConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final OnlinePaymentBottomSheet owner;

    public NeighborhoodInputConfig(OnlinePaymentBottomSheet fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.FormField inputBuilder = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputBuilder, "$this$input");
        inputBuilder.conditional(new PaymentFormUncheckedLambda(this.owner), NeighborhoodRule.INSTANCE);
        inputBuilder.onErrors(new InputErrorHandler(this.owner));
        return kotlin.Unit.INSTANCE;
    }
}
