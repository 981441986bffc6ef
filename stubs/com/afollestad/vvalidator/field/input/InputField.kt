// Replacement for afollestad vvalidator (not served here): a text input field and the assertions
// the app uses on it.
package com.afollestad.vvalidator.field.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.afollestad.vvalidator.assertion.input.InputAssertions
import com.afollestad.vvalidator.field.FieldValue
import com.afollestad.vvalidator.field.FormField

class InputField(view: EditText, name: String, optional: Boolean) :
    FormField<InputField, EditText, CharSequence>(view, name, optional) {

    init {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = revalidate()
        })
    }

    fun isNotEmpty(): InputAssertions.NotEmptyAssertion = assert(InputAssertions.NotEmptyAssertion())

    fun isEmail(): InputAssertions.EmailAssertion = assert(InputAssertions.EmailAssertion())

    fun length(): InputAssertions.LengthAssertion = assert(InputAssertions.LengthAssertion())

    /**
     * A custom check: the field fails with description when matcher returns false. Java cannot
     * name a method "assert", so Java callers call it as assertThat(description, matcher).
     */
    @JvmName("assertThat")
    fun assert(description: String, matcher: (EditText) -> Boolean): InputAssertions.CustomAssertion =
        assert(InputAssertions.CustomAssertion(matcher)).description(description)

    override fun isEmptyValue(): Boolean = view.text.isNullOrEmpty()

    override fun value(): FieldValue<CharSequence> = FieldValue(view.id, name, view.text?.toString() ?: "")
}
