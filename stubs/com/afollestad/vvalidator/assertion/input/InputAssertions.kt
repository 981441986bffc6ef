// Replacement for afollestad vvalidator (not served here): the assertions of a text input.
package com.afollestad.vvalidator.assertion.input

import android.util.Patterns
import android.widget.EditText
import com.afollestad.vvalidator.assertion.Assertion

object InputAssertions {
    class NotEmptyAssertion : Assertion<EditText, NotEmptyAssertion>() {
        override fun isValid(view: EditText) = !view.text.isNullOrBlank()
        override fun defaultDescription() = "cannot be empty"
    }

    class EmailAssertion : Assertion<EditText, EmailAssertion>() {
        override fun isValid(view: EditText) =
            Patterns.EMAIL_ADDRESS.matcher(view.text?.toString()?.trim() ?: "").matches()
        override fun defaultDescription() = "must be a valid email address"
    }

    /** Bounds on the text length; every bound set must hold. */
    class LengthAssertion : Assertion<EditText, LengthAssertion>() {
        private var exactly: Int? = null
        private var atLeast: Int? = null
        private var atMost: Int? = null

        fun exactly(length: Int): LengthAssertion = apply { exactly = length }
        fun atLeast(length: Int): LengthAssertion = apply { atLeast = length }
        fun atMost(length: Int): LengthAssertion = apply { atMost = length }

        override fun isValid(view: EditText): Boolean {
            val length = view.text?.length ?: 0
            return (exactly == null || length == exactly) &&
                (atLeast == null || length >= atLeast!!) &&
                (atMost == null || length <= atMost!!)
        }

        override fun defaultDescription(): String = when {
            exactly != null -> "length must be exactly $exactly"
            atLeast != null && atMost != null -> "length must be between $atLeast and $atMost"
            atLeast != null -> "length must be at least $atLeast"
            atMost != null -> "length must be at most $atMost"
            else -> "length is invalid"
        }
    }

    class CustomAssertion(private val matcher: (EditText) -> Boolean) : Assertion<EditText, CustomAssertion>() {
        override fun isValid(view: EditText) = matcher(view)
        override fun defaultDescription() = "did not pass the condition"
    }
}
