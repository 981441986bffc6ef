package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.caltanor.core.enums.CRMWebViewKind
import com.google.gson.annotations.SerializedName

/** The club page a CRM shows in a web view. */
@Keep
data class CRMWebViewConfig(
    val kind: CRMWebViewKind? = null,
    @SerializedName("external_url")
    val externalUrl: String? = null
)
