package api

import com.caltanor.core.model.DiscountManager
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.Result

/**
 * Response handler of the discount request: the parsed DiscountManager on success, no manager
 * and the error message on failure.
 */
internal class DiscountManagerResultHandler(
    private val callback: (DiscountManager?, String?) -> Unit
) : (Request, Response, Result<FuelJson, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<FuelJson, FuelError>) {
        result.fold(
            { body -> callback(DiscountManager.fromJson(body.obj()), null) },
            { error -> callback(null, error.localizedMessage) }
        )
    }
}
