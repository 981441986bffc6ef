/*
 * Sets up one vvalidator input field for the card number. The field must be non-empty, and two
 * card-number rule objects are each added under its own condition object, built from the enabled
 * and secure flags captured at construction. Errors go to a CardValidationErrorHandler bound to
 * the bottom sheet.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;

public final class CardNumberInputConfig extends Lambda implements Function1 {
    public final boolean enabled;
    public final boolean secure;
    public final OnlinePaymentBottomSheet form;

    public CardNumberInputConfig(boolean enabled, boolean secure, OnlinePaymentBottomSheet form) {
        super(1);
        this.enabled = enabled;
        this.secure = secure;
        this.form = form;
    }

    @Override
    public Object invoke(Object obj) {
        InputField builder = (InputField) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$input");

        builder.isNotEmpty().description("Digite o n\u00famero do cart\u00e3o");
        // Each conditional gets a new condition instance, but both are built from the same two
        // flags, so the two rules are always gated together.
        builder.conditional(new NeitherFlagCondition(this.enabled, this.secure), CardNumberLengthRule.INSTANCE);
        builder.conditional(new NeitherFlagCondition(this.enabled, this.secure), CardNumberChecksumRule.INSTANCE);
        builder.onErrors(new CardValidationErrorHandler(this.form));

        return Unit.INSTANCE;
    }
}
