/*
 * Gson reads the CRM company from its lower-case JSON name; an unknown name reads as null.
 */
package com.caltanor.core.enums

import com.google.gson.annotations.SerializedName

enum class CRMCompany {
    @SerializedName("izio")
    IZIO,
    @SerializedName("zoombox")
    ZOOMBOX,
    @SerializedName("mercafacil")
    MERCAFACIL,
    @SerializedName("propz")
    PROPZ
}
