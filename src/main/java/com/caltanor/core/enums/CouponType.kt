/*
 * Gson reads a Coupon's discountType from these snake_case names, e.g. "free_delivery" gives
 * FREE_DELIVERY.
 */
package com.caltanor.core.enums

import com.google.gson.annotations.SerializedName

enum class CouponType {
    @SerializedName("absolute")
    ABSOLUTE,
    @SerializedName("percentage")
    PERCENTAGE,
    @SerializedName("free_delivery")
    FREE_DELIVERY,
    @SerializedName("free_delivery_plus_percentage")
    FREE_DELIVERY_PLUS_PERCENTAGE
}
