package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The payment socket's message about a Pix order, e.g. status "paid" or "expired". */
@Keep
data class PixWebSocketResponse(
    val status: String? = null,
    @SerializedName("order_number")
    val orderNumber: String? = null
)
