package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.enums.AntifraudStatus
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards an antifraud status request result to the matching success or failure callback. */
class AntifraudStatusResultHandler(val local_field: (AntifraudStatus?, String?, String?) -> Unit)
    : Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<FuelJson, Exception>
    ) {
        // A failure, or an answer without a known status, gives a null status. Only the matching
        // branch runs.
        result.success(AntifraudStatusSuccessCallback(local_field))
        result.failure(AntifraudStatusFailureCallback(local_field))
    }
}
