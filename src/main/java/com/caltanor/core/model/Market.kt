/*
 * Describes one market as Gson reads it from JSON. It carries per-market options such as the
 * service tax, the barcode scanner and the delivery-method restrictions, and it nests the
 * drive-thru Address as its own object. Every constructor parameter has a default, so keys missing
 * from the JSON keep those defaults. The companion parses a JSONArray of markets by passing its
 * text to Gson with an anonymous TypeToken that keeps the List<Market> element type.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** A market (store) of the brand, in full; stored as JSON under CURRENT_MARKET_V7. */
@Keep
data class Market(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val email: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("second_phone_number")
    val secondPhoneNumber: String? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("offers_title")
    val offersTitle: String? = null,
    val photos: List<String>? = null,
    @SerializedName("time_zone")
    val timeZone: String? = null,
    @SerializedName("delivery_time_rating")
    val deliveryTimeRating: Double = 0.0,
    @SerializedName("items_quality_rating")
    val itemsQualityRating: Double = 0.0,
    @SerializedName("items_variety_rating")
    val itemsVarietyRating: Double = 0.0,
    @SerializedName("service_tax")
    val serviceTax: Double = 0.0,
    @SerializedName("has_meliuz")
    val hasMeliuz: Boolean = false,
    @SerializedName("should_show_barcode_scanner")
    val shouldShowBarcodeScanner: Boolean = false,
    @SerializedName("should_sum_service_with_delivery_tax")
    val shouldSumServiceWithDeliveryTax: Boolean = false,
    @SerializedName("restrict_delivery_methods_by_document")
    val restrictDeliveryMethodsByDocument: Boolean = false,
    @SerializedName("restrict_delivery_methods_by_person_type")
    val restrictDeliveryMethodsByPersonType: Boolean = false,
    @SerializedName("drivethru_address")
    val drivethruAddress: Address? = null
) {
    companion object {
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<Market> =
            Gson().fromJson(json.toString(), object : TypeToken<List<Market>>() {}.type)

        /**
         * Delegates to fromJsonArray, so both names parse the same way.
         */
        @JvmStatic
        fun parseList(json: JSONArray): List<Market> = fromJsonArray(json)
    }
}
