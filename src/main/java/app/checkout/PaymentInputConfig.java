/*
 * Sets up one vvalidator input field with a single rule, ReferencePointRule, which applies only
 * while an OnlineReferenceCondition built from the bottom sheet holds. That field's errors go to a
 * ReferenceErrorHandler for the same sheet. No non-empty check is added here.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;

public final class PaymentInputConfig extends Lambda implements Function1 {
    public final OnlinePaymentBottomSheet form;

    public PaymentInputConfig(OnlinePaymentBottomSheet form) {
        super(1);
        this.form = form;
    }

    @Override
    public Object invoke(Object obj) {
        InputField builder = (InputField) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$input");

        // The condition gets the sheet so it can read the sheet's state when the rule is checked.
        OnlineReferenceCondition validator = new OnlineReferenceCondition(form);
        ReferencePointRule callback = ReferencePointRule.INSTANCE;
        builder.conditional(validator, callback);

        builder.onErrors(new ReferenceErrorHandler(form));

        return Unit.INSTANCE;
    }
}
