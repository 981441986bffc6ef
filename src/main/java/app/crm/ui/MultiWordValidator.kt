package app.crm.ui

import android.widget.EditText

// True when the field holds at least two non-blank words separated by spaces.
object MultiWordValidator : (EditText) -> Boolean {
    override fun invoke(editText: EditText): Boolean {
        // Only spaces split words; empty pieces from repeated spaces are dropped.
        val words = editText.text
            .split(" ")
            .filter { it.trim().isNotEmpty() }
        return words.size >= 2
    }
}
