/*
 * Drives the countdown on the payment confirmation screen. The circular timer view asks it for the
 * label text on each tick and calls it when the countdown ends. When time runs out it shows the
 * payment-not-concluded container and hides both the timer and its text.
 */
package app.handlers;

import android.view.View;

import caltanor.fgl.com.supremo.databinding.ConfirmationActivityBinding;
import com.uzairiqbal.circulartimerview.CircularTimerListener;
import com.caltanor.core.activities.ConfirmationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationPendingCallback implements CircularTimerListener {
    public final ConfirmationActivity activity;

    @Override
    public void onTimerFinished() {
        ConfirmationActivityBinding bv = this.activity.binding;
        if (bv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The container is shown first and then the timer and its text are hidden, each read fresh
        // from the binding. A missing binding throws before any view changes.
        View pn = bv.paymentNotConcludedContainer;
        Intrinsics.checkNotNullExpressionValue(pn, "binding.paymentNotConcludedContainer");
        pn.setVisibility(View.VISIBLE);
        ConfirmationActivityBinding bv2 = this.activity.binding;
        if (bv2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View timer = bv2.timer;
        Intrinsics.checkNotNullExpressionValue(timer, "binding.timer");
        timer.setVisibility(View.GONE);
        ConfirmationActivityBinding bv3 = this.activity.binding;
        if (bv3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View tt = bv3.timerText;
        Intrinsics.checkNotNullExpressionValue(tt, "binding.timerText");
        tt.setVisibility(View.GONE);
    }

    @Override
    public String updateDataOnTick(long mill) {
        // Milliseconds are turned into whole minutes and leftover seconds: 125000 ms is 125 s, so
        // minute 2 and second 5.
        long second = (mill / 1000L) % (long) 60;
        long minute = (mill / 1000L) / (long) 60;
        // Seconds below 10 get a leading zero, so 125000 ms reads 2:05 and 600000 ms reads 10:00.
        // Minutes are never padded.
        return String.valueOf(second).length() < 2 ?
                minute + ":0" + second :
                minute + ":" + second;
    }

    public ConfirmationPendingCallback(ConfirmationActivity confirmationActivity) {
        this.activity = confirmationActivity;
    }
}
