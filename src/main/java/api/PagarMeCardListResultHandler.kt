/*
 * Routes a JSON request result to a callback of a nullable PagarMeCard list and a nullable String;
 * the response parameter is named data and is unused.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.caltanor.core.model.PagarMeCard
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

/** Forwards a [PagarMeCard] list request result to the matching success or failure callback. */
class PagarMeCardListResultHandler(val callback: (List<PagarMeCard>?, String?) -> Unit) :
    Function3<Request, Response, Result<FuelJson, Exception>, Unit> {

    override fun invoke(
        request: Request,
        data: Response,
        result: Result<FuelJson, Exception>
    ) {
        // On Success the parsed JSON goes to RecommendationsResponseHandler, and on Failure the
        // exception goes to RegistrationCallback; only one of them runs.
        result.success(RecommendationsResponseHandler(callback))
        result.failure(RegistrationCallback(callback))
    }
}
