package api

import com.caltanor.core.products.model.Mix
import com.github.kittinunf.fuel.core.FuelError

/**
 * Failure branch of MixListResultHandler2: no mixes and the error message.
 */
internal class CategoryTabSelectListener(
    private val callback: (List<Mix>?, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        callback(null, (error as FuelError).localizedMessage)
    }
}
