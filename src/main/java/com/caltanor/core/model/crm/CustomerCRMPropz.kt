package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A customer as the Propz CRM knows them. */
@Keep
data class CustomerCRMPropz(
    @SerializedName("registered")
    val isRegistered: Boolean = false
) {
    companion object
}
