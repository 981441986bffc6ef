package api

import com.caltanor.core.model.SimplifiedMarket
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched on the main dispatcher by SimplifiedMarketListHandler: hands the parsed
 * drive-thru markets to the callback with a null error.
 */
internal class SimplifiedMarketListNotifier(
    private val callback: (List<SimplifiedMarket>?, String?) -> Unit,
    private val markets: List<SimplifiedMarket>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(markets, null)
    }
}
