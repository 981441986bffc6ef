// Replacement for afollestad vvalidator (not served here): the base of every assertion; the
// description is the message reported when the assertion fails.
package com.afollestad.vvalidator.assertion

abstract class Assertion<V, A : Assertion<V, A>> {
    private var description: String? = null

    fun description(value: String): A {
        description = value
        @Suppress("UNCHECKED_CAST")
        return this as A
    }

    abstract fun isValid(view: V): Boolean

    abstract fun defaultDescription(): String

    fun describe(): String = description ?: defaultDescription()
}
