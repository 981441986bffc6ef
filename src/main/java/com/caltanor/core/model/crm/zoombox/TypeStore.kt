package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

/** A store the customer can pick on the Zoombox form; the name is the label. */
@Keep
data class TypeStore(
    val id: Int = 0,
    val name: String = ""
) {
    override fun toString(): String = name
}
