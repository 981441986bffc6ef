/*
 * Gson maps the JSON names "firebase" and "none" to these two providers.
 */
package com.caltanor.core.enums

import com.google.gson.annotations.SerializedName

enum class AuthProvider {
    @SerializedName("firebase")
    FIREBASE,
    @SerializedName("none")
    NONE
}
