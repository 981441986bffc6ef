package helpers

import android.view.View
import com.caltanor.core.activities.ConfirmationActivity
import com.caltanor.core.model.Market

/**
 * Receives the market of a drive-thru order on the confirmation screen and shows the market's
 * pick-up address in place of the client's. On error the address row stays hidden.
 */
class MarketAddressCallback(private val activity: ConfirmationActivity) : (Market?, String?) -> Unit {

    override fun invoke(market: Market?, error: String?) {
        if (error != null) return
        val address = market?.drivethruAddress ?: return
        activity.binding.addressTextView.text = address.scheduleFormattedAddress()
        activity.binding.addressLinearLayout.visibility = View.VISIBLE
    }
}
