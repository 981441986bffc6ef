package app.handlers;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rule of the street field, applied when the order is not drive-thru: the street is required.
 */
public final class InputAssertion extends Lambda<Unit> implements Function1<InputField, Unit> {
    public static final InputAssertion INSTANCE = new InputAssertion();

    public InputAssertion() {
        super(1);
    }

    @Override
    public Unit invoke(InputField conditional) {
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite o nome da sua rua");
        return Unit.INSTANCE;
    }
}
