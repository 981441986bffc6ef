package api

import com.caltanor.core.products.model.Mix
import network.HttpErrorInfo
import network.HttpRequest
import response.HttpError
import results.ifFailure
import results.ifSuccess

/**
 * Request and error info are ignored; the result alone routes to the success or error action.
 */
class MixesResultHandler(
    private val callback: (mixes: List<Mix>, error: String?) -> Unit
) : (HttpRequest, HttpErrorInfo, HttpError) -> Unit by { _, _, result ->
    result.ifSuccess(MixesSuccessAction(callback))
    result.ifFailure(MixesErrorAction(callback))
}
