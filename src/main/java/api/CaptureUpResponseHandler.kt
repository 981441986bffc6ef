/*
 * Adapts a Fuel response handler to a plain callback taking a CaptureUpResponse and a String: the
 * parsed result goes to CaptureUpResponseCallback on success, and the FuelError goes to
 * DeliveryController on failure, both wrapping the same callback.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.api.responses.CaptureUpResponse

internal class CaptureUpResponseHandler(
    private val callback: (CaptureUpResponse?, String?) -> Unit
) : Function3<Request, Response, Result<CaptureUpResponse, FuelError>, Unit> {

    override fun invoke(p1: Request, p2: Response, p3: Result<CaptureUpResponse, FuelError>) {

        p3.success(CaptureUpResponseCallback(callback))
        p3      .failure(DeliveryController(callback))
    }
}
