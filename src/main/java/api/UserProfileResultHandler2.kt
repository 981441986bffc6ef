/*
 * Routes a JSON request result to a callback of a nullable UserProfile and a nullable String, and
 * also holds a firstUpdate flag fixed at construction.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.model.UserProfile
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a [UserProfile] request result to the matching success or failure callback. */
class UserProfileResultHandler2(val firstUpdate: Boolean, val callback: (UserProfile?, String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        // firstUpdate reaches only the success wrapper; the failure wrapper, named
        // CategoryProductsFragment, gets just the callback and the exception.
        result.success(UserProfileSuccessCallback(firstUpdate, callback))
        result.failure(CategoryProductsFragment(callback))
    }
}
