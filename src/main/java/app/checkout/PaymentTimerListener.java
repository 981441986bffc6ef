/*
 * Listener for the owning payment sheet's circular countdown. On each tick it returns the
 * remaining time formatted as minutes:seconds. When the countdown finishes it reveals the
 * payment-not-concluded container and hides both the timer and its text. Every view change goes
 * through the sheet's binding, which must be set before the timer fires.
 */
package app.checkout;

import android.view.View;

import com.uzairiqbal.circulartimerview.CircularTimerView;

import app.binding.BrandInfoBinding;

public final class PaymentTimerListener implements com.uzairiqbal.circulartimerview.CircularTimerListener {

    public final PixPaymentSheet fragment;

    public PaymentTimerListener(PixPaymentSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimerFinished() {
        // Each access re-reads fragment.binding and throws UninitializedPropertyAccessException if
        // it is still null.
        BrandInfoBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View container = binding.paymentNotConcludedContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(container, "binding.paymentNotConcludedContainer");
        // 0 is View.VISIBLE. The 8 used below is View.GONE, so the hidden views also give up their
        // space.
        container.setVisibility(0);
        BrandInfoBinding binding2 = fragment.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View circularTimerView = (CircularTimerView) binding2.timer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circularTimerView, "binding.timer");
        circularTimerView.setVisibility(8);
        BrandInfoBinding binding3 = fragment.binding;
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View timerText = binding3.timerText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timerText, "binding.timerText");
        timerText.setVisibility(8);
    }

    @Override
    public String updateDataOnTick(long millisUntilFinished) {
        // Example: 125500 ms is 125 s, which is 2 minutes and 5 seconds, shown as "2:05". 600000
        // ms gives "10:00". Minutes are not padded and can exceed 59, so 3600000 ms gives "60:00".
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        seconds %= 60;
        StringBuilder sb2 = new StringBuilder();
        // Pads single-digit seconds with a leading zero.
        if (String.valueOf(seconds).length() < 2) {
            sb2.append(minutes);
            sb2.append(":0");
        } else {
            sb2.append(minutes);
            sb2.append(':');
        }
        sb2.append(seconds);
        return sb2.toString();
    }
}
