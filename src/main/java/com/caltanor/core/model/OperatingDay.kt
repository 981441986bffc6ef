package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Locale

/** A day with its operating (delivery) times, e.g. "Segunda-feira" 08:00-12:00, 14:00-18:00. */
@Keep
data class OperatingDay(
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("operating_times")
    val operatingTimes: List<OperatingTime> = emptyList()
) {
    companion object {
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<OperatingDay> =
            Gson().fromJson(json.toString(), object : TypeToken<List<OperatingDay>>() {}.type)

        /** One line per day, e.g. "Segunda-feira: 08:00 às 12:00, 14:00 às 18:00". */
        @JvmStatic
        fun format(days: List<OperatingDay>): String =
            days.joinToString("\n") { day -> "${day.displayName}: ${times(day)}" }

        /** The day name and then one time per line, days apart by a blank line. */
        @JvmStatic
        fun toScheduleText(days: List<OperatingDay>): String =
            days.joinToString("\n\n") { day ->
                (listOf(day.displayName) + day.operatingTimes.map { time(it) }).joinToString("\n")
            }

        private fun times(day: OperatingDay): String =
            if (day.operatingTimes.isEmpty()) "Fechado" else day.operatingTimes.joinToString(", ") { time(it) }

        private fun time(time: OperatingTime): String {
            val format = SimpleDateFormat("HH:mm", Locale("pt", "BR"))
            return "${format.format(time.startTime)} às ${format.format(time.endTime)}"
        }
    }
}
