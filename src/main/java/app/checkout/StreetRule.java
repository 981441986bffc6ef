package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rule of the billing street, applied while the billing address is typed by hand.
 */
public final class StreetRule extends Lambda<Unit> implements Function1<InputField, Unit> {
    public static final StreetRule INSTANCE = new StreetRule();

    public StreetRule() {
        super(1);
    }

    @Override
    public Unit invoke(InputField conditional) {
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite o nome da sua rua");
        return Unit.INSTANCE;
    }
}
