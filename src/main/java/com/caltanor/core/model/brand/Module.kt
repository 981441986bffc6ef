package com.caltanor.core.model.brand

import com.google.gson.annotations.SerializedName

/** An optional feature a brand can have: ADS (sponsored products) or CRM (loyalty club). */
enum class Module {
    @SerializedName("ads")
    ADS,
    @SerializedName("crm")
    CRM
}
