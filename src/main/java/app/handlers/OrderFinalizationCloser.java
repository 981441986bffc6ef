/*
 * Zero-argument callback that finishes the OrderFinalizationActivity it was built with, closing
 * that screen each time it is invoked.
 */
package app.handlers;

import com.caltanor.core.activities.OrderFinalizationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
