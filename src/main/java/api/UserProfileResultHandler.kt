package api

import com.caltanor.core.model.UserProfile
import network.HttpErrorInfo
import network.HttpRequest
import response.HttpError
import results.ifFailure
import results.ifSuccess

/**
 * Request and error info are dropped; the result alone decides which action handles the outcome.
 */
class UserProfileResultHandler(
    private val callback: (user: UserProfile?, error: String?) -> Unit
) : (HttpRequest, HttpErrorInfo, HttpError) -> Unit by { _, _, result ->
    result.ifSuccess(UserProfileSuccessAction(callback))
    result.ifFailure(UserProfileErrorAction(callback))
}
