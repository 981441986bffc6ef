package app.handlers;

import com.caltanor.core.activities.OrderFinalizationActivity;

import je.Function0;
import ke.Lambda;
import zd.Unit;

/**
 * Closes the order finalization screen when invoked. It always returns Unit.
 */
public final class OrderFinalizationCloser extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

    public OrderFinalizationCloser(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }
}
