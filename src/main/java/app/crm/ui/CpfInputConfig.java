package app.crm.ui;

import forms.ConditionalBuilder;
import functions.Function1;
import intrinsics.Intrinsics;
import lambdas.Lambda;
import unit.Unit;

/**
 * Shared stateless rule set for the CPF field. Only emptiness is checked, with no format or length
 * rule.
 */
public final class CpfInputConfig extends Lambda implements Function1 {
    public static final CpfInputConfig INSTANCE = new CpfInputConfig();

    @Override
    public Object invoke(Object o) {
        ConditionalBuilder input = (ConditionalBuilder) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.required().message = "Digite seu CPF";
        return Unit.INSTANCE;
    }

    public CpfInputConfig() {
        super(1);
    }
}
