/*
 * Passes a JSON request result to a callback taking a single nullable String, through wrappers
 * created on each invoke; the request and response play no part.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a request result to the matching success or failure callback. */
class ErrorMessageHandler(val callback: (String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        // Only the branch matching the result runs: success with the parsed JSON, failure with the
        // exception.
        result.success(ErrorMessageSuccessCallback(callback))
        result.failure(ErrorMessageFailureCallback(callback))
    }
}
