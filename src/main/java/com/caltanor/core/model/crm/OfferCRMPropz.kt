/*
 * Holds a Propz offer as Gson reads it. details is a mutable property outside the constructor, so
 * it can be filled after parsing. OfferCRM's secondary constructor reads both.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.caltanor.core.model.ProductDetailsPropz
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.io.Serializable

/** A personalized Propz offer; details are looked up separately by productId and set later. */
@Keep
data class OfferCRMPropz(
    val productId: String = "",
    val offerProduct1: OfferProduct? = null,
    val properties: PropertiesProduct? = null,
    val endDate: String = ""
) : Serializable {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it. It
     * stays null until assigned.
     */
    var details: ProductDetailsPropz? = null

    companion object {
        /**
         * Turns the JSONArray back into text and has Gson parse it. The anonymous TypeToken keeps
         * the element type, so the list holds OfferCRMPropz objects.
         */
        @JvmStatic
        fun fromJsonArray(json: JSONArray): List<OfferCRMPropz> =
            Gson().fromJson(json.toString(), object : TypeToken<List<OfferCRMPropz>>() {}.type)
    }
}
