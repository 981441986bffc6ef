/*
 * Holds one order line filled by Gson from snake_case JSON and derives a unit price and display
 * text from it. Any unit other than "unit", null included, is shown by weight: the count times the
 * per-piece kilos, in kg from 1 up and in rounded grams below. parseList reads a whole JSONArray
 * through the shared Gson instance.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.products.model.Product
import java.io.Serializable
import org.json.JSONArray
import app.handlers.GsonProvider
import app.util.formatDecimal

@Keep
data class OrderItem(
    @SerializedName("added_by_market")
    val addedByMarket: Boolean,
    val amount: Double,
    @SerializedName("original_amount")
    val originalAmount: Double,
    @SerializedName("total_price")
    val totalPrice: Double,
    val description: String,
    @SerializedName("amount_in_kilo")
    val amountInKilo: Double? = null,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean,
    val image: String,
    @SerializedName("item_id")
    val itemId: Int,
    var stock: Double,
    var newlyPricedProduct: Product?,
    var unit: String?,
    val preferences: String?) : Serializable {
    fun getPrice(): Double {
        // A zero amount returns 0.0 instead of dividing; otherwise, for example, 12.0 / 3.0 gives
        // 4.0.
        return if (amount == 0.0)
            0.0
        else
            totalPrice / amount
    }

    fun getAmountText(): String {
        return if (unit != "unit") {
            // A missing per-piece weight counts as 0 here. Amount 3 at 0.25 kg gives "750 g", but
            // with no weight the result is "0 g".
            val amountInKilo = this.amount * (this.amountInKilo ?: 0.0)
            "${if (amountInKilo >= 1) amountInKilo.formatDecimal(1) else Math.round(amountInKilo * 1000)} ${if (amountInKilo >= 1) "kg" else "g"}"
        } else
            "${this.amount.toInt()}"
    }

    fun getOriginalAmountInKiloText():String{
        return if (unit != "unit"){
            // Here a missing weight counts as 1.0, so the original amount is read directly as
            // kilos.
            val originalAmountInKilo = this.originalAmount * (this.amountInKilo ?: 1.0)
            "${if (originalAmountInKilo >= 1) originalAmountInKilo.formatDecimal(1) else Math.round(originalAmountInKilo * 1000)} ${if (originalAmountInKilo >=1) "kg" else "g"}"
        }else
            originalAmount.formatDecimal(2)
    }

    companion object {
        fun parseList(json: JSONArray): List<OrderItem> {
            val gson = GsonProvider.getGson()
            // The anonymous TypeToken subclass keeps the List<OrderItem> element type, which
            // erasure would otherwise drop.
            val type = object : TypeToken<List<OrderItem>>() {}.type
            return gson.fromJson(json.toString(), type)
        }
    }
}
