/*
 * Handles the pick of a SimplifiedMarket: it clears the stored neighborhood id, makes sure the
 * session's current market is loaded, flags whether the checkout must update, then shows a
 * non-cancelable progress dialog and requests the full market, whose result goes to MarketCallback
 * with the host dialog.
 */
package app.checkout

import android.app.Activity
import app.api.ApiHolder
import com.caltanor.core.model.Market
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss
import app.core.CoreApplication
import app.dialogs.DialogHolder
import app.handlers.ProgressDialogFactory
import com.google.gson.GsonBuilder
import kotlin.jvm.internal.Lambda
import app.impulse.SessionCache

class SelectMarketLambda(
    val host: DeliveryDialog
) : Lambda<Unit>(2), (Int, Any?) -> Unit {
    override fun invoke(position: Int, item: Any?) {
        val market = item as SimplifiedMarket
        ClientAddresss.instance().setNeighborhoodId(0)
        // Loads the stored current market when it is not cached yet
        try {
            if (SessionCache.market == null) {
                val database = CoreApplication.getDatabase()
                // An empty stored string means nothing was saved; any parse failure clears the
                // cache instead of failing the pick.
                if (database.getString("CURRENT_MARKET_V7").isNotEmpty()) {
                    GsonBuilder().create()
                        .fromJson<Market>(
                            database.getString(
                                "CURRENT_MARKET_V7"
                            ), Market::class.java
                        ).also { SessionCache.market = it }
                }
            }
        } catch (ignored: Exception) {
            SessionCache.market = null
        }
        val currentMarket = SessionCache.market
        // Ids are compared as strings: with a current market id "12", choosing market 12 sets
        // false and 15 sets true, and with no current market the flag keeps its previous value.
        if (currentMarket != null) host.shouldUpdateCheckout = currentMarket.id != market.id.toString()
        val marketId = market.id
        val context = host.activityContext
        val progressDialog = ProgressDialogFactory.createProgressDialog(context, "context", context, null, 2)
        DialogHolder.dialog = progressDialog
        progressDialog.setCancelable(false)
        // The cast throws if the host context is not an Activity; the request below is sent even
        // when the dialog is not shown.
        if (!(context as Activity).isFinishing) DialogHolder.dialog?.show()
        ApiHolder.api.fetchMarket(marketId, MarketCallback(host))
    }
}
