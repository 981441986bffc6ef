package api

/**
 * Success branch of MessageStringHandler: the request went through, so no error message is passed.
 */
internal class MessageStringSuccessCallback(
    private val callback: (String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        callback(null)
    }
}
