/*
 * Adapts Fuel's handler to a single String callback: ResponseIgnoringCallback takes the FuelJson
 * on success, and ErrorMessageStringCallback takes the FuelError on failure, both wrapping the
 * same callback.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/**
 * =========================
 * GENERIC STRING OPERATIONS
 * =========================
 */
internal class StringResultCallbackTransformer(
    private val callback: (String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * The request and response are not used.
     */
    override fun invoke(request: Request, response: Response, result: Result<FuelJson, FuelError>) {
        result.success(ResponseIgnoringCallback(callback))
        result     .failure(ErrorMessageStringCallback(callback))
    }
}
