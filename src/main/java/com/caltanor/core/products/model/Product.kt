package com.caltanor.core.products.model

import androidx.annotation.Keep
import com.caltanor.core.enums.KindForPromotionCalculation
import com.caltanor.core.model.crm.OfferCRM
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A product (market item). Two products are equal when their ids are equal, so a repriced copy
 * of an item replaces the old one in the cart and in mixes.
 */
@Keep
class Product(
    val id: Int = 0,
    @SerializedName("product_id")
    val productId: Int = 0,
    @SerializedName("category_id")
    val categoryId: Int = 0,
    @SerializedName("section_id")
    val sectionId: Int = 0,
    val description: String? = null,
    @SerializedName("additional_info")
    val additionalInfo: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val barcode: String? = null,
    val price: Double = 0.0,
    @SerializedName("original_price")
    val originalPrice: Double = 0.0,
    @SerializedName("kilogram_price")
    val kilogramPrice: Double = 0.0,
    @SerializedName("amount_in_kilo")
    val amountInKilo: Double? = null,
    var stock: Long = 0L,
    @SerializedName("has_free_delivery")
    val hasFreeDelivery: Boolean = false,
    @SerializedName("is_offer")
    private val offer: Boolean = false,
    @SerializedName("is_highlight")
    private val highlight: Boolean = false,
    @SerializedName("is_publicity")
    private val publicity: Boolean = false,
    @SerializedName("highest_priority_offer")
    val highestPriorityOffer: Offer? = null,
    @SerializedName("offer_crm")
    var offerCRM: OfferCRM? = null,
    @SerializedName("promotion_id")
    val promotionId: Int? = null,
    @SerializedName("promotion_kind")
    val promotionKind: String? = null,
    @SerializedName("promotion_full_description")
    val promotionFullDescription: String? = null,
    @SerializedName("promotion_labels")
    val promotionLabels: List<String>? = null,
    @SerializedName("promotion_table")
    val promotionTable: List<PromotionTableItem>? = null,
    @SerializedName("kind_for_promotion_calculation")
    val kindForPromotionCalculation: KindForPromotionCalculation? = null,
    @SerializedName("wholesale_pack_amount")
    val wholesalePackAmount: Int? = null,
    @SerializedName("wholesale_pack_price")
    val wholesalePackPrice: Double = 0.0,
    @SerializedName("preferences_options")
    val preferencesOptions: PreferencesOptions? = null,
    @SerializedName("filter_id")
    val filterId: Int? = null
) : Serializable {

    /** One step of a promotion table: the amount that must be bought. */
    @Keep
    data class PromotionTableItem(
        val amount: Int = 0
    ) : Serializable

    /** The choice a customer makes when adding the product, e.g. how the meat is cut. */
    @Keep
    data class PreferencesOptions(
        val question: String? = null,
        val options: List<String>? = null
    ) : Serializable

    fun isOffer(): Boolean = offer

    fun isHighlight(): Boolean = highlight

    fun isPublicity(): Boolean = publicity

    /** The weight of one unit, e.g. 0.5 gives "500 g" and 1.25 gives "1,25 kg"; empty when unknown. */
    fun getAmountInKiloString(): String {
        val kilos = amountInKilo ?: return ""
        return if (kilos >= 1)
            "${DecimalFormat("#,##0.###", DecimalFormatSymbols(Locale("pt", "BR"))).format(kilos)} kg"
        else
            "${Math.round(kilos * 1000)} g"
    }

    fun toJson(): String = Gson().toJson(this)

    override fun equals(other: Any?): Boolean = other is Product && other.id == id

    override fun hashCode(): Int = id

    override fun toString(): String = "Product(id=$id, description=$description)"

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): Product = Gson().fromJson(json.toString(), Product::class.java)

        @JvmStatic
        fun parse(json: JSONObject): Product = fromJson(json)
    }
}
