/*
 * Reduces a JSON request result to one nullable-String callback and chooses the wrapper by
 * outcome; the request and response go unused.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a request result to the matching success or failure callback. */
class FailureMessageHandler(val callback: (String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        // The success wrapper is handed the parsed JSON and the failure wrapper the exception,
        // never both for the same result.
        result.success(ResponseIgnoringCallbackAlt(callback))
        result.failure(ErrorMessageStringCallbackAlt(callback))
    }
}
