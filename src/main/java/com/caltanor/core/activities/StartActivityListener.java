package com.caltanor.core.activities;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * OK of the alert shown when orders/create refuses the order (PaymentProcessingRunnable): opens the
 * screen chosen for the status (405 scheduling, 406 cart). With no intent (any other status) the
 * alert only closes.
 */
public final class StartActivityListener extends Lambda implements Function0 {
    public final Intent intent;
    public final OrderFinalizationActivity activity;

    public StartActivityListener(Intent intent, OrderFinalizationActivity activity) {
        super(0);
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (this.intent != null) {
            this.activity.startActivity(this.intent);
        }
        return Unit.INSTANCE;
    }
}
