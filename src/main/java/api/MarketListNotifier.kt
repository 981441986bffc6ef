package api

import com.caltanor.core.model.Market
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched on the main dispatcher by MarketsHandler: hands the parsed markets to
 * the callback with no error.
 */
internal class MarketListNotifier(
    private val callback: (List<Market>?, String?) -> Unit,
    private val markets: List<Market>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(markets, null)
    }
}
