package com.caltanor.core.products.model

import androidx.annotation.Keep
import app.cart.ShoppingCart
import app.util.formatDecimal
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

    /** How many of this product the cart holds (0 when it is not in the cart). */
    val amountInCart: Int
        get() = ShoppingCart.getInstance().getAmount(this)

    /**
     * The amount in the cart as shown in the amount fields: the count for unit products; for
     * products sold by weight, the weight it makes, e.g. 3 x 0.5 gives "1,5 kg" and 2 x 0.2 gives
     * "400 g" (the form OrderItem.getAmountText uses).
     */
    val amountInCartText: String
        get() {
            val amount = amountInCart
            val kilos = amountInKilo ?: return amount.toString()
            val total = amount * kilos
            return if (total >= 1) "${total.formatDecimal(1)} kg" else "${Math.round(total * 1000)} g"
        }

    /**
     * What this product's amount in the cart costs. With a wholesale pack (a promotion and a pack
     * of more than one unit with a pack price), each full pack costs the pack price and the
     * remaining units the unit price, e.g. a pack of 12 for 45.00 at 4.00 each: 30 units cost
     * 2 x 45.00 + 6 x 4.00 = 114.00.
     */
    val totalInCart: Double
        get() {
            val amount = amountInCart
            val packAmount = wholesalePackAmount ?: 1
            if (packAmount > 1 && promotionId != null && wholesalePackPrice > 0) {
                return (amount / packAmount) * wholesalePackPrice + (amount % packAmount) * price
            }
            return amount * price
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
