package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.caltanor.core.enums.CRMCompany
import com.google.gson.annotations.SerializedName

/** The brand's loyalty club: which CRM company runs it and how to reach it. */
@Keep
data class CRMModule(
    val company: CRMCompany? = null,
    @SerializedName("base_url")
    val baseURL: String? = null,
    @SerializedName("mercafacil_v1_url")
    val mercafacilV1Url: String? = null,
    val token: String? = null,
    val secret: String? = null,
    @SerializedName("provides_offers")
    val providesOffers: Boolean? = null,
    @SerializedName("uses_password")
    var usesPassword: Boolean = false,
    @SerializedName("web_view_config")
    val webViewConfig: CRMWebViewConfig? = null
)
