/*
 * Passes a list pick to the host's drive-thru check; the item must be a Market or the cast throws.
 */
package app.checkout

import com.caltanor.core.model.Market
import kotlin.jvm.internal.Lambda

class MarketChosenLambda(
    val host: DeliveryDialog
) : Lambda<Unit>(2), (Int, Any?) -> Unit {
    override fun invoke(index: Int, item: Any?) {
        val market = item as Market
        host.checkDriveThru(market)
    }
}
