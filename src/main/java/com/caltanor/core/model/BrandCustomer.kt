package com.caltanor.core.model

import androidx.annotation.Keep

/** The customer's standing with the current brand. */
@Keep
data class BrandCustomer(
    val verified: Boolean = false
)
