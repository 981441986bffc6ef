/*
 * Reads the market's coupons from a JSONArray through Gson and formats the end date for display.
 * showEndDate parses and reformats the date with new SimpleDateFormat instances on each call.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.caltanor.core.enums.CouponType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Locale

/** A discount coupon of the market. */
@Keep
data class Coupon(
    val title: String = "",
    val text: String = "",
    val code: String = "",
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("min_purchase_value")
    val minPurchaseValue: Double = 0.0,
    @SerializedName("discount_type")
    val discountType: CouponType = CouponType.ABSOLUTE,
    @SerializedName("discount_value")
    val discountValue: Double = 0.0,
    @SerializedName("max_per_customer")
    val maxPerCustomer: Int = 0,
    @SerializedName("allowed_products")
    val allowedProducts: Collection<String>? = null
) {
    /** The end date as dd/MM/yyyy, e.g. "2021-05-10" gives "10/05/2021"; other text is kept. */
    fun showEndDate(): String {
        return try {
            // parse reads only a leading date, so "2021-05-10T23:59" also gives "10/05/2021".
            // Parsing is lenient, so "2021-13-01" rolls over to "01/01/2022".
            val date = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "BR")).parse(endDate)
            if (date != null) SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR")).format(date) else endDate
        } catch (e: Exception) {
            // Empty or undated text throws ParseException and lands here, so the raw text is shown
            // as it is.
            endDate
        }
    }

    companion object {
        /**
         * Builds the list type the same way as the other model parsers, with an anonymous
         * TypeToken.
         */
        @JvmStatic
        fun parseList(json: JSONArray): List<Coupon> =
            Gson().fromJson(json.toString(), object : TypeToken<List<Coupon>>() {}.type)
    }
}
