/*
 * Wraps an input field's date rules in a condition. The rules added by InvalidDateInputConfigurer
 * apply only while NegatedFlagSupplier.instance's condition holds, and this handler's activity is
 * passed on to that configurer.
 */
package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FormField;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;

public final class InformationInputConfigurer extends Lambda implements Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object inputArg) {
        // The argument must be an InputField. Any other builder type fails the cast.
        FormField input = (InputField) inputArg;
        // A new InvalidDateInputConfigurer is created on each call, bound to this handler's
        // activity.
        input.conditional(NegatedFlagSupplier.instance, new InvalidDateInputConfigurer(activity));
        return Unit.INSTANCE;
    }

    public InformationInputConfigurer(InformationActivity activity) {
        super(1);
        this.activity = activity;
    }
}
