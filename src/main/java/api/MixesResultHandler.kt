/*
 * Adapts a Fuel JSON response into one (List<Mix>, String?) callback, ignoring the request and the
 * response and sending the Result to the matching Mixes success or failure action.
 */
package api

import com.caltanor.core.products.model.Mix
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.json.FuelJson

class MixesResultHandler(
    private val callback: (mixes: List<Mix>, error: String?) -> Unit
) : (Request, Response, Result<FuelJson, FuelError>) -> Unit by { _, _, result ->
    result.success(MixesSuccessAction(callback))
    /**
     * For a failed Result only this action runs, and the success action is skipped.
     */
    result.failure(MixesErrorAction(callback))
}
