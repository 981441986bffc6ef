package app.callbacks

import android.content.Intent
import com.caltanor.core.products.activities.ProductsActivity

/**
 * Runs when a delivery is chosen in the dialog opened from the products drawer header. When the
 * chosen market differs from the current one the products screen is started afresh for it;
 * otherwise only the header is refreshed with the new delivery method and CEP.
 */
class DeliveryDialogCallback(private val activity: ProductsActivity) : (Boolean) -> Unit {

    override fun invoke(marketChanged: Boolean) {
        if (marketChanged) {
            val intent = Intent(activity, ProductsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        } else {
            activity.updateNavigationHeader()
        }
    }
}
