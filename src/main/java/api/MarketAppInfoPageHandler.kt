/*
 * Adapts Fuel's handler to a callback taking a MarketAppInfo list and a String: on success the
 * FuelJson goes to AmountTextWatcher, and on failure the FuelError goes to CartProductViewHolder,
 * both wrapping the callback.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.MarketAppInfo

/**
 * =========================
 * MARKET APP INFO
 * =========================
 */
internal class MarketAppInfoPageHandler(
    private val callback: (List<MarketAppInfo>?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(AmountTextWatcher(callback))
        result     .failure(CartProductViewHolder(callback))
    }
}
