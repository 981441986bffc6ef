/*
 * Adapts Fuel's handler to a single String callback: the FuelJson goes to DialogClickListener on
 * success, and the FuelError goes to StringErrorCallback on failure, both wrapping the callback.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/**
 * =========================
 * STRING (RAW)
 * =========================
 */
internal class StringResultHandler(
    private val callback: (String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * Only one branch fires for each Result.
     */
    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(DialogClickListener(callback))
        result     .failure(StringErrorCallback(callback))
    }
}
