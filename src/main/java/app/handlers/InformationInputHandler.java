/*
 * Zero-argument function object that returns the negation of the activity's isDrivethru() each
 * time it is invoked, boxed as a Boolean.
 */
package app.handlers;

import com.caltanor.core.activities.InformationActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationInputHandler extends Lambda implements Function0 {
    public final InformationActivity activity;

    @Override
    public Object invoke() {
        return !this.activity.isDrivethru();
    }

    public InformationInputHandler(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }
}
