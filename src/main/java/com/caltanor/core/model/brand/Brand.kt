/*
 * Holds a brand's settings as Gson reads them from snake_case keys. Defaults make missing keys
 * give false, 0 or null. The two methods answer lookups on the optional lists: modules and offer
 * badge images.
 */
package com.caltanor.core.model.brand

import androidx.annotation.Keep
import com.caltanor.core.model.crm.CRMModule
import com.google.gson.annotations.SerializedName

/** The supermarket brand the app belongs to; stored as JSON under CURRENT_BRAND_V7. */
@Keep
data class Brand(
    val id: Int = 0,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("ads_api_key")
    val adsApiKey: String? = null,
    @SerializedName("impulse_api_key")
    val impulseApiKey: String? = null,
    @SerializedName("impulse_secret_key")
    val impulseSecretKey: String? = null,
    @SerializedName("crm_module")
    val crmModule: CRMModule? = null,
    @SerializedName("has_general_chat")
    val hasGeneralChat: Boolean = false,
    @SerializedName("has_delivery")
    val hasDelivery: Boolean = false,
    @SerializedName("has_drivethru")
    val hasDrivethru: Boolean = false,
    @SerializedName("should_skip_delivery_methods_modal")
    val shouldSkipDeliveryMethodsModal: Boolean = false,
    @SerializedName("use_units_bulk_amount")
    var useUnitsBulkAmount: Boolean = false,
    val modules: List<Module>? = null,
    /** Badge image URL by offer kind, e.g. "club_exclusive". */
    @SerializedName("offer_images")
    val offerImages: Map<String, String>? = null
) {
    /**
     * False when modules is null, because the null-safe contains yields null and only true is
     * equal to true.
     */
    fun hasModule(module: Module): Boolean = modules?.contains(module) == true

    /**
     * Null when kind is null, when offerImages is null or when the kind has no entry; for example,
     * "club_exclusive" gives the URL mapped to it.
     */
    fun offerImageForKind(kind: String?): String? = kind?.let { offerImages?.get(it) }
}
