package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A notice the market or brand shows on start; shouldCloseApp makes dismissing it close the app. */
@Keep
data class AppNotice(
    val title: String? = null,
    val message: String? = null,
    @SerializedName("should_close_app")
    val shouldCloseApp: Boolean = false
)
