package handlers

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/*
 * Handlers of the recommendation tracking calls fired when a related product is opened from the
 * product detail screen. The calls are fire-and-forget: the answer is only counted for the idling
 * resource by sendTracking, never read.
 */

/** Cross-sell recommendation: its tracking URL. */
object CrossSellTrackingHandler : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {}
}

/** Cross-sell recommendation: its click URL. */
object CrossSellUrlHandler : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {}
}

/** Up-sell recommendation: its tracking URL. */
object UpSellTrackingHandler : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {}
}

/** Up-sell recommendation: its click URL. */
object UpSellUrlHandler : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {}
}
