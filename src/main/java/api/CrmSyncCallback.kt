package api

import com.github.kittinunf.fuel.core.FuelError

/**
 * Failure branch of the list reminder request: no reminder values and the error message.
 */
internal class CrmSyncCallback(
    private val callback: (Int?, Int?, String?, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        callback(null, null, null, (error as FuelError).localizedMessage)
    }
}
