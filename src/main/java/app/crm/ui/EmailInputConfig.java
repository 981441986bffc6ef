package app.crm.ui;

import forms.ConditionalBuilder;
import functions.Function1;
import intrinsics.Intrinsics;
import lambdas.Lambda;
import unit.Unit;

/**
 * Shared stateless rule set. An empty field and a badly formed address each get their own message.
 */
public final class EmailInputConfig extends Lambda implements Function1 {
    public static final EmailInputConfig INSTANCE = new EmailInputConfig();

    @Override
    public Object invoke(Object o) {
        ConditionalBuilder input = (ConditionalBuilder) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.required().message = "Digite seu email";
        input.email().message = "O email não é válido";
        return Unit.INSTANCE;
    }

    public EmailInputConfig() {
        super(1);
    }
}
