package app.crm.ui;

import forms.ConditionalBuilder;
import functions.Function1;
import intrinsics.Intrinsics;
import lambdas.Lambda;
import unit.Unit;

public final class NameInputConfig extends Lambda implements Function1 {
    public static final NameInputConfig INSTANCE = new NameInputConfig();

    @Override
    public Object invoke(Object o) {
        ConditionalBuilder input = (ConditionalBuilder) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.required().message = "Digite seu nome completo";
        input.check("É necessario nome e sobrenome", MultiWordValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    public NameInputConfig() {
        super(1);
    }
}
