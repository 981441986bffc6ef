/*
 * A zero-argument callback that, each time it is invoked, builds and shows a PaymentResultDialog
 * marked "accepted", carrying the captured response's order value and the fragment's context.
 */
package app.market.products;

import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout.PaymentResultDialog;
import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentAcceptedAction extends Lambda<Unit> implements Function0<Unit> {
    public final CaptureUpResponse response;
    public final SectionedProductsFragment fragment;

    public PaymentAcceptedAction(SectionedProductsFragment fragment, CaptureUpResponse response) {
        super(0);
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public Unit invoke() {
        CoreApplication instance = CoreApplication.INSTANCE;
        // The order number is read from the app database's stored last order number, not from the
        // response. requireContext throws if the fragment is no longer attached.
        PaymentResultDialog paymentResultDialog = new PaymentResultDialog(this.fragment.requireContext(), "accepted", this.response.getOrderValue(), CoreApplication.getDatabase().getString("LAST_ORDER_NUMBER_V2"));
        paymentResultDialog.show();
        return Unit.INSTANCE;
    }
}
