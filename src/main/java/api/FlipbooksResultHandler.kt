/*
 * Adapts Fuel's handler for a flipbook list to a callback taking a list and a String: the FuelJson
 * goes to FlipbookListCallback on success, and the FuelError goes to FlipbookListErrorCallback on
 * failure.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.Flipbook

/**
 * =========================
 * FLIPBOOKS
 * =========================
 */
internal class FlipbooksResultHandler(
    private val callback: (List<Flipbook>?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * Request and Response are ignored, and only the Result picks the branch.
     */
    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(FlipbookListCallback(callback))
        result     .failure(FlipbookListErrorCallback(callback))
    }
}
