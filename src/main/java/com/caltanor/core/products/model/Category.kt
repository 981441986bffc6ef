package com.caltanor.core.products.model

import androidx.annotation.Keep
import app.impulse.MixRepository
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.io.Serializable

/**
 * A product category (a section of the market). Besides the market's own categories there are
 * fixed ones: 0 the default (highlights), -1 highlights in the feed, -2 recommendations, -3 search
 * and -5 sponsored.
 */
@Keep
data class Category(
    val id: Int = 0,
    val name: String? = null,
    @SerializedName("display_name")
    val displayName: String = "",
    val color: String? = null,
    var subcategories: List<Category>? = null,
    @SerializedName("is_bulk")
    val isBulk: Boolean = false,
    @SerializedName("adult_restricted")
    val adultRestricted: Boolean? = null
) : Serializable {
    /**
     * The mixes of the current feed (MixRepository's selected section) that this category holds:
     * -5 the sponsored ones, -1 the highlights, any other id the non-highlight mixes whose first
     * product is of this section.
     */
    val mixes: MutableList<Mix>
        get() = MixRepository.INSTANCE.getCurrentMixes().filter { mix ->
            val thumb = mix.thumbProduct
            when (id) {
                -5 -> thumb?.isPublicity() == true
                -1 -> thumb?.isHighlight() == true
                else -> thumb != null && !thumb.isHighlight() && thumb.sectionId == id
            }
        }.toMutableList()

    companion object {
        @JvmStatic
        fun defaultCategory(): Category = Category(0, "Destaques", "Destaques")

        @JvmStatic
        fun getDefault(): Category = defaultCategory()

        @JvmStatic
        fun createDefault(): Category = defaultCategory()

        @JvmStatic
        fun empty(): Category = defaultCategory()

        @JvmStatic
        fun recommendationsCategory(): Category = Category(-2, "Recomendados", "Recomendados para você")

        @JvmStatic
        fun searchCategory(): Category = Category(-3, "Busca", "Busca")

        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<Category> =
            Gson().fromJson(json.toString(), object : TypeToken<List<Category>>() {}.type)
    }
}
