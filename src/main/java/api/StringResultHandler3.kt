/*
 * Feeds a JSON request result to a callback of one nullable String, with separate wrappers for the
 * Success and Failure cases made on each call.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a request result to the matching success or failure callback. */
class StringResultHandler3(val callback: (String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        // Only the wrapper matching the result's state is invoked, so the two never run together
        // for one result.
        result.success(StringResultSuccessCallback3(callback))
        result.failure(StringResultFailureCallback3(callback))
    }
}
