package app.orders.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of sending an "accepted" or "denied" answer to a capture-up request. A null error means
 * the answer was stored, and the given action (showing the result dialog) runs; an error is
 * ignored.
 */
public final class CaptureAnswerCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function0<Unit> onAnswered;

    public CaptureAnswerCallback(Function0<Unit> onAnswered) {
        super(1);
        this.onAnswered = onAnswered;
    }

    @Override
    public Unit invoke(String error) {
        if (error == null) {
            this.onAnswered.invoke();
        }
        return Unit.INSTANCE;
    }
}
