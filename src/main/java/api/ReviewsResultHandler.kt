/*
 * Adapts Fuel's handler for reviews to a callback taking a Review list and a String: the FuelJson
 * goes to ReviewListCallback on success, and the FuelError goes to FormFragment on failure.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.Review

/**
 * =========================
 * REVIEWS
 * =========================
 */
internal class ReviewsResultHandler(
    private val callback: (List<Review>?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * Only one of the two lines below fires for each Result.
     */
    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(ReviewListCallback(callback))
        result     .failure(FormFragment(callback))
    }
}
