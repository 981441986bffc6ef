/*
 * Gson reads a custom review question's kind from "text", "scale" or "options_select".
 */
package com.caltanor.core.enums

import com.google.gson.annotations.SerializedName

enum class CustomReviewQuestionKind {
    @SerializedName("text")
    TEXT,
    @SerializedName("scale")
    SCALE,
    @SerializedName("options_select")
    OPTIONS_SELECT
}
