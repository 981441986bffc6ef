// Replacement for afollestad vvalidator (not served here): text-change helper for inputs.
@file:JvmName("ViewExtKt")

package com.afollestad.vvalidator.util

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls cb with the new text after each change; with debounce > 0, only once typing pauses that many ms. */
@JvmOverloads
fun EditText.onTextChanged(debounce: Int = 0, cb: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            if (debounce <= 0) {
                cb(text)
            } else {
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({ cb(text) }, debounce.toLong())
            }
        }
    })
}
