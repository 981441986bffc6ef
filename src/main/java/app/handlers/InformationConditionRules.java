package app.handlers;

import com.afollestad.vvalidator.assertion.input.InputAssertions;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the second phone number, applied only once something was typed in it: the masked
 * number must be 15 or 16 characters long, like the main phone.
 */
public final class InformationConditionRules extends Lambda<Unit> implements Function1<InputField, Unit> {
    public static final InformationConditionRules INSTANCE = new InformationConditionRules();

    public InformationConditionRules() {
        super(1);
    }

    @Override
    public Unit invoke(InputField conditional) {
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        InputAssertions.LengthAssertion lengthRule = conditional.length();
        lengthRule.atLeast(15);
        lengthRule.atMost(16);
        lengthRule.description("O telefone inserido é inválido");
        return Unit.INSTANCE;
    }
}
