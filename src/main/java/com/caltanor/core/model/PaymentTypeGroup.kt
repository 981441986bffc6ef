package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A group of payment types shown as one choice (e.g. "Cartão na entrega"). */
@Keep
data class PaymentTypeGroup(
    val id: Int = 0,
    @SerializedName("display_name")
    val displayName: String = "",
    val image: String = "",
    /** The types of the group, shown in PaymentTypeBottomSheet2 once the group is picked. */
    @SerializedName("payment_types")
    val paymentTypes: List<PaymentType> = emptyList()
)
