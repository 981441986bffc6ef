package com.caltanor.core.enums

import com.google.gson.annotations.SerializedName

/** COMPLEMENT shows the web view next to the club offers; REPLACEMENT shows only the web view. */
enum class CRMWebViewKind {
    @SerializedName("complement")
    COMPLEMENT,
    @SerializedName("replacement")
    REPLACEMENT
}
