package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.PaymentTypeGroup

/** The payment type groups of a market: paid on delivery and paid online. */
@Keep
data class PaymentTypesResponse(
    val presential: List<PaymentTypeGroup> = emptyList(),
    val online: List<PaymentTypeGroup> = emptyList()
)
