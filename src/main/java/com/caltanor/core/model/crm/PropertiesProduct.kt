package com.caltanor.core.model.crm

import androidx.annotation.Keep
import java.io.Serializable

/** Properties of a Propz offer; productIdInclusion is the barcode of the product it covers. */
@Keep
data class PropertiesProduct(
    val productIdInclusion: String? = null
) : Serializable
