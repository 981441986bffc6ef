// Replacement for afollestad vvalidator (not served here): a form field with its assertions,
// conditional groups of assertions and the callback that receives its errors.
package com.afollestad.vvalidator.field

import android.view.View
import android.widget.TextView
import com.afollestad.vvalidator.assertion.Assertion

abstract class FormField<F : FormField<F, V, T>, V : View, T>(
    val view: V,
    val name: String,
    val optional: Boolean
) {
    private var onErrors: ((V, List<FieldError>) -> Unit)? = null

    private val assertions = mutableListOf<Pair<Assertion<V, *>, List<() -> Boolean>>>()
    private val conditions = mutableListOf<() -> Boolean>()
    private var validatedOnce = false

    /** Receives the field's view and its errors (empty when valid) after each validation. */
    fun onErrors(errorCallback: (view: V, errors: List<FieldError>) -> Unit): F {
        onErrors = errorCallback
        @Suppress("UNCHECKED_CAST")
        return this as F
    }

    /** Assertions added in builder only apply while condition returns true. */
    fun conditional(condition: () -> Boolean, builder: F.() -> Unit) {
        conditions.add(condition)
        try {
            @Suppress("UNCHECKED_CAST")
            (this as F).builder()
        } finally {
            conditions.removeAt(conditions.size - 1)
        }
    }

    protected fun <A : Assertion<V, *>> assert(assertion: A): A {
        assertions.add(assertion to conditions.toList())
        return assertion
    }

    /** True when the field is optional and has no value, so that nothing is checked. */
    protected abstract fun isEmptyValue(): Boolean

    abstract fun value(): FieldValue<T>

    /** Re-validates this field alone, used once the form has been validated (e.g. as text changes). */
    protected fun revalidate() {
        if (validatedOnce) validate(false)
    }

    fun validate(silent: Boolean): List<FieldError> {
        val errors = mutableListOf<FieldError>()
        if (!(optional && isEmptyValue())) {
            for ((assertion, conds) in assertions) {
                if (conds.all { it() } && !assertion.isValid(view)) {
                    errors.add(FieldError(view.id, name, assertion.describe(), assertion.javaClass))
                }
            }
        }
        if (!silent) {
            validatedOnce = true
            val callback = onErrors
            if (callback != null) {
                callback(view, errors)
            } else if (view is TextView) {
                (view as TextView).error = errors.firstOrNull()?.description
            }
        }
        return errors
    }
}
