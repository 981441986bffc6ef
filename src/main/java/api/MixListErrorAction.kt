package api

import com.caltanor.core.products.model.Mix
import com.github.kittinunf.fuel.core.FuelError

/**
 * Failure branch of MixListResultHandler: an empty list, so callers need no null check, and the
 * error message.
 */
internal class MixListErrorAction(
    private val callback: (List<Mix>, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        callback(emptyList(), (error as FuelError).localizedMessage)
    }
}
