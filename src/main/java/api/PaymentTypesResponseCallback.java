/*
 * Splits an already decoded PaymentTypesResponse into its two group lists and passes them to a
 * three-argument callback with a null String. Unlike the other success callbacks here, it receives
 * a typed object rather than raw JSON.
 */
package api;

import com.caltanor.core.api.responses.PaymentTypesResponse;
import com.caltanor.core.model.PaymentTypeGroup;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesResponseCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit> callback;

    public PaymentTypesResponseCallback(Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, Unit>) (Function3) function3;
    }

    @Override
    public Unit invoke(Object obj) {
        PaymentTypesResponse paymentTypesResponse = (PaymentTypesResponse) obj;
        // A null response throws here, so the callback is not called.
        Intrinsics.checkNotNullParameter(paymentTypesResponse, "it");
        // Order matters: presential groups fill the first slot and online groups the second.
        // Swapping them would silently mislabel the lists, because both slots share one type.
        this.callback.invoke(paymentTypesResponse.getPresential(), paymentTypesResponse.getOnline(), null);
        return Unit.INSTANCE;
    }
}
