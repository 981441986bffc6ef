package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import offers.OfferSourceType

/** A customer as the Izio CRM knows them, with their address. */
@Keep
data class IzioCRMCustomer(
    val cpf: String? = null,
    val email: String? = null,
    @SerializedName("birth_date")
    val birthDate: String? = null,
    val street: String? = null,
    @SerializedName("street_number")
    val streetNumber: Int = 0,
    val complement: String? = null,
    val neighborhood: String? = null,
    val city: String? = null,
    val state: String? = null,
    val cep: String? = null,
    /** Whether the customer already has a club password (LoginCRMActivity asks for it, or for a new one). */
    @SerializedName("has_password")
    val hasPassword: Boolean? = null
) : OfferSourceType
