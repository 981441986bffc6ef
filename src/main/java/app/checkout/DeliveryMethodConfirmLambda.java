/*
 * Runs when a delivery method is confirmed in a DeliveryMethodsSheet. It stores the method on the
 * CurrentOrder singleton and closes the sheet. It then either hands off to DeliveryDialog for
 * address input or commits the market captured at construction. Committing the market means
 * caching it in SessionCache, saving it as JSON in the app database, applying its time zone as the
 * process default, and continuing to delivery selection.
 */
package app.checkout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.TimeZone;

import app.core.CoreApplication;
import app.impulse.SessionCache;

public final class DeliveryMethodConfirmLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<DeliveryMethod, DeliveryMethodsSheet, kotlin.Unit> {
    public final DeliveryDialog deliveryDialog;
    public final Market market;

    public DeliveryMethodConfirmLambda(DeliveryDialog deliveryDialog, Market market) {
        super(2);
        this.deliveryDialog = deliveryDialog;
        this.market = market;
    }

    @Override
    public kotlin.Unit invoke(DeliveryMethod o, DeliveryMethodsSheet o1) {
        DeliveryMethod deliveryMethod = (DeliveryMethod) o;
        BottomSheetDialogFragment deliveryMethodsSheet = (DeliveryMethodsSheet) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryMethod, "deliveryMethod");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryMethodsSheet, "dialog");
        CurrentOrder.Companion.getInstance().setDeliveryMethod(deliveryMethod);
        deliveryMethodsSheet.dismiss();
        // Methods that need a full address go to the input check dialog, and the market is not
        // cached or saved on this path.
        if (deliveryMethod.getNeedsFullAdress()) {
            deliveryDialog.showInputCheckDialog(this.market);
        } else {
            Market market = this.market;
            SessionCache.market = market;
            try {
                CoreApplication.getDatabase().setString("CURRENT_MARKET_V7", new com.google.gson.GsonBuilder().create().toJson(market));
                if (market != null) {
                    String timeZone = market.getTimeZone();
                    if (timeZone != null) {
                        // TimeZone.getTimeZone returns GMT for an unrecognised ID, so a bad value
                        // changes the default instead of throwing.
                        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                    }
                }
            } catch (Exception e) {
                // a failed write of the selected market is ignored
            }
            // This still runs if the save or the time zone step threw, because the catch above
            // swallows the exception.
            deliveryDialog.selectDelivery();
        }
        return kotlin.Unit.INSTANCE;
    }
}
