package com.caltanor.core.model

import androidx.annotation.Keep
import java.io.Serializable

/** A Propz CRM product's details; skuId matches OfferCRMPropz.productId. */
@Keep
data class ProductDetailsPropz(
    val skuId: String = "",
    val description: String? = null,
    val imageUrl: String? = null
) : Serializable {
    companion object
}
