/*
 * Sets up a vvalidator input field. CvvInputConfig is applied under a NeitherFlagCondition built
 * from the two captured flags, and error reports go to an InputErrorLambda bound to the same
 * OnlinePaymentBottomSheet.
 */
package app.checkout;

public final class FieldValidationInput extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean fieldEnabled;
    public final boolean fieldRequired;
    public final OnlinePaymentBottomSheet fragment;

    public FieldValidationInput(boolean fieldEnabled, boolean fieldRequired, OnlinePaymentBottomSheet paymentGroupsBottomSheet) {
        super(1);
        this.fieldEnabled = fieldEnabled;
        this.fieldRequired = fieldRequired;
        this.fragment = paymentGroupsBottomSheet;
    }

    @Override
    public Object invoke(Object o) {
        com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$this$input");
        // The flags are fixed when this object is created, so changing them later needs a new
        // FieldValidationInput.
        input.conditional(new NeitherFlagCondition(fieldEnabled, fieldRequired), CvvInputConfig.INSTANCE);
        input.onErrors(new InputErrorLambda(this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}
