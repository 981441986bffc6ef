package app.api.callbacks;

import android.util.Log;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies totals from an order response into the CurrentOrder singleton, then reports the order
 * number and id through onResult.
 */
public final class OrderTotalsHandler
extends ke.j_2
implements je.l_2 {
    public final je.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, zd.n_2> onResult;
    public final p4.b0_2 requestInfo;

    @Override
    public Object j(Object response) {
        t4.a httpResult = (t4.a) response;
        g2.a.h(httpResult, "it");
        try {
            // A missing or non-object "order" throws JSONException here, before CurrentOrder is
            // changed.
            JSONObject responseOrderJson = httpResult.b().getJSONObject("order");
            OrderTotals.Companion orderTotalsCompanion = OrderTotals.Companion;
            g2.a.d(responseOrderJson, "responseOrderJson");
            OrderTotals totals = orderTotalsCompanion.parse(responseOrderJson);
            CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
            currentOrder.getInstance().setTotalPrice(totals.getTotalPrice());
            currentOrder.getInstance().setTotalDiscounts(totals.getTotalDiscounts());
            currentOrder.getInstance().setServiceTax(totals.getServiceTax());
            PaymentType paymentType = currentOrder.getInstance().getPaymentType();
            DeliveryMethod deliveryMethod;
            double deliveryTax;
            // With online payment the delivery fee always goes to the method's tax, even when a
            // round trip is set. A null payment type takes the else branch.
            if (paymentType != null && paymentType.isOnlinePayment()) {
                deliveryMethod = currentOrder.getInstance().getDeliveryMethod();
                // If no delivery method is selected, the fee is not stored anywhere.
                if (deliveryMethod != null) {
                    deliveryTax = totals.getDeliveryTax();
                    deliveryMethod.setTax(deliveryTax);
                }
            } else {
                // the delivery fee goes to the round trip when one is set, else to the tax
                DeliveryMethod currentMethod = currentOrder.getInstance().getDeliveryMethod();
                if ((currentMethod != null ? currentMethod.getRoundTrip() : null) != null) {
                    DeliveryMethod roundTripMethod = currentOrder.getInstance().getDeliveryMethod();
                    if (roundTripMethod != null) {
                        roundTripMethod.setRoundTrip(totals.getDeliveryTax());
                    }
                } else {
                    deliveryMethod = currentOrder.getInstance().getDeliveryMethod();
                    if (deliveryMethod != null) {
                        deliveryTax = totals.getDeliveryTax();
                        deliveryMethod.setTax(deliveryTax);
                    }
                }
            }
            // Order number and id are written last, after the totals and the delivery fee.
            currentOrder.getInstance().setOrderNumber(totals.getOrderNumber());
            currentOrder.getInstance().setId(totals.getId());
            // The List<CartCheckingProblem> slot and the message slot are both null on this path.
            this.onResult.k(this.requestInfo.b_4, totals.getOrderNumber(), totals.getId(), null, null);
        } catch (JSONException e) {
            String message = e.getMessage();
            // getMessage can be null, so an empty string is logged in its place.
            Log.e("JSONException", message == null ? "" : message);
        }
        return zd.n_2.a;
    }

    public OrderTotalsHandler(je.s_2<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, zd.n_2> function6, p4.b0_2 httpErrorInfo) {
        super(1);
        this.onResult = (je.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, zd.n_2>) (je.s_2) function6;
        // requestInfo is used only for its b_4 value, which goes first to onResult.
        this.requestInfo = httpErrorInfo;
    }
}
