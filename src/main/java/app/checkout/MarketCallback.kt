package app.checkout

import android.widget.Toast
import app.dialogs.DialogHolder
import caltanor.fgl.com.supremo.R
import com.caltanor.core.model.Market
import crm.ToastHolder

/**
 * Full data of the market picked in the delivery dialog's list. The progress dialog closes, then
 * the market goes through the same restriction checks as a single market found for the address;
 * a failed load only shows the connection error.
 */
class MarketCallback(private val host: DeliveryDialog) : (Market?, String?) -> Unit {

    override fun invoke(market: Market?, error: String?) {
        DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()
        if (market != null && error == null) {
            host.checkDriveThru(market)
        } else {
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(host.activityContext, host.activityContext.getString(R.string.problemasInternet), Toast.LENGTH_LONG)
            ToastHolder.toast = toast
            toast.show()
        }
    }
}
