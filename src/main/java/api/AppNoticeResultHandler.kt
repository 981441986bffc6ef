package api

import com.caltanor.core.model.AppNotice
import network.HttpErrorInfo
import network.HttpRequest
import response.HttpError
import results.ifFailure
import results.ifSuccess

/**
 * Ignores the request and error info; only the result decides which callback wrapper fires.
 */
class AppNoticeResultHandler(
    private val callback: (AppNotice?, String?) -> Unit,
) : (HttpRequest, HttpErrorInfo, HttpError) -> Unit by { _, _, result ->
    result.ifSuccess(AppNoticeCallback(callback))
    result.ifFailure(AppNoticeErrorCallback(callback))
}
