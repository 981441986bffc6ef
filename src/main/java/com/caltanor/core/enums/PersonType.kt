package com.caltanor.core.enums

/** The string value is sent as "person_type". */
enum class PersonType(val stringValue: String?) {
    PHYSICAL("physical"),
    JURIDICAL("juridical")
}
