package com.caltanor.core.model.customreviews

import androidx.annotation.Keep
import com.caltanor.core.enums.CustomReviewQuestionKind
import com.google.gson.annotations.SerializedName

/** A question of a market's custom review form: free text, a scale or one of selectOptions. */
@Keep
data class CustomReviewQuestion(
    val id: Int? = null,
    val question: String = "",
    @SerializedName("select_options")
    val selectOptions: List<String>? = null,
    val kind: CustomReviewQuestionKind = CustomReviewQuestionKind.TEXT
)
