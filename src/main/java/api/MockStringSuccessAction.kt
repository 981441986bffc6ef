package api

/**
 * Success branch of MockStringResultHandler: the request went through, so no error message is passed.
 */
internal class MockStringSuccessAction(
    private val callback: (String?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        callback(null)
    }
}
