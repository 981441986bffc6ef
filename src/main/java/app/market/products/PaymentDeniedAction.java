/*
 * A zero-argument callback that, each time it is invoked, shows a PaymentResultDialog marked
 * "denied", built from the fragment's context and the order value of the response it was created
 * with.
 */
package app.market.products;

import android.content.Context;

import com.caltanor.core.api.responses.CaptureUpResponse;

import app.checkout.PaymentResultDialog;
import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentDeniedAction extends Lambda<Unit> implements Function0<Unit> {
    public final CaptureUpResponse response;
    public final SectionedProductsFragment fragment;

    public PaymentDeniedAction(SectionedProductsFragment fragment, CaptureUpResponse response) {
        super(0);
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public Unit invoke() {
        Context context = this.fragment.requireContext();
        double orderValue = this.response.getOrderValue();
        CoreApplication instance = CoreApplication.INSTANCE;
        // The order number comes from the locally stored last order number rather than from the
        // response, so it reflects whatever order was saved most recently.
        String orderNumber = CoreApplication.getDatabase().getString("LAST_ORDER_NUMBER_V2");
        new PaymentResultDialog(context, "denied", orderValue, orderNumber).show();
        return Unit.INSTANCE;
    }
}
