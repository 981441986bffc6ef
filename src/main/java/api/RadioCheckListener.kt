package api

import com.caltanor.core.model.Market
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched on the main dispatcher by MarketHandler: hands the parsed market to
 * the callback with no error.
 */
internal class RadioCheckListener(
    private val callback: (Market?, String?) -> Unit,
    private val market: Market?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(market, null)
    }
}
