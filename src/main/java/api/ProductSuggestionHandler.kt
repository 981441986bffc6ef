package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Response handler of the product suggestion request. The body is not read: the callback only
 * learns that the request finished, whatever its outcome.
 */
internal class ProductSuggestionHandler(
    private val callback: () -> Unit
) : (Request, Response, Result<ByteArray, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {
        callback()
    }
}
