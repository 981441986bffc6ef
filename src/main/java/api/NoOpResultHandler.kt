/*
 * Handler that ignores the request, the response and the byte-array result alike, whether the call
 * succeeds or fails.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

internal val NoOpResultHandler: (Request, Response, Result<ByteArray, FuelError>) -> Unit = {
        _, _, _ ->
}
