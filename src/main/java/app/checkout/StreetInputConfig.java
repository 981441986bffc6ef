/*
 * Puts StreetRule, a single non-empty check, inside a conditional gated by
 * PaymentFormUncheckedLambda and sends failures to InputErrorHandler. The state and neighborhood
 * fields are built the same way.
 */
package app.checkout;

/**
 * Sets up the street input with InputFieldConfigurer and StreetRule, then attaches
 * InputErrorHandler bound to this fragment.
 */
public final class StreetInputConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnlinePaymentBottomSheet fragment;

    public StreetInputConfig(OnlinePaymentBottomSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$this$input");
        // StreetRule.INSTANCE holds no state, so the one shared object is reused on every call.
        input.conditional(new PaymentFormUncheckedLambda(fragment), StreetRule.INSTANCE);
        // A new handler is built on every call, bound to the same fragment the condition receives.
        input.onErrors(new InputErrorHandler(fragment));
        return kotlin.Unit.INSTANCE;
    }
}
