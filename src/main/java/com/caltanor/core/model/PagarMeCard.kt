package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** A card the customer saved with the payment provider; type is e.g. "credit" or "debit". */
@Keep
data class PagarMeCard(
    val id: String = "",
    val brand: String = "",
    @SerializedName("last_four_digits")
    val lastFourDigits: String = "",
    val type: String = ""
) {
    companion object {
        @JvmStatic
        fun parseList(json: JSONArray): List<PagarMeCard> =
            Gson().fromJson(json.toString(), object : TypeToken<List<PagarMeCard>>() {}.type)
    }
}
