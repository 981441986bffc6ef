/*
 * Adapts Fuel's handler for friend campaign info to a callback taking a FriendCampaignInfo and a
 * String: the FuelJson goes to PaymentHeaderViewHolder on success, and the FuelError goes to
 * PaymentTypeViewHolder on failure, both wrapping the callback.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.FriendCampaignInfo

/**
 * =========================
 * FRIEND CAMPAIGN INFO
 * =========================
 */
internal class FriendCampaignInfoHandler(
    private val callback: (FriendCampaignInfo?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    override fun invoke(p1: Request, p2: Response, result: Result<FuelJson, FuelError>) {
        result.success(PaymentHeaderViewHolder(callback))
        result     .failure(PaymentTypeViewHolder(callback))
    }
}
