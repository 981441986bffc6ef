/*
 * Yields the negation of the activity's isDrivethru(), evaluated afresh on every call so it
 * follows the activity's current state.
 */
package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationValidityCheck extends Lambda implements Function0 {
    public final InformationActivity activity;

    @Override
    public Object invoke() {
        return !activity.isDrivethru();
    }

    public InformationValidityCheck(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }
}
