/*
 * Describes a home banner that Gson builds from the server's JSON, mapping snake_case keys through
 * SerializedName, and turns a whole JSONArray into a list of banners.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.caltanor.core.enums.BannerKind
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.io.Serializable

/** A home banner; a tap opens its link and then acts by kind (flipbook or product list). */
@Keep
data class Banner(
    val id: Int = 0,
    val name: String = "",
    val image: String = "",
    val link: String = "",
    val kind: BannerKind? = null,
    @SerializedName("flipbook_id")
    val flipbookId: Int = 0,
    val position: Int = 0,
    @SerializedName("is_publicity")
    private val publicity: Boolean = false
) : Serializable {
    /**
     * Reads the private flag that Gson fills from "is_publicity".
     */
    fun isPublicity(): Boolean = publicity

    companion object {
        /**
         * Reparses the array's JSON text with a TypeToken that keeps the element type, so an empty
         * array gives an empty list.
         */
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<Banner> =
            Gson().fromJson(json.toString(), object : TypeToken<List<Banner>>() {}.type)
    }
}
