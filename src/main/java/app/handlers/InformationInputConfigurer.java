package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import je.Function1;
import ke.Lambda;
import u1.InputBuilder;
import v1.ConditionalBuilder;
import zd.Unit;

/**
 * Attaches InvalidDateInputConfigurer under the NegatedFlagSupplier condition.
 */
public final class InformationInputConfigurer extends Lambda implements Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object inputArg) {
        // The argument must be a ConditionalBuilder. Any other builder type fails the cast.
        InputBuilder input = (ConditionalBuilder) inputArg;
        input.addConditional(NegatedFlagSupplier.INSTANCE, new InvalidDateInputConfigurer(activity));
        return Unit.INSTANCE;
    }

    public InformationInputConfigurer(InformationActivity activity) {
        super(1);
        this.activity = activity;
    }
}
