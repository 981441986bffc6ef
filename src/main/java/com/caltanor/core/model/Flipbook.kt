package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/** A digital leaflet of the market: a named sequence of page images. */
@Keep
data class Flipbook(
    val id: Int = 0,
    val name: String = "",
    val images: List<String> = emptyList()
) : Serializable {
    /** The cover: the first page image, or empty when there is none. */
    fun getFirstImage(): String = images.firstOrNull() ?: ""

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): Flipbook = Gson().fromJson(json.toString(), Flipbook::class.java)

        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<Flipbook> =
            Gson().fromJson(json.toString(), object : TypeToken<List<Flipbook>>() {}.type)
    }
}
