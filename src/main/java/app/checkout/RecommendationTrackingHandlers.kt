package app.checkout

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/*
 * Handlers of the tracking calls fired when a product is opened from RecommendedProductsBottomSheet.
 * The calls are fire-and-forget: handleRaw only counts the answer for the idling resource.
 */

/** Impulse recommendation: its tracking URL. */
object ImpulseTrackingHandler : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {}
}

/** Impulse recommendation: its click URL. */
object ImpulseClickHandler : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {}
}

/** Ads recommendation: its tracking URL. */
object AdsTrackingHandler : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {}
}

/** Ads recommendation: its click URL. */
object AdsClickHandler : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {}
}
