/*
 * Validation rule block for the mobile phone field. The input must be non-empty and its length
 * must be between 13 and 14 characters.
 */
package app.crm.ui;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import kotlin.Unit;

public final class PhoneInputConfig extends Lambda implements Function1 {
    public static final PhoneInputConfig INSTANCE = new PhoneInputConfig();

    @Override
    public Object invoke(Object o) {
        InputField input = (InputField) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu celular");

        // Both bounds are inclusive and share one message: 12 characters fails, 13 and 14 pass, 15
        // fails.
        LengthAssertion rule = input.length();
        rule.atLeast(13);
        rule.atMost(14);
        rule.description("O celular inserido é inválido");
        return Unit.INSTANCE;
    }

    public PhoneInputConfig() {
        super(1);
    }
}
