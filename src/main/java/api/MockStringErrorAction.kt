package api

import com.github.kittinunf.fuel.core.FuelError

/**
 * Failure branch of MockStringResultHandler: the error message.
 */
internal class MockStringErrorAction(
    private val callback: (String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        callback((error as FuelError).localizedMessage)
    }
}
