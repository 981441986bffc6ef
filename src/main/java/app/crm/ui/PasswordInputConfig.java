package app.crm.ui;

import forms.ConditionalBuilder;
import functions.Function1;
import intrinsics.Intrinsics;
import lambdas.Lambda;
import unit.Unit;

/**
 * Shared stateless rule set for the password field. Only emptiness is checked, with no length
 * rule.
 */
public final class PasswordInputConfig extends Lambda implements Function1 {
    public static final PasswordInputConfig INSTANCE = new PasswordInputConfig();

    @Override
    public Object invoke(Object o) {
        ConditionalBuilder input = (ConditionalBuilder) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.required().message = "Digite sua senha";
        return Unit.INSTANCE;
    }

    public PasswordInputConfig() {
        super(1);
    }
}
