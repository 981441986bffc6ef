package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the card's expiration date (MM/YY) on the online payment sheet: required and not in
 * the past.
 */
public final class ExpirationDateInputConfig extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final OnlinePaymentBottomSheet sheet;

    public ExpirationDateInputConfig(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        ExpiryDateRule.INSTANCE.invoke(input);
        input.onErrors(new CardExpiryErrorHandler(sheet));
        return Unit.INSTANCE;
    }
}
