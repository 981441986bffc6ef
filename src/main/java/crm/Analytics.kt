package crm

import android.app.Activity
import android.content.Context
import android.util.Log
import com.caltanor.core.enums.AntifraudStatus
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.products.model.Product

/**
 * The app's usage events (screens, cart additions, category changes, purchases and the events
 * meant for the Firebase, Facebook and AppsFlyer trackers). No tracker SDK is part of this build,
 * so every event is written to the log under the "Analytics" tag.
 */
object Analytics {
    private const val TAG = "Analytics"

    fun trackScreen(screenName: String, activity: Activity) {
        Log.i(TAG, "screen_view $screenName (${activity.javaClass.simpleName})")
    }

    fun trackAddToCart(context: Context?, product: Product, origin: OrderItemOrigin? = null) {
        Log.i(TAG, "add_to_cart item_id=${product.id} price=${product.price} origin=${origin?.name}")
    }

    fun logCategoryChange(category: String?, subcategory: String?, filter: String?) {
        Log.i(TAG, "category_change category=$category subcategory=$subcategory filter=$filter")
    }

    fun logPurchase(activity: Activity, status: AntifraudStatus?) {
        Log.i(TAG, "purchase status=${status?.name} (${activity.javaClass.simpleName})")
    }

    /** An event with one parameter: [key] set to [value]. */
    fun logEvent(value: String?, key: String) {
        logEvent(key, mapOf(key to value))
    }

    fun logEvent(name: String, params: Map<String, Any?>) {
        Log.i(TAG, "$name $params")
    }

    fun logFacebookEvent(context: Context, name: String, valueToSum: Double?, params: Map<String, Any?>) {
        Log.i(TAG, "facebook $name value=$valueToSum $params")
    }

    fun logAppsFlyerEvent(context: Context, name: String, params: Map<String, Any?>) {
        Log.i(TAG, "appsflyer $name $params")
    }
}
