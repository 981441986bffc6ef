/*
 * Adapts Fuel's handler for a cart check to a five-value callback: the FuelJson goes to
 * OrderTotalsHandler on success, the FuelError goes to CartCheckingErrorCallback on failure, and
 * both are also given the Response.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.CartCheckingProblem
import app.api.callbacks.CartCheckingErrorCallback
import app.api.callbacks.OrderTotalsHandler

/**
 * =========================
 * CART CHECKING PROBLEMS
 * =========================
 */
internal class CartCheckingProblemHandler(
    private val callback: (Int?, String?, Int?, List<CartCheckingProblem>?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    override fun invoke(request: Request, response: Response, result: Result<FuelJson, FuelError>) {
        // Exactly one of these two lines fires, since a Result is either a success or a failure.
        result.success(OrderTotalsHandler(callback, response))
        result      .failure( CartCheckingErrorCallback(callback,response))
    }
}
