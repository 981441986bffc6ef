package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the billing city, applied while the billing address is typed by hand.
 */
public final class CityInputConfig extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final OnlinePaymentBottomSheet sheet;

    public CityInputConfig(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.conditional(new PaymentFormUncheckedLambda(sheet), CityRule.INSTANCE);
        input.onErrors(new InputErrorHandler(sheet));
        return Unit.INSTANCE;
    }
}
