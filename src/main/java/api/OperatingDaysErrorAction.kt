package api

import com.caltanor.core.model.OperatingDay
import com.github.kittinunf.fuel.core.FuelError

/**
 * Failure branch of the next available times request: no days and the error message.
 */
internal class OperatingDaysErrorAction(
    private val callback: (List<OperatingDay>, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        callback(emptyList(), (error as FuelError).localizedMessage)
    }
}
