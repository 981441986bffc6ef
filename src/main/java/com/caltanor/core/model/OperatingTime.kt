package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/** A delivery or pickup slot; disabled slots are shown but cannot be chosen. */
@Keep
data class OperatingTime(
    @SerializedName("start_time")
    val startTime: Date = Date(0),
    @SerializedName("end_time")
    val endTime: Date = Date(0),
    val enabled: Boolean = true
) : Serializable
