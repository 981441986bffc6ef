package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

/** An option of a Zoombox form list (gender, marital status ...); the description is the label. */
@Keep
data class BasicItem(
    val id: Int = 0,
    val description: String = ""
) {
    override fun toString(): String = description
}
