package api

import com.caltanor.core.model.Flipbook
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.Result

/**
 * Response handler of the single flipbook request: the flipbook parsed from the body on success,
 * no flipbook and the error message on failure.
 */
internal class FlipbookResultHandler(
    private val callback: (Flipbook?, String?) -> Unit
) : (Request, Response, Result<FuelJson, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<FuelJson, FuelError>) {
        result.fold(
            { body -> callback(Flipbook.fromJson(body.obj()), null) },
            { error -> callback(null, error.localizedMessage) }
        )
    }
}
