package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import validation.ConditionalBuilder;

/**
 * Configures a ConditionalBuilder: adds InvalidInputCheck paired with ReferenceHintCallback, and
 * sets InformationErrorsHandler2 as its error handler, replacing any earlier one.
 */
public final class InformationInputConfigurer2 extends Lambda implements Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object o) {
        ConditionalBuilder conditionalBuilder = (ConditionalBuilder) o;
        conditionalBuilder.addCheck(new InvalidInputCheck(this.activity), ReferenceHintCallback.INSTANCE);
        conditionalBuilder.errorHandler = new InformationErrorsHandler2(this.activity);
        return Unit.INSTANCE;
    }

    public InformationInputConfigurer2(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
