package com.caltanor.core.products.model

import androidx.annotation.Keep
import java.io.Serializable

/** A market offer on a product; its id is sent as the item's "offer_id". */
@Keep
data class Offer(
    val id: Int = 0,
    val kind: String = ""
) : Serializable
