package app.checkout

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import caltanor.fgl.com.supremo.R

/**
 * Blocking progress dialog: a spinner in the app colour over the dimmed screen, with text under it
 * when one is given. Callers keep it in DialogHolder so the request callback can dismiss it.
 */
class LoadingDialog @JvmOverloads constructor(context: Context, val text: String? = null) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).toInt()
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        content.setPadding(padding, padding, padding, padding)

        val spinner = ProgressBar(context)
        spinner.isIndeterminate = true
        spinner.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_color))
        content.addView(spinner)

        if (!text.isNullOrEmpty()) {
            val label = TextView(context)
            label.text = text
            label.setTextColor(Color.WHITE)
            label.gravity = Gravity.CENTER
            label.setPadding(0, padding / 2, 0, 0)
            content.addView(label)
        }
        setContentView(content)
    }
}
