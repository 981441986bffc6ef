/*
 * Routes a JSON request result to a callback whose CustomReview parameter is non-null, so any
 * wrapper that calls it has to supply a real review.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.model.customreviews.CustomReview
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a [CustomReview] request result to the callbacks; the failure path also gets the response. */
class CustomReviewResultHandler(val subjectField: (CustomReview, String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        result.success(CustomReviewSuccessCallback(subjectField))
        // Unlike the success branch, the failure wrapper also captures the HTTP response, which is
        // the only use of it in this handler.
        result.failure(CustomReviewFailureCallback(response, subjectField))
    }
}
