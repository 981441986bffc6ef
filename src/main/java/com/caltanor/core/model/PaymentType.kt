package com.caltanor.core.model

import androidx.annotation.Keep
import app.adapters.PaymentTypeItem
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** A way to pay; company tells online providers apart (e.g. "picpay", "stone_pix"). */
@Keep
data class PaymentType(
    val id: Int = 0,
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("display_label_name")
    val displayLabelName: String = "",
    val image: String = "",
    val company: String? = null,
    @SerializedName("is_online_payment")
    private val onlinePayment: Boolean = false,
    @SerializedName("max_order_value")
    val maxOrderValue: Double? = null,
    @SerializedName("installment_list")
    val installmentList: List<Installment>? = null
) {
    fun isOnlinePayment(): Boolean = onlinePayment

    /** A card installment option: the order can be split in numberOfParcels from minValue up. */
    @Keep
    data class Installment(
        val id: Int = 0,
        @SerializedName("number_of_parcels")
        val numberOfParcels: Int = 1,
        @SerializedName("min_value")
        val minValue: Double? = null
    )

    companion object {
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<PaymentType> =
            Gson().fromJson(json.toString(), object : TypeToken<List<PaymentType>>() {}.type)

        @JvmStatic
        fun parseList(json: JSONArray): List<PaymentType> = fromJsonArray(json)

        /**
         * Rows for PaymentTypeAdapter2: the payment types paid on delivery, then those paid in the
         * app under an "online" header row.
         */
        @JvmStatic
        fun toItems(paymentTypes: List<PaymentType>): List<PaymentTypeItem> {
            val (online, onDelivery) = paymentTypes.partition { it.isOnlinePayment() }
            val items = onDelivery.map { PaymentTypeItem(it, null) }.toMutableList()
            if (online.isNotEmpty()) {
                items += PaymentTypeItem(null, "online")
                items += online.map { PaymentTypeItem(it, null) }
            }
            return items
        }
    }
}
