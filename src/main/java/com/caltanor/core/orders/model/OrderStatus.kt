/*
 * Holds an order status with its color and label, read by Gson with display_name mapped to
 * displayName.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OrderStatus(
    val status: String,
    val color: String,
    @SerializedName("display_name")
    val displayName: String
): Serializable
