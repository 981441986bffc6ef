/*
 * Dispatches a result whose success value is an already deserialized PaymentTypesResponse, not raw
 * JSON, to a callback of two nullable mutable PaymentTypeGroup lists and a nullable String.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.PaymentTypeGroup
import com.caltanor.core.api.responses.PaymentTypesResponse
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a [PaymentTypeGroup] request result to the matching success or failure callback. */
class PaymentTypeGroupsResultHandler(val callback: (MutableList<PaymentTypeGroup>?, MutableList<PaymentTypeGroup>?, String?) -> Unit) :
    Function3<Request, Response, Result<PaymentTypesResponse, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<PaymentTypesResponse, Exception>
    ) {
        // The success wrapper must accept a PaymentTypesResponse to match the result's value type;
        // the failure wrapper gets the exception.
        result.success(PaymentTypesResponseCallback(callback))
        result.failure(PaymentTypeGroupErrorCallback(callback))
    }
}
