/*
 * Forwards a chosen market to the address screen's selectMarket, ignoring the list position it
 * receives.
 */
package app.handlers

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Market

class MarketSelectedHandler2(val activity: AddressActivity) : (Int, Market) -> Unit {
    override fun invoke(position: Int, market: Market) {
        activity.selectMarket(market)
    }
}
