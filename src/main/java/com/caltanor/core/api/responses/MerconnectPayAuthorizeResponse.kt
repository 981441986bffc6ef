/*
 * Gson reads the "picpay_url" and "pix_info" keys; if either key is absent, its field is left
 * null.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.PixInfo
import com.google.gson.annotations.SerializedName

@Keep
data class MerconnectPayAuthorizeResponse(
    @SerializedName("picpay_url")
    val picPayUrl: String? = null,
    @SerializedName("pix_info")
    val pixInfo: PixInfo? = null
)
