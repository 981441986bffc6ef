package com.caltanor.core.enums

import com.google.gson.annotations.SerializedName

/** The short name is sent as "gender"; toString() is the spinner label. */
enum class Gender(val shortName: String?, private val label: String) {
    @SerializedName("")
    UNKNOWN("", "Não informado"),
    @SerializedName("M")
    MALE("M", "Masculino"),
    @SerializedName("F")
    FEMALE("F", "Feminino"),
    @SerializedName("O")
    OTHER("O", "Outro");

    override fun toString(): String = label
}
