/*
 * Styles a text span as an app-colored link without underline, and on click clears the TextView's
 * selection before passing the click to the listener in the pair's second element.
 */
package app.http

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import caltanor.fgl.com.supremo.R

class ClickableLinkSpan(val textView: TextView,
                        val linkHandler: Pair<String, View.OnClickListener>) : ClickableSpan() {

    override fun onClick(view: View) {
        // The casts assume the clicked view is a TextView whose text is Spannable, otherwise they
        // throw.
        val spannable = (view as TextView).text as Spannable
        // Collapsing the selection to index 0 and then invalidating drops any selection left on
        // the link before the listener runs.
        Selection.setSelection(spannable, 0)
        view.invalidate()

        linkHandler.second.onClick(view)
    }


    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = ContextCompat.getColor(textView.context,
            R.color.app_color
        )
        textPaint.isUnderlineText = false
    }
}
