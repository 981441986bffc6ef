/*
 * Configures a vvalidator input field to be non-empty (ReferencePointRequiredRule) only while
 * GroupsReferenceCondition holds, which is while the delivery-address switch is off. Its errors go
 * to PaymentGroupsMainFieldErrorHandler, which marks referenceInput.
 */
package app.checkout;

public final class CardInputConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$this$input");
        input.conditional(new GroupsReferenceCondition(this.sheet), ReferencePointRequiredRule.INSTANCE);
        input.onErrors(new PaymentGroupsMainFieldErrorHandler(this.sheet));
        return kotlin.Unit.INSTANCE;
    }

    public CardInputConfigurer(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
