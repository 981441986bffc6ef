/*
 * Configures a vvalidator input field to require a reference point (ReferencePointRule) only while
 * OnlineReferenceCondition holds, which is while the delivery-address switch is off. Its errors go
 * to ReferenceErrorHandler.
 */
package app.checkout;

public final class ReferenceInputConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$this$input");
        input.conditional(new OnlineReferenceCondition(this.sheet), ReferencePointRule.INSTANCE);
        input.onErrors(new ReferenceErrorHandler(this.sheet));
        return kotlin.Unit.INSTANCE;
    }

    public ReferenceInputConfigurer(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
