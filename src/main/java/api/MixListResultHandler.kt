/*
 * Adapts a Fuel JSON response into one (List<Mix>, String?) callback, ignoring the request and the
 * response and sending the Result to success or failure actions that wrap that callback.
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

class MixListResultHandler(
    private val callback: (List<Mix>, String?) -> Unit,
) : (Request, Response, Result<FuelJson, FuelError>) -> Unit by { _, _, result ->
    result.success(MixListSuccessAction(callback))
    /**
     * Only the action for the Result's actual case runs.
     */
    result.failure(MixListErrorAction(callback))
}
