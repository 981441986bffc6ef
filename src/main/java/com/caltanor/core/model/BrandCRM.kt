package com.caltanor.core.model

import androidx.annotation.Keep

/** The brand's CRM settings, stored as JSON under "BRAND CRM". */
@Keep
data class BrandCRM(
    val active: Boolean? = null
)
