package app.checkout;

import com.afollestad.vvalidator.assertion.input.InputAssertions;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the card number on the online payment sheet. The number is always required; its full
 * length (16 digits in the "[0000] [0000] [0000] [0000]" mask) is checked only outside test mode.
 */
public final class CardNumberInputConfigurer extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final boolean testMode;
    public final OnlinePaymentBottomSheet sheet;

    public CardNumberInputConfigurer(boolean testMode, OnlinePaymentBottomSheet sheet) {
        super(1);
        this.testMode = testMode;
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite o número do cartão");
        input.conditional(new InvertedBooleanCondition(testMode), (InputField conditional) -> {
            InputAssertions.LengthAssertion lengthRule = conditional.length();
            lengthRule.exactly(19);
            lengthRule.description("O número do cartão é inválido");
            return Unit.INSTANCE;
        });
        input.onErrors(new InputErrorHandler(sheet));
        return Unit.INSTANCE;
    }
}
