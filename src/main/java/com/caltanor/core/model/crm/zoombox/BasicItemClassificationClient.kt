package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

/** A customer classification option of the Zoombox form; the description is the label. */
@Keep
data class BasicItemClassificationClient(
    val id: Int = 0,
    val description: String = ""
) {
    override fun toString(): String = description
}
