/*
 * Adapts a Fuel JSON response into one (List<OperatingDay>, String?) callback, ignoring the
 * request and the response and sending the Result to the OperatingDays success or failure action.
 */
package api

import com.caltanor.core.model.OperatingDay
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.json.FuelJson

class OperatingDaysResultHandler(
    private val callback: (List<OperatingDay>, error: String?) -> Unit
) : (Request, Response, Result<FuelJson, FuelError>) -> Unit by { _, _, result ->
    result.success(OperatingDaysSuccessAction(callback))
    /**
     * Only one action runs for each response, chosen by whether the Result is a success or a
     * failure.
     */
    result.failure(OperatingDaysErrorAction(callback))
}
