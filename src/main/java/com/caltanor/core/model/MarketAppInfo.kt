package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/**
 * A text the market publishes in the app, told apart by codename (e.g. "privacy_policy",
 * "order_in_analysis", "about_caltanor"). version is compared with UserProfile.termsOfUseVersion.
 */
@Keep
data class MarketAppInfo(
    val codename: String = "",
    val title: String = "",
    val text: String = "",
    val version: String? = null
) {
    companion object {
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<MarketAppInfo> =
            Gson().fromJson(json.toString(), object : TypeToken<List<MarketAppInfo>>() {}.type)

        @JvmStatic
        fun parseList(json: JSONArray): List<MarketAppInfo> = fromJsonArray(json)
    }
}
