/*
 * Adapts a Fuel JSON response into one (String?) callback, ignoring the request and the response;
 * a successful Result goes to ResponseIgnoringCallbackF and a failed one to StringErrorAction.
 */
package api

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.json.FuelJson

class StringResultHandler2(
    private val callback: (String?) -> Unit
) : (Request, Response, Result<FuelJson, FuelError>) -> Unit by { _, _, result ->
    result.success(ResponseIgnoringCallbackF(callback))
    /**
     * For a failed Result only this action runs.
     */
    result.failure(StringErrorAction(callback))
}
