package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** A customer review of the market shown on the brand page. */
@Keep
data class Review(
    val text: String = ""
) {
    companion object {
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<Review> =
            Gson().fromJson(json.toString(), object : TypeToken<List<Review>>() {}.type)
    }
}
