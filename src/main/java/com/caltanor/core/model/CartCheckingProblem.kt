/*
 * Turns the server's list of rejected cart items into CartCheckingProblem objects by handing the
 * JSONArray's text to Gson. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor, and keys missing from the JSON keep those defaults.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.caltanor.core.enums.CartCheckingActionType
import com.caltanor.core.products.model.Product
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/** A cart item the server rejected: REMOVE drops itemIdToRemove, REPLACE swaps in fixedItem. */
@Keep
data class CartCheckingProblem(
    val action: CartCheckingActionType = CartCheckingActionType.REMOVE,
    @SerializedName("item_id_to_remove")
    val itemIdToRemove: Int? = null,
    @SerializedName("fixed_item")
    val fixedItem: Product? = null,
    @SerializedName("error_message")
    val errorMessage: String = ""
) {
    companion object {
        /**
         * The anonymous TypeToken keeps the List<CartCheckingProblem> element type, so Gson builds
         * CartCheckingProblem objects instead of maps.
         */
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<CartCheckingProblem> =
            Gson().fromJson(json.toString(), object : TypeToken<List<CartCheckingProblem>>() {}.type)
    }
}
