/*
 * Routes a JSON request result to a callback of a nullable mutable PaymentType list and a nullable
 * String, using only the result argument.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.model.PaymentType
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a [PaymentType] list request result to the matching success or failure callback. */
class PaymentTypeListResultHandler(val mainLayout: (MutableList<PaymentType>?, String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        // Both wrappers close over the same callback, and the result's Success or Failure state
        // decides which one runs.
        result.success(PaymentTypeListCallback(mainLayout))
        result.failure(PaymentTypeErrorCallback(mainLayout))
    }

}
