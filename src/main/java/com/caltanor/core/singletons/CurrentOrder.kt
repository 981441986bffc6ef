package com.caltanor.core.singletons

import androidx.annotation.Keep
import app.cart.Customer
import app.cart.ShoppingCart
import com.caltanor.core.model.UserProfile
import com.caltanor.core.model.CardInfo
import com.caltanor.core.model.CustomBag
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.PaymentType
import com.caltanor.core.model.PaymentTypeGroup
import com.caltanor.core.model.PixInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * The order being checked out: the choices made on the way (delivery method, time, payment) and
 * the totals and number the server gave it. One shared instance (instance, shared, working,
 * getInstance(), get(), getCurrent(), getCurrentOrder()); clear() starts a new order.
 */
@Keep
class CurrentOrder {
    var id: Int = 0
    var orderNumber: String? = null
    var totalPrice: Double = 0.0
    var totalDiscounts: Double = 0.0
    var serviceTax: Double? = null
    var deliveryMethod: DeliveryMethod? = null
    var paymentType: PaymentType? = null
    var paymentTypeGroup: PaymentTypeGroup? = null
    var pixInfo: PixInfo? = null
    var customBag: CustomBag? = null
    var missingItemsOptionId: Int? = null
    var missingItemsOption: String? = null
    var numberOfParcels: Int? = null
    /** For a cash payment: the amount the buyer pays with, so the courier brings change. */
    var changeFor: Double? = null
    /** Whether the buyer asked for Méliuz cashback on this order (information screen checkbox). */
    var hasMeliuz: Boolean = false
    var clientId: String? = null
    /** First name, last name, document, phone and email of the PicPay payer, in this order. */
    var picPayUserInfo: List<String>? = null
    var cardInfo: CardInfo? = null
    /** The chosen delivery slot as "yyyy-MM-dd HH:mm..." texts. */
    var startDTime: String? = null
    var endDTime: String? = null
    /** The coupon the discount manager accepted on checkout. */
    var couponCode: String? = null

    /** Forgets every choice, so the next checkout starts empty. */
    fun clear() {
        id = 0
        orderNumber = null
        totalPrice = 0.0
        totalDiscounts = 0.0
        serviceTax = null
        deliveryMethod = null
        paymentType = null
        paymentTypeGroup = null
        pixInfo = null
        customBag = null
        missingItemsOptionId = null
        missingItemsOption = null
        numberOfParcels = null
        changeFor = null
        hasMeliuz = false
        clientId = null
        picPayUserInfo = null
        cardInfo = null
        startDTime = null
        endDTime = null
        couponCode = null
    }

    /**
     * The body of orders/create: the checkout choices under "order", with the cart's lines (as
     * orders/check sends them) and the buyer (the saved profile's id and the details screen's
     * Customer, with the delivery address). Null choices are left out.
     */
    fun toJson(): JSONObject {
        val order = JSONObject()
        order.putOpt("delivery_method_id", deliveryMethod?.id)
        order.putOpt("delivery_tax", deliveryMethod?.tax)
        order.putOpt("round_trip", deliveryMethod?.roundTrip)
        order.putOpt("payment_type_id", paymentType?.id)
        order.putOpt("payment_type_group_id", paymentTypeGroup?.id)
        order.putOpt("custom_bag_id", customBag?.id)
        order.putOpt("missing_items_option_id", missingItemsOptionId)
        order.putOpt("missing_items_option", missingItemsOption)
        order.putOpt("number_of_parcels", numberOfParcels)
        order.putOpt("change_for", changeFor)
        order.put("has_meliuz", hasMeliuz)
        order.putOpt("client_id", clientId)
        order.putOpt("start_delivery_time", startDTime)
        order.putOpt("end_delivery_time", endDTime)
        order.putOpt("service_tax", serviceTax)
        order.putOpt("coupon_code", couponCode)
        order.put("order_items_attributes", JSONArray(ShoppingCart.getInstance().details))
        order.putOpt("customer_id", UserProfile.current().id)
        Customer.instance?.let { order.put("client_attributes", JSONObject(it.toMap())) }
        return JSONObject().put("order", order)
    }

    companion object {
        private val current = CurrentOrder()

        @JvmStatic
        fun getInstance(): CurrentOrder = current

        @get:JvmName("instanceValue")
        val instance: CurrentOrder
            get() = current

        @JvmStatic
        val shared: CurrentOrder
            get() = current

        @JvmStatic
        val working: CurrentOrder
            get() = current

        @JvmStatic
        fun get(): CurrentOrder = current

        @JvmStatic
        fun getCurrent(): CurrentOrder = current

        @JvmStatic
        fun getCurrentOrder(): CurrentOrder = current
    }
}
