/*
 * Turns a Fuel response handler call into one call of an (AppNotice?, String?) callback, ignoring
 * the request and the response.
 */
package api

import com.caltanor.core.model.AppNotice
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.github.kittinunf.fuel.core.FuelError

class AppNoticeResultHandler(
    private val callback: (AppNotice?, String?) -> Unit,
) : (Request, Response, Result<AppNotice, FuelError>) -> Unit by { _, _, result ->
    result.success(AppNoticeCallback(callback))
    /**
     * A Result is either a success or a failure, so only one of the two actions built around the
     * same callback runs.
     */
    result.failure(AppNoticeErrorCallback(callback))
}
