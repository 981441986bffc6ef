package crm;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Applies a cart check on the UI thread. A failed check passes its error on. Otherwise the reported
 * problems are applied to the cart, which is marked as checked; when there were any, the cart
 * screen is refreshed and their messages go to the callback one per line, else the callback gets
 * null.
 */
public final class CartErrorsRunnable implements Runnable {
    public final String errorMessage;
    public final List errors;
    public final Function1<String, Unit> callback;
    public final CartActivity activity;

    public CartErrorsRunnable(String errorMessage, List errors, Function1<? super String, Unit> callback, CartActivity activity) {
        this.errorMessage = errorMessage;
        this.errors = errors;
        this.callback = (Function1<String, Unit>) callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.errorMessage != null) {
            this.callback.invoke(this.errorMessage);
            return;
        }
        List<String> messages = CartProblemsKt.resolveCartProblems((List<CartCheckingProblem>) this.errors);
        CartProblemsKt.cartChecked = true;
        if (messages.isEmpty()) {
            this.callback.invoke(null);
            return;
        }
        this.activity.onCartChanged();
        this.callback.invoke(CollectionsKt.joinToString(messages, "\n", "", "", -1, "...", null));
    }
}
