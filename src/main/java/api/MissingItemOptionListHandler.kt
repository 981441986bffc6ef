/*
 * Adapts Fuel's handler for missing-item options to a callback taking a list and a String: the
 * FuelJson goes to MissingItemOptionListCallback on success, and the FuelError goes to
 * MissingItemOptionErrorCallback on failure.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.MissingItemOption

/**
 * =========================
 * MISSING ITEM OPTIONS
 * =========================
 */
internal class MissingItemOptionListHandler(
    private val callback: (List<MissingItemOption>?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * A Result is either a success or a failure, so exactly one wrapper runs.
     */
    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(MissingItemOptionListCallback(callback))
        result     .failure(MissingItemOptionErrorCallback(callback))
    }
}
