/*
 * Holds a recommendation widget and its products as Gson reads them. The companion turns a
 * JSONArray into a list of widgets.
 */
package com.caltanor.core.model.impulse

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** A recommendation widget; impressionUrl is called once it is shown. */
@Keep
data class ImpulseWidget(
    val impressionUrl: String = "",
    val recommendations: List<ImpulseRecommendation> = emptyList()
) {
    companion object {
        /**
         * Serializes the array to text, then parses it through a TypeToken of List<ImpulseWidget>.
         */
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<ImpulseWidget> =
            Gson().fromJson(json.toString(), object : TypeToken<List<ImpulseWidget>>() {}.type)

        /**
         * Gives the same result as fromJsonArray, which it calls.
         */
        @JvmStatic
        fun parseList(json: JSONArray): List<ImpulseWidget> = fromJsonArray(json)
    }
}
