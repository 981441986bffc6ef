/*
 * Adapts Fuel's handler to a single String callback, sending the FuelJson to
 * ResponseIgnoringCallbackD on success and the FuelError to ErrorMessageStringCallbackD on
 * failure.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class VoidStringHandler(
    private val callback: (String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * Exactly one of these lines fires for each Result.
     */
    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(ResponseIgnoringCallbackD(callback))
        result     .failure(ErrorMessageStringCallbackD(callback))
    }
}
