package com.caltanor.core.model.impulse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A product the recommendation service suggests; the URLs are called to track clicks. */
@Keep
data class ImpulseRecommendation(
    @SerializedName("id")
    val productId: String = "",
    val trackingUrl: String? = null,
    val url: String? = null
)
