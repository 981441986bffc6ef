package handlers

import app.http.sendTracking
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.github.kittinunf.fuel.httpGet

/**
 * Receives the external recommendations for the product on screen: the up-sell (top) and
 * cross-sell (middle) recommendations, their impression URLs and an error. Without an error the
 * recommendations are kept and each impression is reported. The related products are then loaded
 * from the app's API in every case, with the ids of whatever recommendations are held.
 */
class RecommendationsCallback(private val activity: ProductDetailActivity) :
    (List<ImpulseRecommendation>?, List<ImpulseRecommendation>?, List<String>?, String?) -> Unit {

    override fun invoke(
        upsell: List<ImpulseRecommendation>?,
        crossSell: List<ImpulseRecommendation>?,
        impressionUrls: List<String>?,
        error: String?
    ) {
        if (error == null) {
            activity.upsellRecommendations = upsell
            activity.crossSellRecommendations = crossSell
            impressionUrls?.forEach { url ->
                url.httpGet().sendTracking { _, _, _ -> }
            }
        }
        activity.loadRecommendations()
    }
}
