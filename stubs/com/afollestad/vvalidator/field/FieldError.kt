// Replacement for afollestad vvalidator (not served here): one failed assertion of one field.
package com.afollestad.vvalidator.field

data class FieldError(
    val id: Int,
    val name: String,
    val description: String,
    val assertionType: Class<*>
) {
    override fun toString(): String = description
}
