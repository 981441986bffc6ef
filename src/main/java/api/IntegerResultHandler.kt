package api

import network.HttpErrorInfo
import network.HttpRequest
import response.HttpError
import results.ifFailure
import results.ifSuccess

/**
 * Only the result is used; request and error info are ignored.
 */
class IntegerResultHandler(
    private val callback: (Int, String?) -> Unit
) : (HttpRequest, HttpErrorInfo, HttpError) -> Unit by { _, _, result ->
    result.ifSuccess(IntegerSuccessAction(callback))
    result.ifFailure(IntegerErrorAction(callback))
}
