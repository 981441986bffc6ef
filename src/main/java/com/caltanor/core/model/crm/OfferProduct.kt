package com.caltanor.core.model.crm

import androidx.annotation.Keep
import java.io.Serializable

/** The priced part of a Propz offer. */
@Keep
data class OfferProduct(
    val finalPrice: Double = 0.0,
    val originalPrice: Double = 0.0
) : Serializable
