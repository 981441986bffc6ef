package app.checkout

import android.view.View
import android.widget.Toast
import com.caltanor.core.products.model.Mix
import crm.ToastHolder

/**
 * Receives the products of the banner shown in [sheet]. The spinner is hidden either way; on
 * success the list replaces the sheet's mixes and is shown, on error a toast names the problem.
 */
class BannerProductsCallback(private val sheet: BannerBottomSheet) : (List<Mix>?, String?) -> Unit {

    override fun invoke(items: List<Mix>?, error: String?) {
        sheet.binding.activityIndicator.visibility = View.GONE
        if (error == null && items != null) {
            sheet.mixes.clear()
            sheet.mixes.addAll(items)
            sheet.binding.productsRecyclerView.visibility = View.VISIBLE
            sheet.binding.productsRecyclerView.adapter?.notifyDataSetChanged()
        } else {
            val context = sheet.context ?: return
            // Only one toast is kept: the previous one is cancelled first.
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(context, "Ocorreram problemas ao carregar os produtos do banner($error)", Toast.LENGTH_LONG)
            ToastHolder.toast = toast
            toast.show()
        }
    }
}
