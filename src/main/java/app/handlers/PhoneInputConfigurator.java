/*
 * Sets the phone field rules for the information form. The field must be non-empty and 15 to 16
 * characters long, each rule with its own message, and its errors go to PhoneInputErrorDisplay.
 */
package app.handlers;

import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputField;
import com.caltanor.core.activities.InformationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputConfigurator extends Lambda implements Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object p1) {
        InputField collectErrorsFlow = (InputField) p1;
        Intrinsics.checkNotNullParameter(collectErrorsFlow, "$this$input");
        collectErrorsFlow.isNotEmpty().description("Digite seu telefone");
        LengthAssertion lengthAssertion = collectErrorsFlow.length();
        // The length bounds are inclusive: 14 characters fail, 15 and 16 pass, 17 fails.
        lengthAssertion.atLeast(15);
        lengthAssertion.atMost(16);
        // This description belongs to the length assertion, so both bounds share one message while
        // the empty check keeps its own.
        lengthAssertion.description("O telefone inserido é inválido");
        collectErrorsFlow.onErrors(new PhoneInputErrorDisplay(this.activity));

        return Unit.INSTANCE;
    }

    public PhoneInputConfigurator(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
