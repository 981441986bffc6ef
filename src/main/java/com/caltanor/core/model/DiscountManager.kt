package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The answer of discount_manager/discounts; errorMessage is set when the discount was refused,
 * totalDiscount is what the coupon takes off the order (items and delivery).
 */
@Keep
data class DiscountManager(
    @SerializedName("error_message")
    val errorMessage: String? = null,
    @SerializedName("total_discount")
    val totalDiscount: Double = 0.0
) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): DiscountManager = Gson().fromJson(json.toString(), DiscountManager::class.java)
    }
}
