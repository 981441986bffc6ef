package app.checkout

import android.widget.Toast
import app.cart.ShoppingCart
import app.dialogs.DialogHolder
import caltanor.fgl.com.supremo.R
import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.model.Market
import crm.ToastHolder

/**
 * Full data of the market picked from the delivery dialog's drive-thru list. The progress dialog
 * closes, then the market goes through the same restriction checks as a market found for the
 * address (document first, then person type), but the order is a drive-thru one; a failed load
 * only shows the connection error.
 */
class MarketCallback(private val host: DeliveryDialog) : (Market?, String?) -> Unit {

    override fun invoke(market: Market?, error: String?) {
        DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()
        if (market != null && error == null) {
            if (market.restrictDeliveryMethodsByDocument) {
                DocumentTypeDialog(host.activityContext, DocumentTypeLambda(host, DeliveryType.DRIVETHRU, market)).show()
            } else if (market.restrictDeliveryMethodsByPersonType) {
                host.showPersonTypeDialog(DeliveryType.DRIVETHRU, market)
            } else {
                // With no restriction, the company-buyer flag is reset before ordering.
                ShoppingCart.getInstance().companyBuyer = false
                host.createDeliveryOrder(DeliveryType.DRIVETHRU, market = market)
            }
        } else {
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(host.activityContext, host.activityContext.getString(R.string.problemasInternet), Toast.LENGTH_LONG)
            ToastHolder.toast = toast
            toast.show()
        }
    }
}
