/*
 * Adds a single rule to the field it receives: the field must not be empty.
 * NeighborhoodInputConfig passes this rule as the body of a conditional gated by
 * PaymentFormUncheckedLambda, so it counts only while that condition holds.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rule of the billing neighborhood, applied while the billing address is typed by hand.
 */
public final class NeighborhoodRule extends Lambda<Unit> implements Function1<InputField, Unit> {
    /**
     * It holds no state, so every form can share one instance.
     */
    public static final NeighborhoodRule INSTANCE = new NeighborhoodRule();

    public NeighborhoodRule() {
        super(1);
    }

    @Override
    public Unit invoke(InputField conditional) {
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite seu bairro");
        return Unit.INSTANCE;
    }
}
