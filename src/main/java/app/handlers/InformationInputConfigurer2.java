package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

/**
 * Configures an InputField: adds InvalidInputCheck paired with ReferenceHintCallback, and
 * sets InformationErrorsHandler2 as its error handler, replacing any earlier one.
 */
public final class InformationInputConfigurer2 extends Lambda implements Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object o) {
        InputField conditionalBuilder = (InputField) o;
        conditionalBuilder.conditional(new InformationInputHandler(this.activity), ReferenceHintCallback.INSTANCE);
        conditionalBuilder.onErrors(new InformationErrorsHandler2(this.activity));
        return Unit.INSTANCE;
    }

    public InformationInputConfigurer2(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
