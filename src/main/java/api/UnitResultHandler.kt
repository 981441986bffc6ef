package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure as onFailure
import com.github.kittinunf.result.success as onSuccess

/** Forwards a request result to the matching success or failure callback. */
class UnitResultHandler(val callback: () -> Unit) :
    Function3<Request, Response, Result<String, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, Exception>
    ) {
        // The callback takes no arguments, so neither path passes it a value or an error message.
        result.onSuccess(ClearErrorAction(callback))
        result.onFailure(InputFocusAction(callback))
    }
}
