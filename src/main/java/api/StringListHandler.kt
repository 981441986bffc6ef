/*
 * Adapts Fuel's handler to a callback taking a String list and a String: the FuelJson goes to
 * StringListCallback on success, and the FuelError goes to StringListErrorCallback on failure.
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
 * STRING LIST
 * =========================
 */
internal class StringListHandler(
    private val callback: (List<String>?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * Request and Response are unused.
     */
    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(StringListCallback(callback))
        result     .failure(StringListErrorCallback(callback))
    }
}
