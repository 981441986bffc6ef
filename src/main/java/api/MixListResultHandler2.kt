/*
 * Dispatches a JSON result typed with FuelError to a callback of a nullable Mix list and a
 * nullable String, ignoring the request and response.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.products.model.Mix
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a [Mix] list request result to the matching success or failure callback. */
class MixListResultHandler2(val callback: (List<Mix>?, String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, FuelError>
    ) {
        result.success(MixListSuccessCallback(callback))
        // The failure wrapper, named CategoryTabSelectListener, is given the FuelError and is only
        // reached when the result is a Failure.
        result.failure(CategoryTabSelectListener(callback))
    }
}
