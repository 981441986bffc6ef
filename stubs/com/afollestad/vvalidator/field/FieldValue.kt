// Replacement for afollestad vvalidator (not served here): the value a field held when validated.
package com.afollestad.vvalidator.field

data class FieldValue<T>(
    val id: Int,
    val name: String,
    val value: T
) {
    fun asString(): String = value?.toString() ?: ""
}
