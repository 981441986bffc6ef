/*
 * Parses the order totals from a JSONObject by reading its text with Gson. The JSON key "number"
 * fills orderNumber, and missing keys keep the zero and empty defaults.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/** The totals the server computed for the order being checked out. */
@Keep
data class OrderTotals(
    val id: Int = 0,
    @SerializedName("number")
    val orderNumber: String = "",
    @SerializedName("total_price")
    val totalPrice: Double = 0.0,
    @SerializedName("total_discounts")
    val totalDiscounts: Double = 0.0,
    @SerializedName("service_tax")
    val serviceTax: Double = 0.0,
    @SerializedName("delivery_tax")
    val deliveryTax: Double = 0.0
) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): OrderTotals = Gson().fromJson(json.toString(), OrderTotals::class.java)

        /**
         * Another name for fromJson, so both names return the same parse.
         */
        @JvmStatic
        fun parse(json: JSONObject): OrderTotals = fromJson(json)
    }
}
