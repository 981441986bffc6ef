/*
 * Reacts to scroll changes for one of two targets, chosen by the constructor used. On the
 * information screen, scrolling hides the soft keyboard. On the privacy policy sheet, the confirm
 * button is enabled and tinted with the app color once the content is scrolled to its bottom, and
 * disabled and grayed otherwise. The mode field records the target kind so onScrollChanged knows
 * which cast is valid.
 */
package app.handlers

import android.content.Context
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.caltanor.core.activities.InformationActivity
import app.checkout.PrivacyPolicySheet
import caltanor.fgl.com.supremo.R

class ScrollListener : ViewTreeObserver.OnScrollChangedListener {
    // 0: information screen, 1: privacy policy sheet
    val mode: Int
    /**
     * Held as Any; each branch casts it to the type that matches mode.
     */
    val target: Any

    constructor(target: InformationActivity) {
        mode = 0
        this.target = target
    }
    constructor(target: PrivacyPolicySheet) {
        mode = 1
        this.target = target
    }

    override fun onScrollChanged() {

        when (mode) {
            0 -> {
                val activity = target as InformationActivity
                val binding = activity.binding
                // Hide the keyboard once the content is scrolled
                if (binding.rootLayout.scrollY != binding.scrollView.scrollY) {
                    val view = binding.scrollView
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only while the root layout's and scroll view's
                    // offsets differ.
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            else -> {
                val sheet = target as PrivacyPolicySheet
                val binding = sheet.binding
                // Enable the confirm button only when scrolled to the bottom
                if (
                    binding.scrollView.getChildAt(0).bottom <=
                    (binding.scrollView.height + binding.scrollView.scrollY)) {
                    // The bottom is reached when the child's bottom is at most the visible height
                    // plus scrollY, e.g. bottom 2000, height 800, scrollY 1200 gives 2000 <= 2000,
                    // so the button is enabled.
                    binding.confirmButton.isEnabled = true
                    binding.confirmButton.background.setTint(
                        ContextCompat.getColor(sheet.activityContext, R.color.app_color))
                } else {
                    // Scrolling back up disables the button again.
                    binding.confirmButton.isEnabled = false
                    binding.confirmButton.background.setTint(
                        ContextCompat.getColor(sheet.activityContext, R.color.gray))
                }
            }
        }
    }
}
