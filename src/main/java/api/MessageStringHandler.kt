/*
 * Routes a JSON result with a FuelError failure type to a callback of one nullable String; the
 * response parameter is named data and is not read.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a request result to the matching success or failure callback. */
class MessageStringHandler(val repository: (String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    override fun invoke(
        request: Request,
        data: Response,
        result: Result<FuelJson, FuelError>
    ) {
        // One wrapper runs per result, picked by Success or Failure, and both capture the same
        // callback.
        result.success(MessageStringSuccessCallback(repository))
        result.failure(MessageStringFailureCallback(repository))
    }
}
