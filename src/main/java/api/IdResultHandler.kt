package api

import network.HttpErrorInfo
import network.HttpRequest
import response.HttpError
import results.ifFailure
import results.ifSuccess

/**
 * Only the result is consulted; request and error info go unused.
 */
class IdResultHandler(
    private val callback: (Int, String?) -> Unit,
) : (HttpRequest, HttpErrorInfo, HttpError) -> Unit by { _, _, result ->
    result.ifSuccess(IdSuccessAction(callback))
    result.ifFailure(IdErrorAction(callback))
}
