/*
 * Applies a delivery fee the user has accepted. It writes the fee onto the current order's
 * delivery method, and the round-trip fee too when it is positive. It then makes the market the
 * session market, saves it as JSON under CURRENT_MARKET_V7, switches the process default time zone
 * to the market's, and finally calls DeliveryDialog.selectDelivery.
 */
package app.checkout;

import app.core.CoreApplication;
import app.impulse.SessionCache;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.TimeZone;

public final class DeliveryTaxConfirm extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final double tax;
    public final double roundTrip;
    public final Market market;
    public final DeliveryDialog deliveryDialog;

    @Override
    public Object invoke() {
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getCurrentOrder().getDeliveryMethod();
        if (deliveryMethod != null) {
            deliveryMethod.setTax(this.tax);
        }
        // A round trip of zero or less leaves the delivery method's existing round-trip value
        // untouched.
        if (this.roundTrip > 0.0d) {
            DeliveryMethod deliveryMethod2 = CurrentOrder.Companion.getCurrentOrder().getDeliveryMethod();
            if (deliveryMethod2 != null) {
                deliveryMethod2.setRoundTrip(this.roundTrip);
            }
        }
        // The session market is set before the try, so it holds even if saving fails.
        SessionCache.market = this.market;
        try {
            CoreApplication.getDatabase().setString("CURRENT_MARKET_V7", new com.google.gson.GsonBuilder().create().toJson(this.market));
            if (this.market != null) {
                String timeZone = this.market.getTimeZone();
                if (timeZone != null) {
                    // TimeZone.getTimeZone returns GMT for an unknown ID, so a malformed market
                    // time zone quietly switches the default to GMT.
                    TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                }
            }
        } catch (Exception e) {
            // Persisting the market and its time zone is best effort.
        }
        // Runs whether or not saving succeeded.
        this.deliveryDialog.selectDelivery();
        return kotlin.Unit.INSTANCE;
    }

    public DeliveryTaxConfirm(double tax, double roundTrip, Market market, DeliveryDialog deliveryDialog) {
        super(0);
        this.tax = tax;
        this.roundTrip = roundTrip;
        this.market = market;
        this.deliveryDialog = deliveryDialog;
    }
}
