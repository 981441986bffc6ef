package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A Pix payment request: the copy-and-paste code and when it expires (expiresIn seconds after
 * creation, or at expiresAt). Also the "online_buy" of an order (formerly named OnlineBuy).
 */
@Keep
data class PixInfo(
    @SerializedName("expires_at")
    val expiresAt: Date? = null,
    @SerializedName("expires_in")
    val expiresIn: Int? = null,
    @SerializedName("pix_qr_code")
    val pixQrCode: String? = null
) : Serializable
