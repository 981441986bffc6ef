/*
 * Callback for a market lookup that receives the market and an error string. It always closes the
 * shared loading dialog and does nothing more on error. On success it caches and persists the
 * market and applies its time zone. It then either finishes the selection or moves on to the
 * drive-thru step that the market's restrictions call for.
 */
package app.handlers;

import android.app.Dialog;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Market;

import java.util.Objects;
import java.util.TimeZone;

import app.cart.ShoppingCart;
import app.checkout.DocumentTypeDialog;
import app.core.CoreApplication;
import app.dialogs.DialogHolder;
import app.impulse.SessionCache;

public final class MarketSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final AddressActivity activity;
    /**
     * When true, a successful result ends the selection instead of starting any delivery step.
     */
    public final boolean skipDeliveryRequest;

    public MarketSelectionHandler(boolean skipDeliveryRequest, AddressActivity addressActivity) {
        super(2);
        this.skipDeliveryRequest = skipDeliveryRequest;
        this.activity = addressActivity;
    }

    @Override
    public Object invoke(Object marketArg, Object errorArg) {
        Market market = (Market)marketArg;
        String str = (String)errorArg;
        Dialog dialog = DialogHolder.dialog;
        boolean showing = false;
        if(dialog != null && dialog.isShowing()) {
            showing = true;
        }
        if(showing) {
            Dialog dialog2 = DialogHolder.dialog;
            if(dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if(str == null) {
            // This is assigned before the try block, so the in-memory market stays set even if
            // persisting or the time-zone change throws.
            SessionCache.market = market;
            try {
                CoreApplication.getDatabase().setString("CURRENT_MARKET_V7", new com.google.gson.GsonBuilder().create().toJson(market));
                if(market != null) {
                    String timeZone = market.getTimeZone();
                    if(timeZone != null) {
                        // This changes the default time zone for the whole process; an ID that
                        // Java does not recognise resolves to GMT.
                        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                    }
                }
            }
            catch(Exception unused) {
            }
            if(this.skipDeliveryRequest) {
                AddressActivity.finishSelection(this.activity);
            }
            else if(market != null) {
                AddressActivity addressActivity2 = this.activity;
                // The document restriction is checked first, so a market with both restrictions
                // gets the document dialog.
                if(market.getRestrictDeliveryMethodsByDocument()) {
                    new DocumentTypeDialog(addressActivity2, new DocumentTypeHandler(addressActivity2, DeliveryType.DRIVETHRU)).show();
                }
                else if(market.getRestrictDeliveryMethodsByPersonType()) {
                    addressActivity2.showPersonTypeDialog(DeliveryType.DRIVETHRU);
                }
                else {
                    ShoppingCart.Companion cartCompanion = ShoppingCart.Companion;
                    ShoppingCart singleton = cartCompanion.getInstance();
                    // The cart's companyBuyer is cleared just before the direct DRIVETHRU delivery
                    // request.
                    singleton.companyBuyer = false;
                    addressActivity2.requestDelivery(DeliveryType.DRIVETHRU, null, null);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
