package api

import com.caltanor.core.model.MarketAppInfo
import com.github.kittinunf.fuel.core.FuelError

/**
 * Failure branch of the general app infos request: no infos and the error message.
 */
internal class CartProductViewHolder(
    private val callback: (List<MarketAppInfo>?, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        callback(null, (error as FuelError).localizedMessage)
    }
}
