package app.checkout;

import com.afollestad.vvalidator.assertion.input.InputAssertions;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the billing CEP, applied while the billing address is typed by hand: required and
 * complete in the "[00000]-[000]" mask.
 */
public final class CepInputConfig extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final OnlinePaymentBottomSheet sheet;

    public CepInputConfig(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.conditional(new CheckboxUncheckedProvider(sheet), (InputField conditional) -> {
            conditional.isNotEmpty().description("Digite o CEP");
            InputAssertions.LengthAssertion lengthRule = conditional.length();
            lengthRule.exactly(9);
            lengthRule.description("CEP inválido");
            return Unit.INSTANCE;
        });
        input.onErrors(new InputErrorHandler(sheet));
        return Unit.INSTANCE;
    }
}
