package api

import com.caltanor.core.model.MissingItemOption
import com.github.kittinunf.fuel.core.FuelError

/**
 * Failure branch of the missing items options request: no options and the error message.
 */
internal class MissingItemOptionErrorCallback(
    private val callback: (List<MissingItemOption>?, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        callback(null, (error as FuelError).localizedMessage)
    }
}
