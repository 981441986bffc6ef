package api

import com.github.kittinunf.fuel.core.FuelError

/**
 * Failure branch of the chat creation request: chat id 0 and the error message.
 */
internal class IntegerErrorAction(
    private val callback: (Int, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        callback(0, (error as FuelError).localizedMessage)
    }
}
