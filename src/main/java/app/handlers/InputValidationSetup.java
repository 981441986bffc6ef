/*
 * Configures one input field of the information form. Its assertions are made conditional on
 * InformationValidityCheck for this activity, and its errors go to InputErrorDisplay, which marks
 * the country field and scrolls to it.
 */
package app.handlers;

import com.afollestad.vvalidator.field.FormField;
import com.afollestad.vvalidator.field.input.InputField;
import com.caltanor.core.activities.InformationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputValidationSetup extends Lambda implements Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object p1) {
        FormField collectErrorsFlow = (InputField) p1;
        Intrinsics.checkNotNullParameter(collectErrorsFlow, "$this$input");
        // InputAssertion.INSTANCE is wrapped in the conditional block, so it applies only while
        // InformationValidityCheck holds.
        collectErrorsFlow.conditional(new InformationValidityCheck(this.activity), InputAssertion.INSTANCE);
        collectErrorsFlow.onErrors(new InputErrorDisplay(this.activity));
        return Unit.INSTANCE;
    }

    public InputValidationSetup(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
