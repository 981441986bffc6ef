/*
 * Adds the birth-date rule to an input field. The rule fails with the Portuguese invalid-date
 * message when BirthDateValidator.instance rejects the text, and the field's errors are routed to
 * an InformationErrorHandler2 bound to the activity.
 */
package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;

public final class InvalidDateInputConfigurer extends Lambda implements Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object builderArg) {
        InputField builder = (InputField) builderArg;
        builder.assertThat("Digite uma data válida", BirthDateValidator.instance);
        builder.onErrors(new InformationErrorHandler2(activity));
        return Unit.INSTANCE;
    }

    public InvalidDateInputConfigurer(InformationActivity activity) {
        super(1);
        this.activity = activity;
    }
}
