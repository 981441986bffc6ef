package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

/** How the Zoombox registration form shows one field. */
@Keep
data class BasicFieldItem(
    val visibility: Boolean? = null,
    val required: Boolean? = null,
    val text: String? = null,
    val complement: String? = null
)
