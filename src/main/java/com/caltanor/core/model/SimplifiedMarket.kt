package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** A market as listed for choosing one; the full form is Market (whose id is a String). */
@Keep
data class SimplifiedMarket(
    val id: Int = 0,
    val name: String = "",
    val address: String = ""
) {
    companion object {
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<SimplifiedMarket> =
            Gson().fromJson(json.toString(), object : TypeToken<List<SimplifiedMarket>>() {}.type)
    }
}
