// Replacement for afollestad vvalidator (not served here): the outcome of validating a form.
package com.afollestad.vvalidator.form

import com.afollestad.vvalidator.field.FieldError
import com.afollestad.vvalidator.field.FieldValue

class FormResult internal constructor(
    private val errors: List<FieldError>,
    private val values: List<FieldValue<*>>
) {
    fun success(): Boolean = errors.isEmpty()

    fun hasErrors(): Boolean = errors.isNotEmpty()

    fun errors(): List<FieldError> = errors

    /** The value of the field with this name, or null. */
    operator fun get(name: String): FieldValue<*>? = values.firstOrNull { it.name == name }
}
