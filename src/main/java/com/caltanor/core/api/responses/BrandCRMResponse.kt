package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.BrandCRM
import com.google.gson.annotations.SerializedName

/** The whole body of GET brand_crms/find_by_brand. */
@Keep
data class BrandCRMResponse(
    @SerializedName("brand_crm")
    val brandCRM: BrandCRM? = null
)
