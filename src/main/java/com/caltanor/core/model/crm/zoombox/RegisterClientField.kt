package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

/** The per-field settings of the Zoombox registration form. */
@Keep
data class RegisterClientField(
    val aggrement: BasicFieldItem? = null,
    val cep: BasicFieldItem? = null,
    val city: BasicFieldItem? = null,
    val classification: BasicFieldItem? = null,
    val complement: BasicFieldItem? = null,
    val confirmEmail: BasicFieldItem? = null,
    val confirmPassword: BasicFieldItem? = null,
    val cpfCnpj: BasicFieldItem? = null,
    val dateBirth: BasicFieldItem? = null,
    val documentRG: BasicFieldItem? = null,
    val email: BasicFieldItem? = null,
    val familyGroup: BasicFieldItem? = null,
    val gender: BasicFieldItem? = null,
    val maritalStatus: BasicFieldItem? = null,
    val name: BasicFieldItem? = null,
    val neighborhood: BasicFieldItem? = null,
    val number: BasicFieldItem? = null,
    val observation: BasicFieldItem? = null,
    val password: BasicFieldItem? = null,
    val privacyPolicy: BasicFieldItem? = null,
    val profession: BasicFieldItem? = null,
    val receiveNotification: BasicFieldItem? = null,
    val receiveOffer: BasicFieldItem? = null,
    val socialReason: BasicFieldItem? = null,
    val state: BasicFieldItem? = null,
    val store: BasicFieldItem? = null,
    val street: BasicFieldItem? = null,
    val telephone: BasicFieldItem? = null,
    val typePerson: BasicFieldItem? = null
)
