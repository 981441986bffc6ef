package com.caltanor.core.model.crm

import androidx.annotation.Keep
import java.io.Serializable

/** A club (CRM) offer as the app shows it; userExclusive offers were made for this customer. */
@Keep
data class OfferCRM(
    val barcode: String? = null,
    val description: String = "",
    val endDate: String = "",
    val imageCMR: String = "",
    val originalPrice: Double = 0.0,
    val priceCRM: Double = 0.0,
    val offerCRMPropz: OfferCRMPropz? = null,
    val isUserExclusive: Boolean = false
) : Serializable {
    /** The offer of a Propz item; the barcode comes from its inclusion id, else its product id. */
    constructor(offerCRMPropz: OfferCRMPropz, userExclusive: Boolean) : this(
        barcode = offerCRMPropz.properties?.productIdInclusion?.takeIf { it.isNotEmpty() } ?: offerCRMPropz.productId,
        description = offerCRMPropz.details?.description ?: "",
        endDate = offerCRMPropz.endDate,
        imageCMR = offerCRMPropz.details?.imageUrl ?: "",
        originalPrice = offerCRMPropz.offerProduct1?.originalPrice ?: 0.0,
        priceCRM = offerCRMPropz.offerProduct1?.finalPrice ?: 0.0,
        offerCRMPropz = offerCRMPropz,
        isUserExclusive = userExclusive
    )
}
