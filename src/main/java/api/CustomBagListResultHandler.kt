/*
 * Sends a JSON request result on to a callback of a nullable mutable CustomBag list and a nullable
 * String, reading only the result.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.model.CustomBag
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a [CustomBag] list request result to the matching success or failure callback. */
class CustomBagListResultHandler(val advert_type: (MutableList<CustomBag>?, String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        // Both wrappers share the one callback; exactly one of them runs, chosen by whether the
        // result is a Success or a Failure.
        result.success(CustomBagListSuccessCallback(advert_type))
        result.failure(CustomBagListFailureCallback(advert_type))
    }
}
