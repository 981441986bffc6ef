package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A saved address of the customer (or a market's drive-thru address). */
@Keep
data class Address(
    val id: Int = 0,
    val street: String? = null,
    val state: String? = null,
    val city: String? = null,
    val neighborhood: String? = null,
    @SerializedName("cep")
    val zip: String? = null,
    val number: String? = null,
    val complement: String? = null
) : Serializable {
    /** One line for pickup lists, e.g. "Rua A, 10 - Centro, Cidade/UF"; missing parts are left out. */
    fun scheduleFormattedAddress(): String {
        val streetPart = listOfNotNull(street?.takeIf { it.isNotBlank() }, number?.takeIf { it.isNotBlank() }).joinToString(", ")
        val cityPart = listOfNotNull(city?.takeIf { it.isNotBlank() }, state?.takeIf { it.isNotBlank() }).joinToString("/")
        val areaPart = listOfNotNull(neighborhood?.takeIf { it.isNotBlank() }, cityPart.takeIf { it.isNotEmpty() }).joinToString(", ")
        return listOf(streetPart, areaPart).filter { it.isNotEmpty() }.joinToString(" - ")
    }
}
