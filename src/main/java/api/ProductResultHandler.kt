/*
 * Passes a JSON request result to a callback of a nullable Product and a nullable String, choosing
 * one of two freshly built wrappers by outcome.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.products.model.Product
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a [Product] request result to the matching success or failure callback. */
class ProductResultHandler(val callback: (Product?, String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        // Runs only on Success, with the parsed JSON; the next line covers Failure.
        result.success(ProductCallback(callback))
        result.failure(ProductErrorCallback(callback))
    }

}
