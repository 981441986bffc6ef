/*
 * Formats a possibly null amount as Brazilian reais, with null shown as zero, e.g. R$ 0,00.
 */
package app.format

import java.text.NumberFormat
import java.util.Locale

/** Money in Brazilian reais, e.g. "R$ 1.234,56". */
object CurrencyFormatter {
    @JvmStatic
    fun format(value: Double?): String =
        NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(value ?: 0.0)
}

fun Double.toCurrency(): String = CurrencyFormatter.format(this)
