package api

import com.caltanor.core.products.model.Mix
import network.HttpErrorInfo
import network.HttpRequest
import response.HttpError
import results.ifFailure
import results.ifSuccess

/**
 * Request and error info are ignored; both outcomes reach the same list callback.
 */
class MixListResultHandler(
    private val callback: (List<Mix>, String?) -> Unit,
) : (HttpRequest, HttpErrorInfo, HttpError) -> Unit by { _, _, result ->
    result.ifSuccess(MixListSuccessAction(callback))
    result.ifFailure(MixListErrorAction(callback))
}
