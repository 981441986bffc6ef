/*
 * Routes a JSON result whose error type is FuelError to a callback of two nullable Ints and two
 * nullable Strings, reading neither the request nor the response.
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
class IntPairResultHandler(val callback: (Int?, Int?, String?, String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, FuelError>
    ) {
        result.success(IntPairSuccessCallback(callback))
        // Because the result is typed with FuelError, this wrapper gets a FuelError rather than a
        // general Exception.
        result.failure(CrmSyncCallback(callback))
    }
}
