/*
 * Adapts Fuel's handler for an order to a callback taking an OrderShowResponse and a String: the
 * FuelJson goes to OrderShowResponseCallback on success, and the FuelError goes to
 * OrderShowErrorCallback on failure.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.OrderShowResponse

/**
 * =========================
 * ORDER SHOW
 * =========================
 */
internal class OrderShowHandler(
    private val callback: (OrderShowResponse?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * Exactly one of the two branches below fires for each Result.
     */
    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(OrderShowResponseCallback(callback))
        result     .failure(OrderShowErrorCallback(callback))
    }
}
