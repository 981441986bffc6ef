package api

import com.github.kittinunf.fuel.core.FuelError

/**
 * Failure branch of MessageStringHandler: the error message.
 */
internal class MessageStringFailureCallback(
    private val callback: (String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        callback((error as FuelError).localizedMessage)
    }
}
