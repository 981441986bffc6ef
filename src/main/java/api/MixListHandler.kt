/*
 * Adapts Fuel's handler for a Mix list to a callback taking a list and a String: the FuelJson goes
 * to MixListCallback on success, and the FuelError goes to MixListErrorCallback on failure.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.products.model.Mix

/**
 * =========================
 * MIXES
 * =========================
 */
internal class MixListHandler(
    private val callback: (List<Mix>?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * Request and Response are unused here.
     */
    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(MixListCallback(callback))
        result     .failure(MixListErrorCallback(callback))
    }
}
