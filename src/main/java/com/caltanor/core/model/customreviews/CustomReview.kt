package com.caltanor.core.model.customreviews

import androidx.annotation.Keep
import com.google.gson.Gson
import org.json.JSONObject

/** A market's custom review form, asked after an order. */
@Keep
data class CustomReview(
    val id: Int = 0,
    val questions: List<CustomReviewQuestion> = emptyList()
) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): CustomReview = Gson().fromJson(json.toString(), CustomReview::class.java)
    }
}
