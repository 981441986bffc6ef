package com.caltanor.core.enums

/** A reminder period unit; an interval of n units lasts n * days days. */
enum class PeriodUnit(@JvmField val days: Int, private val label: String) {
    DAYS(1, "Dias"),
    WEEKS(7, "Semanas"),
    MONTHS(30, "Meses");

    override fun toString(): String = label
}
