/*
 * Countdown callbacks for a circular timer on the order detail screen. onTimerFinished swaps the
 * payment views for the payment-not-concluded box. updateDataOnTick turns the remaining
 * milliseconds into the m:ss text shown on each tick. The binding is read again before each view
 * change; if it is not set, Kotlin's UninitializedPropertyAccessException is thrown and the later
 * views stay unchanged.
 */
package app.orders.callbacks;

import android.view.View;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.binding.TimerScreenBinding;
import com.uzairiqbal.circulartimerview.CircularTimerListener;

/**
 * Callback countdown pembayaran Pix pada detail pesanan.
 */
public final class OrderCountdownListener implements CircularTimerListener {
    public final OrderDetailActivity activity;

    public OrderCountdownListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onTimerFinished() {
        // The timer, its text, the Pix box, the how-to-pay text and the copy-code box are each set
        // to 8, View.GONE, in this order.
        TimerScreenBinding timerScreenBinding = this.activity.binding;
        if (timerScreenBinding != null) {
            View view = timerScreenBinding.timer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.timer");
            view.setVisibility(8);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TimerScreenBinding timerScreenBinding2 = this.activity.binding;
        if (timerScreenBinding2 != null) {
            View view2 = timerScreenBinding2.timerText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.timerText");
            view2.setVisibility(8);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TimerScreenBinding timerScreenBinding3 = this.activity.binding;
        if (timerScreenBinding3 != null) {
            View view3 = timerScreenBinding3.pixContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "binding.pixContainer");
            view3.setVisibility(8);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TimerScreenBinding timerScreenBinding4 = this.activity.binding;
        if (timerScreenBinding4 != null) {
            View view4 = timerScreenBinding4.pixHowToPayText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "binding.pixHowToPayText");
            view4.setVisibility(8);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TimerScreenBinding timerScreenBinding5 = this.activity.binding;
        if (timerScreenBinding5 != null) {
            View view5 = timerScreenBinding5.copyCodeContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view5, "binding.copyCodeContainer");
            view5.setVisibility(8);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TimerScreenBinding timerScreenBinding6 = this.activity.binding;
        if (timerScreenBinding6 != null) {
            View view6 = timerScreenBinding6.paymentNotConcludedContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view6, "binding.paymentNotConcludedContainer");
            // 0 is View.VISIBLE: only this container is shown once time runs out.
            view6.setVisibility(0);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Format m:ss dari sisa waktu dalam milidetik.
    @Override
    public String updateDataOnTick(long millis) {
        // Integer division drops partial seconds: 65999 ms gives 65 s, so minutes 1 and seconds 5.
        long totalSeconds = millis / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        StringBuilder sb = new StringBuilder();
        sb.append(minutes);
        sb.append(':');
        // A single-digit seconds value restarts the text with ":0" so it reads "1:05", not "1:5";
        // two digits such as 42 give "1:42". Minutes are never padded and may pass 59, so 3600000
        // ms gives "60:00".
        if (String.valueOf(seconds).length() < 2) {
            sb = new StringBuilder();
            sb.append(minutes);
            sb.append(":0");
        }
        sb.append(seconds);
        return sb.toString();
    }
}
