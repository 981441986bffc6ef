/*
 * Gson reads a CartCheckingProblem's action from "remove" or "replace".
 */
package com.caltanor.core.enums

import com.google.gson.annotations.SerializedName

enum class CartCheckingActionType {
    @SerializedName("remove")
    REMOVE,
    @SerializedName("replace")
    REPLACE
}
