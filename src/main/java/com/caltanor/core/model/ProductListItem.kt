package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** An item of a shopping list, with who changed it last. */
@Keep
data class ProductListItem(
    val description: String = "",
    @SerializedName("client_name")
    val clientName: String = "",
    val amount: Int = 0,
    @SerializedName("amount_in_kilo")
    val amountInKilo: Double? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val available: Boolean? = null,
    @SerializedName("product_id")
    val productId: Int = 0
) {
    /** The weight of one unit, e.g. 0.5 gives "500 g" and 1.25 gives "1,25 kg"; empty when unknown. */
    fun getAmountInKiloString(): String {
        val kilos = amountInKilo ?: return ""
        return if (kilos >= 1)
            "${DecimalFormat("#,##0.###", DecimalFormatSymbols(Locale("pt", "BR"))).format(kilos)} kg"
        else
            "${Math.round(kilos * 1000)} g"
    }

    companion object {
        @JvmStatic
        fun parseList(json: JSONArray): List<ProductListItem> =
            Gson().fromJson(json.toString(), object : TypeToken<List<ProductListItem>>() {}.type)
    }
}
