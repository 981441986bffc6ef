package com.caltanor.core.enums

import com.google.gson.annotations.SerializedName

/** The codename is sent as the "mode" query parameter. */
enum class DeliveryType(val codename: String) {
    @SerializedName("delivery")
    DELIVERY("delivery"),
    @SerializedName("drivethru")
    DRIVETHRU("drivethru")
}
