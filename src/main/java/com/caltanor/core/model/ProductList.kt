package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/** A shopping list of the customer; isOwner is true for a list the customer created. */
@Keep
data class ProductList(
    val id: Int = 0,
    val name: String = "",
    @SerializedName("is_owner")
    val isOwner: Boolean = false
) {
    companion object {
        /** Reads a JSON array of lists; empty or blank text gives an empty list. */
        @JvmStatic
        fun fromJson(json: String): List<ProductList> =
            if (json.isBlank()) emptyList()
            else Gson().fromJson<List<ProductList>>(json, object : TypeToken<List<ProductList>>() {}.type) ?: emptyList()

        @JvmStatic
        fun listFromJson(json: String): List<ProductList> = fromJson(json)
    }
}
