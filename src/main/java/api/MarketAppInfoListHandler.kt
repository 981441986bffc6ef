/*
 * Adapts Fuel's handler for a MarketAppInfo list to a callback taking a list and a String: the
 * FuelJson goes to OperatingDayViewHolder on success, and the FuelError goes to
 * OperatingTimeViewHolder on failure.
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
 * MARKET APP INFO LIST
 * =========================
 */
internal class MarketAppInfoListHandler(
    private val callback: (List<MarketAppInfo>?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * Request and Response are unused, and the Result alone decides which wrapper runs.
     */
    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(OperatingDayViewHolder(callback))
        result     .failure(OperatingTimeViewHolder(callback))
    }
}
