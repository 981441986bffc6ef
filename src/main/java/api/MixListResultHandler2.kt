package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.products.model.Mix
import com.github.kittinunf.result.failure as onFailure
import com.github.kittinunf.result.success as onSuccess

/** Forwards a [Mix] list request result to the matching success or failure callback. */
class MixListResultHandler2(val callback: (List<Mix>?, String?) -> Unit) :
    Function3<Request, Response, Result<Mix, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<Mix, Exception>
    ) {
        // The Result already holds a deserialized Mix rather than a raw body, and only the branch
        // matching the outcome runs.
        result.onSuccess(MixListSuccessCallback(callback))
        result.onFailure(CategoryTabSelectListener(callback))
    }
}
