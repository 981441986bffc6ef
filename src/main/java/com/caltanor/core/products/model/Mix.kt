package com.caltanor.core.products.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.io.Serializable

/** A group of variants of one product (e.g. the sizes of a drink); the first one is shown. */
@Keep
data class Mix(
    val id: Int = 0,
    var products: MutableList<Product> = mutableListOf()
) : Serializable {
    val thumbProduct: Product?
        get() = products.firstOrNull()

    companion object {
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<Mix> =
            Gson().fromJson(json.toString(), object : TypeToken<List<Mix>>() {}.type)

        @JvmStatic
        fun parseList(json: JSONArray): List<Mix> = fromJsonArray(json)
    }
}
