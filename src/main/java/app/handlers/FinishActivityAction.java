/*
 * Zero-argument callback that finishes the held OrderFinalizationActivity and returns Unit, for
 * use where a Kotlin () -> Unit is expected.
 */
package app.handlers;

import com.caltanor.core.activities.OrderFinalizationActivity;

public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderFinalizationActivity activity;

    @Override
    public Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public FinishActivityAction(OrderFinalizationActivity orderFinalizationActivity) {
        super(0);
        this.activity = orderFinalizationActivity;
    }
}
