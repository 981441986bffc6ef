package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import je.Function1;
import ke.Lambda;
import v1.ConditionalBuilder;
import zd.Unit;

/**
 * Adds the date rule to a conditional input and sends its errors to the activity's error handler.
 */
public final class InvalidDateInputConfigurer extends Lambda implements Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object builderArg) {
        ConditionalBuilder builder = (ConditionalBuilder) builderArg;
        // This message is shown when BirthDateValidator rejects the text.
        builder.addRule("Digite uma data válida", BirthDateValidator.INSTANCE);
        builder.errorHandler = new InformationErrorHandler(activity);
        return Unit.INSTANCE;
    }

    public InvalidDateInputConfigurer(InformationActivity activity) {
        super(1);
        this.activity = activity;
    }
}
