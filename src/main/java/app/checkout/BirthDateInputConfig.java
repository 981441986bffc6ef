package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the card holder's birth date on the online payment sheet.
 */
public final class BirthDateInputConfig extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final OnlinePaymentBottomSheet sheet;

    public BirthDateInputConfig(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite a data de nascimento");
        BirthDateErrorSetter.INSTANCE.invoke(input);
        input.onErrors(new InputErrorHandler(sheet));
        return Unit.INSTANCE;
    }
}
