// Replacement for afollestad vvalidator (com.afollestad:vvalidator), which no registry here serves:
// the entry points that start a form DSL on an activity or a fragment.
@file:JvmName("VvalidatorKt")

package com.afollestad.vvalidator

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.vvalidator.form.Form

/** Builds a form whose fields are looked up in this activity. */
fun FragmentActivity.form(builder: Form.() -> Unit): Form =
    Form { id -> findViewById<View>(id) }.apply(builder)

/** Builds a form whose fields are looked up in this fragment's view (or its dialog, or its activity). */
fun Fragment.form(builder: Form.() -> Unit): Form =
    Form { id ->
        view?.findViewById<View>(id)
            ?: (this as? DialogFragment)?.dialog?.findViewById<View>(id)
            ?: activity?.findViewById<View>(id)
    }.apply(builder)
