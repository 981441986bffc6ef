package extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TtsSpan
import android.widget.TextView
import app.http.ApiRequestKt

/** Renders the text as HTML; newlines become line breaks (see ApiRequestKt.toHtml). */
fun String.fromHtml(): Spanned = ApiRequestKt.toHtml(this)

/** Keeps only the digits, e.g. "(11) 9 1234-5678" becomes "11912345678". */
fun String.onlyNumbers(): String = filter { it in '0'..'9' }

/**
 * Marks each number of the current text so a screen reader reads it as a quantity ("doze")
 * instead of digit by digit. Numbers are looked up in order, each after the previous one; a number
 * not found in the text is skipped.
 */
fun TextView.setAccessibleNumbers(numbers: List<String>) {
    val spannable = SpannableString(text)
    val plain = spannable.toString()
    var from = 0
    for (number in numbers) {
        val index = plain.indexOf(number, from)
        if (index < 0) continue
        spannable.setSpan(TtsSpan.CardinalBuilder(number).build(), index, index + number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        from = index + number.length
    }
    text = spannable
}
