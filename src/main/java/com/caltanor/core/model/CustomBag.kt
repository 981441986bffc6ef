package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** A paid bag the order is packed in; itemsCapacity items fit in one bag. */
@Keep
data class CustomBag(
    val id: Int = 0,
    val name: String = "",
    val value: Double = 0.0,
    @SerializedName("items_capacity")
    val itemsCapacity: Double = 1.0
) {
    companion object {
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<CustomBag> =
            Gson().fromJson(json.toString(), object : TypeToken<List<CustomBag>>() {}.type)
    }
}
