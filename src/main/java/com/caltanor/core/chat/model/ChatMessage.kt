package com.caltanor.core.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class ChatMessage(
    val text: String = "",
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("from_market")
    val fromMarket: Boolean = false
) {
    /** The time of day the message was sent, e.g. "14:05"; empty without a date. */
    fun getCreatedAtTime(): String =
        createdAt?.let { SimpleDateFormat("HH:mm", Locale("pt", "BR")).format(it) } ?: ""
}
