package com.caltanor.core.enums

/** The kind of value a text input dialog asks for. */
enum class InputType {
    TEXT,
    TELEPHONE
}
