package app.handlers;

import com.caltanor.core.activities.OrderFinalizationActivity;

/**
 * A zero-argument action that just finishes the order finalization activity it was built with.
 */
public final class FinishActivityAction extends ke.j_2 implements je.a {
    public final OrderFinalizationActivity activity;

    @Override
    public Object b() {
        this.activity.finish();
        return zd.n_2.a;
    }

    public FinishActivityAction(OrderFinalizationActivity orderFinalizationActivity) {
        super(0);
        this.activity = orderFinalizationActivity;
    }
}
