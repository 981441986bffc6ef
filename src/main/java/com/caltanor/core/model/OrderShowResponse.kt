/*
 * Gson fills this order view from the order response. paymentType and onlineBuy nest objects of
 * other model classes and are null when their keys are absent, while missing number and totalPrice
 * keep empty and zero.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** An order as shown by GET orders/{id}; status "waiting" means the online payment is pending. */
@Keep
data class OrderShowResponse(
    val status: String? = null,
    @SerializedName("payment_type")
    val paymentType: PaymentType? = null,
    @SerializedName("online_buy")
    val onlineBuy: PixInfo? = null,
    val number: String = "",
    @SerializedName("total_price")
    val totalPrice: Double = 0.0,
    @SerializedName("status_display_name")
    val statusDisplayName: String? = null,
    @SerializedName("deliver_start_time")
    val deliverStartTime: String? = null,
    @SerializedName("deliver_end_time")
    val deliverEndTime: String? = null,
    @SerializedName("can_cancel")
    val canCancel: Boolean = false
) {
    /**
     * An empty companion object gives extension functions a place to attach as
     * OrderShowResponse.Companion members.
     */
    companion object
}
