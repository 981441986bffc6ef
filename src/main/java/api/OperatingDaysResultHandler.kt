package api

import com.caltanor.core.model.OperatingDay
import network.HttpErrorInfo
import network.HttpRequest
import response.HttpError
import results.ifFailure
import results.ifSuccess

/**
 * Request and error info are ignored; both actions receive the same two-argument callback.
 */
class OperatingDaysResultHandler(
    private val callback: (List<OperatingDay>, error: String?) -> Unit
) : (HttpRequest, HttpErrorInfo, HttpError) -> Unit by { _, _, result ->
    result.ifSuccess(OperatingDaysSuccessAction(callback))
    result.ifFailure(OperatingDaysErrorAction(callback))
}
