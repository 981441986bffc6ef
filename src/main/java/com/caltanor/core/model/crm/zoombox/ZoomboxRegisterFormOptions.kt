package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep

/** The Zoombox registration form: field settings and the option lists of its spinners. */
@Keep
data class ZoomboxRegisterFormOptions(
    val registerClientField: RegisterClientField? = null,
    val gender: List<BasicItem>? = null,
    val maritalStatus: List<BasicItem>? = null,
    val familyGroupTypes: List<BasicItem>? = null,
    val profession: List<BasicItem>? = null,
    val typePerson: List<BasicItem>? = null,
    val store: List<TypeStore>? = null,
    val classificationClient: List<BasicItemClassificationClient>? = null
)
