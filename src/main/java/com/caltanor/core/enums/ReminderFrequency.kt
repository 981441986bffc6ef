package com.caltanor.core.enums

/** A reminder frequency; n repetitions last n * multiplier days. */
enum class ReminderFrequency(@JvmField val multiplier: Int, private val label: String) {
    WEEKLY(7, "Semanal"),
    BIWEEKLY(14, "Quinzenal"),
    MONTHLY(30, "Mensal");

    override fun toString(): String = label
}
