package api

import com.github.kittinunf.fuel.json.FuelJson
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of MerconnectApiClient.loadMockFile: reads the bundled mock response through
 * mockEndpointCoroutine and hands it to the completion.
 */
internal class MockFileLoadCoroutine(
    private val fileName: String,
    private val completion: (FuelJson) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mockEndpointCoroutine(fileName) { result ->
            if (result != null) {
                completion(result)
            }
        }
    }
}
