package app.checkout

import android.content.Intent
import android.view.View
import com.caltanor.core.activities.CartActivity

/**
 * Buttons of the banner sheet. Kind 0 (cart button) opens the cart and closes the sheet; any other
 * kind (close button) only closes it.
 */
class BannerSheetClickListener(private val sheet: BannerBottomSheet, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            sheet.startActivity(Intent(sheet.requireContext(), CartActivity::class.java))
        }
        sheet.dismiss()
    }
}
