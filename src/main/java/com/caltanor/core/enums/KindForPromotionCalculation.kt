/*
 * Gson maps "full_price" and "promotional_price" in JSON to these two constants.
 */
package com.caltanor.core.enums

import com.google.gson.annotations.SerializedName

enum class KindForPromotionCalculation {
    @SerializedName("full_price")
    FULL_PRICE,
    @SerializedName("promotional_price")
    PROMOTIONAL_PRICE
}
