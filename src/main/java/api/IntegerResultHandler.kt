/*
 * Adapts a Fuel JSON response into one (Int, String?) callback by passing the Result to the
 * success and failure actions, which both wrap that callback.
 */
package api

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.json.FuelJson

class IntegerResultHandler(
    private val callback: (Int, String?) -> Unit
) : (Request, Response, Result<FuelJson, FuelError>) -> Unit by { _, _, result ->
    result.success(IntegerSuccessAction(callback))
    /**
     * The failure action runs only for a failed Result, so the callback is called once per
     * response.
     */
    result.failure(IntegerErrorAction(callback))
}
