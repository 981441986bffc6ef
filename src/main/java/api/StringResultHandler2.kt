package api

import network.HttpErrorInfo
import network.HttpRequest
import response.HttpError
import results.ifFailure
import results.ifSuccess

/**
 * Request and error info are ignored; success and failure both end in callback.
 */
class StringResultHandler2(
    private val callback: (String?) -> Unit
) : (HttpRequest, HttpErrorInfo, HttpError) -> Unit by { _, _, result ->
    result.ifSuccess(ResponseIgnoringCallbackF(callback))
    result.ifFailure(StringErrorAction(callback))
}
