/*
 * Handles a successful order-totals response by parsing the order object into OrderTotals. It
 * copies price, discounts, service tax, delivery fee, order number and id into the shared
 * CurrentOrder instance, then reports the status code, order number and id to a five-argument
 * callback. A JSONException instead yields the status code and the error message. The status code
 * comes from the Fuel response given to the constructor, so each handler is tied to one response.
 */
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

public final class OrderTotalsHandler
extends kotlin.jvm.internal.Lambda<kotlin.Unit>
implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /**
     * The callback slots are, in order: status code, order number, order id, problem list and
     * error message; this handler passes null for the problem list on both paths.
     */
    public final kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit> onResult;
    public final com.github.kittinunf.fuel.core.Response requestInfo;

    @Override
    public kotlin.Unit invoke(Object response) {
        com.github.kittinunf.fuel.json.FuelJson httpResult = (com.github.kittinunf.fuel.json.FuelJson) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResult, "it");
        try {
            // Throws JSONException when the body has no order object, which skips every
            // CurrentOrder write.
            JSONObject responseOrderJson = httpResult.obj().getJSONObject("order");
            OrderTotals.Companion orderTotalsCompanion = OrderTotals.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseOrderJson, "responseOrderJson");
            OrderTotals totals = orderTotalsCompanion.parse(responseOrderJson);
            CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
            // These writes change the CurrentOrder singleton, so anything else that reads it sees
            // the new totals, and they happen before onResult runs.
            currentOrder.getInstance().setTotalPrice(totals.getTotalPrice());
            currentOrder.getInstance().setTotalDiscounts(totals.getTotalDiscounts());
            currentOrder.getInstance().setServiceTax(totals.getServiceTax());
            PaymentType paymentType = currentOrder.getInstance().getPaymentType();
            DeliveryMethod deliveryMethod;
            double deliveryTax;
            // For online payment the delivery fee goes into the method's tax. For any other order
            // whose method has a round trip, the fee replaces the round-trip value and the tax is
            // left as it was.
            if (paymentType != null && paymentType.isOnlinePayment()) {
                deliveryMethod = currentOrder.getInstance().getDeliveryMethod();
                // With no delivery method set, the fee is dropped and nothing else changes.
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
            currentOrder.getInstance().setOrderNumber(totals.getOrderNumber());
            currentOrder.getInstance().setId(totals.getId());
            // The order number and id are both written to CurrentOrder and sent to onResult, with
            // null problems and a null error.
            this.onResult.invoke(this.requestInfo.getStatusCode(), totals.getOrderNumber(), totals.getId(), null, null);
        } catch (JSONException e) {
            String message = e.getMessage();
            // A null exception message becomes "" for both the log and the callback, so the error
            // slot is never null on this path.
            Log.e("JSONException", message == null ? "" : message);
            this.onResult.invoke(this.requestInfo.getStatusCode(), null, null, null, message == null ? "" : message);
        }
        return kotlin.Unit.INSTANCE;
    }

    public OrderTotalsHandler(kotlin.jvm.functions.Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, kotlin.Unit> function6, com.github.kittinunf.fuel.core.Response httpErrorInfo) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function5) function6;
        // requestInfo is used only for its status code, which goes first to onResult.
        this.requestInfo = httpErrorInfo;
    }
}
