package app.crm.ui;

import forms.ConditionalBuilder;
import functions.Function1;
import intrinsics.Intrinsics;
import lambdas.Lambda;
import rules.LengthRule;
import unit.Unit;

public final class PhoneInputConfig extends Lambda implements Function1 {
    public static final PhoneInputConfig INSTANCE = new PhoneInputConfig();

    @Override
    public Object invoke(Object o) {
        ConditionalBuilder input = (ConditionalBuilder) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.required().message = "Digite seu celular";

        // Lengths outside the bounds of 13 and 14 fail with the invalid-phone message set below.
        LengthRule rule = input.length();
        rule.minLength(13);
        rule.maxLength(14);
        rule.message = "O celular inserido é inválido";
        return Unit.INSTANCE;
    }

    public PhoneInputConfig() {
        super(1);
    }
}
