/*
 * Adapts a Fuel-style handler call to a nullable-Boolean callback; only the result is read,
 * through two wrappers built anew on each call.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a request result to the matching success or failure callback. */
class BooleanResultHandler(val callback: (Boolean?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        // success acts only on a Success value and failure only on a Failure error, so exactly one
        // wrapper runs per result.
        result.success(BooleanSuccessCallback(callback))
        result.failure(BooleanFailureCallback(callback))
    }
}
