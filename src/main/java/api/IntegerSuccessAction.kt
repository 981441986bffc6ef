package api

import com.github.kittinunf.fuel.json.FuelJson

/**
 * Success branch of the chat creation request: the new chat's id, with no error.
 */
internal class IntegerSuccessAction(
    private val callback: (Int, String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        callback((result as FuelJson).obj().getInt("chat_id"), null)
    }
}
