package com.caltanor.core.enums

/**
 * A reminder frequency unit; n repetitions last n * multiplier days. It lists the same units, in
 * the same order, as PeriodUnit: both index the reminder screen's period spinner.
 */
enum class ReminderFrequency(@JvmField val multiplier: Int, private val label: String) {
    DAILY(1, "Diária"),
    WEEKLY(7, "Semanal"),
    MONTHLY(30, "Mensal");

    override fun toString(): String = label
}
