/*
 * Routes a JSON request result to a callback of a nullable Coupon list and a nullable String; the
 * request and response are ignored.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.model.Coupon
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a [Coupon] list request result to the matching success or failure callback. */
class CouponListResultHandler(val advert: (List<Coupon>?, String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        // The success wrapper, named DeliveryMethodViewHolder, receives the parsed JSON only when
        // the result is a Success; the failure wrapper gets the exception otherwise.
        result.success(DeliveryMethodViewHolder(advert))
        result.failure(CouponListFailureCallback(advert))
    }
}
