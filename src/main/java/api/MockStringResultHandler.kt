package api

import network.HttpErrorInfo
import network.HttpRequest
import response.HttpError
import results.ifFailure
import results.ifSuccess

/**
 * Request and error info are ignored; only result is passed to the actions.
 */
class MockStringResultHandler(
    private val callback: (String?) -> Unit,
) : (HttpRequest, HttpErrorInfo, HttpError) -> Unit by { _, _, result: HttpError ->
    result.ifSuccess(MockStringSuccessAction(callback))
    result.ifFailure(MockStringErrorAction(callback))
}
