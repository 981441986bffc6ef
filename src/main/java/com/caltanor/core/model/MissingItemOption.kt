package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** What the market should do when an item is missing (e.g. replace it or call the customer). */
@Keep
data class MissingItemOption(
    val id: Int = 0,
    val description: String = ""
) {
    companion object {
        @JvmStatic
        fun parseList(json: JSONArray): List<MissingItemOption> =
            Gson().fromJson(json.toString(), object : TypeToken<List<MissingItemOption>>() {}.type)
    }
}
