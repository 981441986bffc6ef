// Replacement for afollestad vvalidator (not served here): a form holds its fields, validates them
// all and runs the submit callback only when none has an error.
package com.afollestad.vvalidator.form

import android.view.View
import android.widget.EditText
import com.afollestad.vvalidator.field.FieldError
import com.afollestad.vvalidator.field.FieldValue
import com.afollestad.vvalidator.field.FormField
import com.afollestad.vvalidator.field.input.InputField

class Form internal constructor(private val finder: (Int) -> View?) {
    private val fields = mutableListOf<FormField<*, *, *>>()

    /** Adds a text input. An optional field with empty text passes every assertion. */
    fun input(view: EditText, name: String? = null, optional: Boolean = false, builder: InputField.() -> Unit): InputField {
        val field = InputField(view, name ?: nameOf(view), optional)
        fields.add(field)
        field.builder()
        return field
    }

    /** Adds the text input with this view id. */
    fun input(id: Int, name: String? = null, optional: Boolean = false, builder: InputField.() -> Unit): InputField {
        val view = finder(id) as? EditText
            ?: throw IllegalArgumentException("No EditText with id $id found for the form")
        return input(view, name, optional, builder)
    }

    /** Validates the form when the view is clicked; onSubmit runs only when the form is valid. */
    fun submitWith(view: View, onSubmit: (FormResult) -> Unit): Form {
        view.setOnClickListener {
            val result = validate()
            if (result.success()) onSubmit(result)
        }
        return this
    }

    /** Same as [submitWith] for the view with this id. */
    fun submitWith(id: Int, onSubmit: (FormResult) -> Unit): Form {
        val view = finder(id) ?: throw IllegalArgumentException("No view with id $id found for the form")
        return submitWith(view, onSubmit)
    }

    /** Validates every field; unless silent, each field reports its errors. */
    fun validate(silent: Boolean = false): FormResult {
        val errors = mutableListOf<FieldError>()
        val values = mutableListOf<FieldValue<*>>()
        for (field in fields) {
            errors.addAll(field.validate(silent))
            values.add(field.value())
        }
        return FormResult(errors, values)
    }

    private fun nameOf(view: View): String =
        if (view.id == View.NO_ID) "input"
        else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "input"
        }
}
