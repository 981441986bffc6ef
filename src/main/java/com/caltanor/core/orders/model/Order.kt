package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.io.Serializable

/** A placed order of the customer, as listed by the API; also the order being edited. */
@Keep
data class Order(
    val id: Int = 0,
    @SerializedName("market_id")
    val marketId: Int = 0,
    val number: String = "",
    @SerializedName("total_price")
    val totalPrice: Double = 0.0,
    @SerializedName("service_tax")
    val serviceTax: Double = 0.0,
    @SerializedName("delivery_tax")
    val deliveryTax: Double = 0.0,
    @SerializedName("total_discounts")
    val totalDiscounts: Double = 0.0,
    @SerializedName("custom_bag_value_total")
    val customBagValueTotal: Double = 0.0,
    @SerializedName("max_items_amount")
    val maxItemsAmount: Int? = null,
    @SerializedName("order_items")
    var orderItems: List<OrderItem>? = null,
    /** Status code ("waiting", "received", ..., "done", "canceled") and its display name. */
    val status: String? = null,
    @SerializedName("status_display_name")
    val statusDisplayName: String? = null,
    /** Times as the server sends them (ISO, "yyyy-MM-ddTHH:mm..."). */
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("deliver_start_time")
    val deliverStartTime: String? = null,
    @SerializedName("deliver_end_time")
    val deliverEndTime: String? = null,
    /** Whether the order can still be cancelled or rescheduled, and whether it awaits a rating. */
    @SerializedName("can_cancel")
    val canCancel: Boolean = false,
    @SerializedName("can_rate")
    val canRate: Boolean = false,
    @SerializedName("delivery_method")
    val deliveryMethod: Method? = null
) : Serializable {
    /** How the order is handed over: type "delivery", or a pickup kind such as "drivethru". */
    @Keep
    data class Method(
        val type: String? = null,
        @SerializedName("display_name")
        val displayName: String? = null
    ) : Serializable

    fun toJson(): String = Gson().toJson(this)

    companion object {
        @JvmStatic
        fun fromJson(json: String): Order = Gson().fromJson(json, Order::class.java)

        @JvmStatic
        fun listFromJson(json: String): List<Order> =
            Gson().fromJson(json, object : TypeToken<List<Order>>() {}.type) ?: emptyList()

        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<Order> = listFromJson(json.toString())

        @JvmStatic
        fun parseList(json: JSONArray): List<Order> = fromJsonArray(json)
    }
}
