/*
 * Implements MarketplaceApi in three ways: most calls send a request to baseUrl, some answer from
 * bundled JSON files through loadMockFile, and a few complete at once with fixed values. Network
 * calls build a path under baseUrl and pack their arguments either as params pairs or as a JSON
 * string body made with org.json. The request goes through requestWithStoredToken, and the reply
 * goes to a per-endpoint handler object built around the caller's callback. Some state is shared
 * through CoreApplication.database: fetchOrderTotals writes ORDERS_TEST_LIST, which fetchOrders
 * and fetchOrderItems read back, and updateOrderNote rewrites TESTING_LISTS.
 */
package api

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.caltanor.core.api.responses.CaptureUpResponse
import com.caltanor.core.enums.AntifraudStatus
import com.caltanor.core.enums.AuthProvider
import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.model.AppNotice
import com.caltanor.core.model.CartCheckingProblem
import com.caltanor.core.model.Coupon
import com.caltanor.core.model.CustomBag
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.DiscountManager
import com.caltanor.core.model.Flipbook
import com.caltanor.core.model.FriendCampaignInfo
import com.caltanor.core.model.Market
import com.caltanor.core.model.MarketAppInfo
import com.caltanor.core.model.MissingItemOption
import com.caltanor.core.model.OperatingDay
import com.caltanor.core.model.OperatingTime
import com.caltanor.core.model.OrderShowResponse
import com.caltanor.core.model.OrderTotals
import com.caltanor.core.model.PagarMeCard
import com.caltanor.core.model.PaymentType
import com.caltanor.core.model.PaymentTypeGroup
import com.caltanor.core.model.ProductList
import com.caltanor.core.model.ProductListItem
import com.caltanor.core.model.Review
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.model.UserProfile
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.model.customreviews.CustomReview
import com.caltanor.core.orders.model.Banner
import com.caltanor.core.orders.model.Order
import com.caltanor.core.orders.model.OrderItem
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.CurrentOrder

import api.CpfStringBuilder
import app.cart.ShoppingCart
import app.core.AppConfigHolder
import app.core.CoreApplication
import app.core.toServerFormat
import app.http.handleBytes
import app.http.handleString
import app.http.handleTyped
import app.http.requestWithStoredToken
import idling.IdlingResources
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.json.FuelJson
import rc.MarketplaceApi

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Holds no state apart from baseUrl. Most methods report through a callback argument instead of a
 * return value; deleteCustomBag and updateDeliveryPreferences take no callback and report nothing.
 */
class MerconnectApiClient : MarketplaceApi {

    @JvmField
    val baseUrl = "${AppConfigHolder.getInstance().config!!.applicationId}/mapp/v2"

    /**
     * Posts an order rating to the market's ratings endpoint. The three scores are sent as given,
     * without range checks. The reply goes to FailureMessageHandler, which wraps callBack.
     */
    override fun submitAddress(
        marketId: String,
        orderNumber: String,
        review: String?,
        deliverySpeed: Int,
        itemVariety: Int,
        itemQuality: Int,
        callBack: (error: String?) -> Unit
    ) {
        val url = "$baseUrl/markets/$marketId/ratings"

        val ratingParams = mapOf(
            "order_number" to orderNumber,
            "review" to orderNumber,
            "r_delivery_time" to deliverySpeed,
            "r_items_quality" to itemQuality,
            "r_items_variety" to itemVariety,
            "review" to review
        )
        // The rating fields are nested under a single "rating" key. JSONObject turns the inner map
        // into a nested object, so the body reads {"rating":{...}}.
        val parameters = mapOf("rating" to ratingParams)
        val jsonObject = JSONObject(parameters)

        url.requestWithStoredToken(Method.POST, body = jsonObject.toString()).handleString(FailureMessageHandler(callBack))
    }

    /**
     * PATCHes the status of one customer_extra_value_requests entry, identified by itemId, inside
     * order orderId. The body is {"status": status}.
     */
    override fun rateProduct(status: String?, orderId: Int, itemId: Int, callBack: (error: String?) -> Unit) {
        val url = "$baseUrl/orders/$orderId/customer_extra_value_requests/$itemId"
        val parameterString = JSONObject(mapOf("status" to status)).toString()

        url.requestWithStoredToken(Method.PATCH, body = parameterString).handleString(VoidStringHandler(callBack))
    }

    /**
     * Posts text to the send_message endpoint of chat chatId; chatId only selects the path. The
     * reply is handled by MessageStringHandler.
     */
    override fun deleteAddress(chatId: Int, text: String, callBack: (error: String?) -> Unit) {
        val path = "${baseUrl}/chats/${chatId}/send_message"
        val jsonParameters = JSONObject(mapOf("text" to text)).toString()

        path.requestWithStoredToken(Method.POST, body = jsonParameters).handleString(MessageStringHandler(callBack))
    }

    /**
     * Requests the market's items for the given ids. The ids are joined with commas, so
     * intArrayOf(4, 9) is sent as "4,9" and an empty array as "". The current CPF and the shared
     * profile id are added to identify the customer.
     */
    override fun fetchRecommendedMixes(
        channelId: String,
        itemIds: IntArray,
        completion: (items: List<Mix>?, error: String?) -> Unit
    ) {
        val path = "${baseUrl}/markets/${channelId}/items"
        val jsonParameters = listOf(
            "items_ids" to itemIds.joinToString(","),
            "cpf" to CpfStringBuilder.cpf,
            "customer_id" to UserProfile.shared.id
        )

        path.requestWithStoredToken(params = jsonParameters).handleString(MixListResultHandler2(completion))
    }

    /**
     * Has the same parameter shape as fetchRecommendedMixes, but targets crm_recommended_items and
     * uses the key product_ids; recommendedItemIds is not sent. A null channelId is interpolated
     * into the path as the text "null".
     */
    override fun searchMixes(
        channelId: String?,
        itemIds: IntArray,
        recommendedItemIds: IntArray,
        completion: (items: List<Mix>?, error: String?) -> Unit
    ) {
        val url = "${baseUrl}/markets/$channelId/crm_recommended_items"
        val jsonParameters = listOf(
            "product_ids" to itemIds.joinToString(","),
            "cpf" to CpfStringBuilder.cpf,
            "customer_id" to UserProfile.shared.id
        )

        url.requestWithStoredToken(params = jsonParameters).handleString(MixListHandler(completion))
    }

    /**
     * Posts a list id and a phone number to the lists invite endpoint. StringResultHandler reports
     * the outcome to callBack.
     */
    override fun sendVerificationCode(listId: Int, invitedPhoneNumber: String, callBack: (error: String?) -> Unit) {
        val url = "${baseUrl}/caltanor_market_lists/invite"
        val jsonParameters = JSONObject(mapOf("id" to listId, "phone_number" to invitedPhoneNumber)).toString()

        url.requestWithStoredToken(Method.POST, body = jsonParameters).handleString(StringResultHandler(callBack))
    }

    /**
     * Posts the list id and phone number to the lists leave endpoint. The body has the same shape
     * as sendVerificationCode, but the reply goes to StringResultCallbackTransformer.
     */
    override fun rateOrder(listId: Int, phoneNumber: String, callBack: (error: String?) -> Unit) {
        val url = "$baseUrl/caltanor_market_lists/leave"
        val jsonParameters = JSONObject(mapOf("id" to listId, "phone_number" to phoneNumber)).toString()

        url.requestWithStoredToken(Method.POST, body = jsonParameters).handleString(StringResultCallbackTransformer(callBack))
    }

    /**
     * PATCHes list listId with a new name and the phone number. The id goes in the path, not the
     * body.
     */
    override fun changePassword(listId: Int, phoneNumber: String?, newName: String, completion: (error: String?) -> Unit) {
        val url = "${baseUrl}/caltanor_market_lists/$listId"
        val jsonParameters = JSONObject(mapOf("phone_number" to phoneNumber, "name" to newName)).toString()

        url.requestWithStoredToken(Method.PATCH, body = jsonParameters).handleString(StringResultHandler2(completion))
    }

    /**
     * Calls the customer's send_data_mail endpoint with no params or body, using
     * requestWithStoredToken's default method.
     */
    override fun submitById(customerId: Int, callBack: (error: String?) -> Unit) {
        val url = "$baseUrl/customers/$customerId/send_data_mail"
        url.requestWithStoredToken().handleString(StatusMessageHandler(callBack))
    }

    /**
     * Posts a product suggestion. The market, the player id and the message are nested under
     * "product_suggestion", the same body shape that signOut builds.
     */
    override fun updateAddress(channelId: String?, userId: String?, message: String, callBack: (error: String?) -> Unit) {
        val url = "$baseUrl/product_suggestions"
        val jsonObject = JSONObject(mapOf("market_id" to channelId, "player_id" to userId, "message" to message))
        val requestParameters = JSONObject(mapOf("product_suggestion" to jsonObject))

        url.requestWithStoredToken(Method.POST, body = requestParameters.toString()).handleString(StringResultHandler3(callBack))
    }

    /**
     * Fetches discount coupons. The CPF and the market id are sent as params pairs, not as a JSON
     * body.
     */
    override fun fetchCoupons(channelId: String?, cpf: String, completion: (items: List<Coupon>?, error: String?) -> Unit) {
        val path = "${baseUrl}/discount_coupons"
        val params = listOf("cpf" to cpf, "market_id" to channelId)
        path.requestWithStoredToken(params = params).handleString(CouponListResultHandler(completion))
    }

    /**
     * Ignores marketId and deliveryTypeId. The list is parsed from the bundled subcategories.json
     * by CategoryListHandler.
     */
    override fun fetchCategories(marketId: String, deliveryTypeId: Int, completion: (items: List<Category>?, error: String?) -> Unit) {
        loadMockFile("subcategories.json", CategoryListHandler(completion))
    }

    /**
     * Fetches every app_infos entry, without any market filter.
     */
    override fun fetchAllMarketApps(completion: (items: List<MarketAppInfo>?, error: String?) -> Unit) {
        val path = "$baseUrl/app_infos"
        path.requestWithStoredToken().handleString(MarketAppInfoPageHandler(completion))
    }

    /**
     * Requests one page of the market's club_offers items. The page number is passed through
     * without being checked.
     */
    override fun fetchMixesByCategory(
        marketId: String,
        page: Int,
        completion: (items: List<Mix>?, error: String?) -> Unit
    ) {
        val url = "${baseUrl}/markets/${marketId}/items/club_offers"
        url.requestWithStoredToken(params = listOf("page" to page)).handleString(MixListHandler(completion))
    }

    /**
     * Saves a reminder for list listId. Any of day, interval and time may be null, and each is
     * placed in the body as given under weekday, time_interval and send_time.
     */
    override fun updateCartItemQuantity(listId: Int, day: Int?, interval: Int?, time: String?, completion: (error: String?) -> Unit) {
        val url = "$baseUrl/caltanor_market_lists/$listId/market_list_reminders/save"
        val params = JSONObject(mapOf("weekday" to day, "time_interval" to interval, "send_time" to time))
        url.requestWithStoredToken(Method.POST, body = params.toString()).handleString(UnitResultHandler(completion))
    }

    /**
     * Fetches the users of list listId. StringListHandler delivers them to userData as strings.
     */
    override fun fetchSearchHistory(listId: Int, userData: (items: List<String>?, error: String?) -> Unit) {
        "$baseUrl/caltanor_market_lists/$listId/users".requestWithStoredToken().handleString(StringListHandler(userData))
    }

    /**
     * Reads the reminder of list listId. IntPairResultHandler splits the reply into the day,
     * interval and time arguments that updateCartItemQuantity saves.
     */
    override fun fetchDeliverySlots(
        listId: Int,
        dayAndIntervalCompletion: (day: Int?, interval: Int?,
                                  time: String?, error: String?) -> Unit
    ) {
        val url = "$baseUrl/caltanor_market_lists/$listId/get_reminder"
        url.requestWithStoredToken().handleString(IntPairResultHandler(dayAndIntervalCompletion))
    }

    /**
     * Fetches the market's custom bags. channelId only selects the path.
     */
    override fun fetchCustomBags(channelId: String?, completion: (items: List<CustomBag>?, error: String?) -> Unit) {
        val path = "${baseUrl}/markets/$channelId/custom_bags"
        path.requestWithStoredToken().handleString(CustomBagListResultHandler(completion))
    }

    /**
     * Ignores id and answers from drivethru_markets.json, the same file that
     * fetchSimplifiedMarkets reads.
     */
    override fun fetchFavoriteMarkets(id: Int, completion: (items: List<SimplifiedMarket>?, error: String?) -> Unit) {
        loadMockFile("drivethru_markets.json", SimplifiedMarketListHandler(completion))
    }

    /**
     * Ignores marketId; the market is always parsed from market_3.json.
     */
    override fun fetchMarket(marketId: Int, completion: (market: Market?, error: String?) -> Unit) {
        loadMockFile("market_3.json", MarketHandler(completion))
    }

    /**
     * Ignores brandId; the brand is always parsed from brand_67.json.
     */
    override fun fetchBrand(brandId: Int, completion: (brand: Brand?, error: String?) -> Unit) {
        loadMockFile("brand_67.json", BrandLoader(completion))
    }

    /**
     * Asks for order orderId's status. The handler passes the status, a message and an error to
     * completion.
     */
    override fun fetchAntifraudStatus(orderId: Int, completion: (status: AntifraudStatus?, message: String?, error: String?) -> Unit) {
        val url = "${baseUrl}/orders/$orderId/status"
        url.requestWithStoredToken().handleString(AntifraudStatusResultHandler(completion))
    }

    /**
     * Ignores marketId. The list is parsed from the bundled categories.json by CategoriesLoader.
     */
    override fun fetchSubcategories(marketId: String, completion: (items: List<Category>?, error: String?) -> Unit) {
        loadMockFile("categories.json", CategoriesLoader(completion))
    }

    /**
     * Ignores marketId and reads banners.json.
     */
    override fun fetchBanners(marketId: String, completion: (items: List<Banner>?, error: String?) -> Unit) {
        loadMockFile("banners.json", BannersLoader(completion))
    }

    /**
     * Ignores marketId, itemIds and categoryId; the mixes come from products.json.
     */
    override fun fetchMixesByTag(marketId: String, itemIds: IntArray, categoryId: Int,
                             completion: (items: List<Mix>?, error: String?) -> Unit) {
        loadMockFile("products.json", MixesLoader(completion))
    }

    /**
     * Fetches the app infos of a single market, unlike fetchAllMarketApps, which asks for all of
     * them.
     */
    override fun fetchMarketApps(marketId: String, completion: (items: List<MarketAppInfo>?, error: String?) -> Unit) {
        val url = "${baseUrl}/markets/$marketId/market_app_infos"
        url.requestWithStoredToken().handleString(MarketAppInfoListHandler(completion))
    }

    /**
     * Fetches flipbook id within the market given by channelId.
     */
    override fun fetchFlipbook(channelId: String?, id: Int, completion: (flipbook: Flipbook?, error: String?) -> Unit) {
        val path = "${baseUrl}/markets/${channelId}/flipbooks/$id"
        path.requestWithStoredToken().handleString(FlipbookResultHandler(completion))
    }

    /**
     * Completes at once, before returning, with false for both pickup and delivery and no error.
     * No request is made.
     */
    override fun checkPermissions(completion: (hasMarketWithBrandPickup: Boolean?, hasMarketWithBrandDelivery: Boolean?, error: String?) -> Unit) {
        completion(false, false, null)
    }

    /**
     * Sends delivery_method_id as a params pair; a null id is passed as it is.
     */
    override fun fetchPaymentTypes(deliveryMethodId: Int?, marketId: String, callBack: (items: List<PaymentType>?, error: String?) -> Unit) {
        val weirdParameters = listOf("delivery_method_id" to deliveryMethodId)
        val url = "${baseUrl}/markets/$marketId/payment_types"
        url.requestWithStoredToken(params = weirdParameters).handleString(PaymentTypeListResultHandler(callBack))
    }

    /**
     * Fetches the market's custom review definition. submitPairs later posts answers to it.
     */
    override fun fetchCustomReview(marketId: String, completion: (customReview: CustomReview?, error: String?) -> Unit) {
        val url = "$baseUrl/markets/${marketId}/custom_reviews"
        url.requestWithStoredToken().handleString(CustomReviewResultHandler(completion))
    }

    /**
     * Fetches only the market's visible ratings, from ratings/visible.
     */
    override fun fetchReviews(marketId: String, completion: (reviews: List<Review>?, error: String?) -> Unit) {
        val url = "$baseUrl/markets/${marketId}/ratings/visible"
        url.requestWithStoredToken().handleString(ReviewsResultHandler(completion))
    }

    /**
     * Uses handleTyped, so the reply is first converted by CaptureUpResponseConverter, which uses
     * a fresh Gson, and only then handed to CaptureUpResponseHandler.
     */
    override fun capturePayment(orderId: String, completion: (response: CaptureUpResponse?, error: String?) -> Unit) {
        val path = "${baseUrl}/orders/$orderId/customer_extra_value_requests"
        path.requestWithStoredToken().handleTyped( CaptureUpResponseConverter( Gson() ),
            CaptureUpResponseHandler(completion) )
    }

    /**
     * The converter parses the reply into typed data, and PaymentTypeGroupsResultHandler splits it
     * into the two group lists that completion receives.
     */
    override fun fetchPaymentTypeGroups(deliveryMethodId: Int?, marketId: String?, completion: (items: List<PaymentTypeGroup>?, items1: List<PaymentTypeGroup>?, error: String?) -> Unit) {
        val params = listOf("delivery_method_id" to deliveryMethodId)
        val url = "${baseUrl}/markets/$marketId/payment_type_groups"
        url.requestWithStoredToken(params = params).handleTyped( PaymentResponseConverter( Gson() ),
            PaymentTypeGroupsResultHandler(completion) )
    }

    /**
     * Sends the delivery method and neighborhood ids as params pairs, and either may be null. The
     * reply is parsed into operating days.
     */
    override fun fetchMarketHours(deliveryMethodId: Int?, neighborhoodId: Int?, marketId: String, completion: (items: List<OperatingDay>?, error: String?) -> Unit) {
        val params = listOf("delivery_method_id" to deliveryMethodId, "neighborhood_id" to neighborhoodId)
        val url = "${baseUrl}/markets/$marketId/next_available_times"
        url.requestWithStoredToken(params = params).handleString( OperatingDaysResultHandler(completion) )
    }

    /**
     * Sends the new window's start and end, each converted with toServerFormat. Both come from the
     * same OperatingTime.
     */
    override fun updateOperatingTime(orderId: Int, startOfTime: OperatingTime, callBack: (error: String?) -> Unit) {
        val url = "$baseUrl/orders/$orderId/update_delivery_schedule_time"
        val jsonObject = JSONObject(mapOf("new_deliver_start_time" to startOfTime.startTime.toServerFormat(),
            "new_deliver_end_time" to startOfTime.endTime.toServerFormat()))

        url.requestWithStoredToken(Method.POST, body = jsonObject.toString()).handleString(MockStringResultHandler(callBack))
    }

    /**
     * Ignores every filter argument; the methods come from delivery_methods.json.
     */
    override fun fetchDeliveryMethods(channelId: String?, mode: DeliveryType, addressId: Int?,
                                    neighborhoodId: String?, addressLat: String?, addressLon: String?,
                                    completion: (items: List<DeliveryMethod>?, error: String?) -> Unit) {
        loadMockFile("delivery_methods.json", DeliveryMethodsResultHandler(completion))
    }

    /**
     * Makes no request and completes at once with cost 10.0, fee 0.0 and no error, whatever the
     * address or item count.
     */
    override fun fetchDeliveryFee(marketId: String?, address: String?, deliveryMethodId: Int?,
                                latitude: String?, longitude: String?, itemCount: Int,
                                completion: (cost: Double?, fee: Double?, error: String?) -> Unit) {
        completion(10.0, 0.0, null)
    }

    /**
     * Searches the market's items by query and page, together with the CPF and customer id. A null
     * queryString is placed into the params as it is.
     */
    override fun fetchMixesByBrand(channelId: String?, queryString: String?, pageNumber: Int,
                             completion: (items: List<Mix>?, error: String?) -> Unit) {

        val url = "${baseUrl}/markets/$channelId/items/search"
        val parameterString = listOf("query" to queryString, "cpf" to CpfStringBuilder.cpf,
            "page" to pageNumber, "customer_id" to UserProfile.shared.id)

        url.requestWithStoredToken(params = parameterString).handleString( MixesResultHandler(completion) )
    }

    /**
     * Completes at once with no problems and no error.
     */
    override fun fetchCartProblems(cpf: String, completion: (items: List<CartCheckingProblem>?, error: String?) -> Unit) {
        completion(null, null)
    }

    /**
     * Ignores stateId and answers from the same drivethru_markets.json as fetchFavoriteMarkets.
     */
    override fun fetchSimplifiedMarkets(stateId: Int, completion: (items: List<SimplifiedMarket>?, error: String?) -> Unit) {
        loadMockFile("drivethru_markets.json", SimplifiedMarketListHandler(completion))
    }

    /**
     * Fetches every flipbook of the market; fetchFlipbook fetches a single one by id.
     */
    override fun fetchFlipbooks(marketId: String, completion: (items: List<Flipbook>?, error: String?) -> Unit) {
        val path = "${baseUrl}/markets/${marketId}/flipbooks"

        path.requestWithStoredToken().handleString( FlipbooksResultHandler(completion) )
    }

    /**
     * Reads the order list that fetchOrderTotals stores. If the stored string is non-empty, it is
     * parsed with Order.listFromJson and delivered on the main thread by orderItemsFetchCoroutine.
     * If it is empty, order_items.json is used instead. orderId is not used on either path.
     */
    override fun fetchOrderItems(orderId: Int, completion: (items: List<OrderItem>?, error: String?) -> Unit) {
        val jsonString = CoreApplication.database.getString("ORDERS_TEST_LIST")
        IdlingResources.increment()
        if(jsonString.isNotEmpty()) {
            val orders = Order.listFromJson(jsonString)
            GlobalScope.launch(Dispatchers.Main, block = orderItemsFetchCoroutine(completion, orders))
        } else
            loadMockFile("order_items.json", OrderItemsResponseHandler(completion))
        IdlingResources.decrement()
    }

    /**
     * Despite its name, this POSTs the shared profile, converted by toMap and nested under
     * "customer", to customers/save. The saved profile that comes back is passed to completion.
     */
    override fun fetchCurrentUser(completion: (user: UserProfile?, error: String?) -> Unit) {
        val path = "$baseUrl/customers/save"
        val customerInfo = UserProfile.shared.toMap()
        val parameterMap = mapOf("customer" to customerInfo)
        val parameterString: String = JSONObject(parameterMap).toString()

        path.requestWithStoredToken(Method.POST, body = parameterString).handleString(UserProfileResultHandler(completion))
    }

    /**
     * Looks the customer up by phone number, sent as q, plus the configured brand id; config!!
     * throws if no config is loaded. smsPromo is not sent; it is only handed to
     * UserProfileResultHandler2.
     */
    override fun fetchUserProfile(phoneNumber: String, smsPromo: Boolean, callBack: (user: UserProfile?, error: String?) -> Unit) {
        val path = "${baseUrl}/customers/by_phone"
        val params = listOf("q" to phoneNumber, "brand_id" to AppConfigHolder.getInstance().config!!.brandId)

        path.requestWithStoredToken(params = params).handleString(UserProfileResultHandler2(smsPromo, callBack))
    }

    /**
     * Ignores index. It rebuilds the editing order's items from the cart, stores the order under
     * ORDERS_TEST_LIST for fetchOrders and fetchOrderItems, and then calls updateBlock with 200 as
     * the first argument on success, or 400 with "Test Failed" when there is no editing order.
     */
    override fun fetchOrderTotals(index: Int, updateBlock: (
        editingCartId: Int?, editingCartSubtotal: OrderTotals?,
        orderCheckingProblem: List<CartCheckingProblem>?, checkingError: String?
    ) -> Unit) {
        IdlingResources.increment()
        // Applies the cart quantities to the editing order and stores it as the test order list
        GlobalScope.launch(Dispatchers.Main) {
            // Each cart entry maps a product id to a product and a quantity. The new item list is
            // built only from the cart, so order items whose id is not in the cart are dropped
            // when it replaces orderItems.
            val itemsAssociation = ShoppingCart.getInstance().cartItems.map { (productId, productAndQuantity) ->
                val item = ShoppingCart.editingOrder?.orderItems?.firstOrNull { it.itemId ==  productId }
                // A cart item that matches no item already in the editing order by itemId is
                // added to the order as a new item.
                val (product, quantity) = productAndQuantity
                // A matching item keeps its fields and only its amount changes: a cart quantity of
                // 3 turns amount 1.0 into 3.0. A new item starts with originalAmount 0.0, and its
                // unit is "kg" when amountInKilo is set, otherwise "unit".
                item?.copy(amount = quantity.toDouble()) ?: OrderItem(addedByMarket = false, amount = quantity.toDouble(),
                    originalAmount = 0.0, totalPrice = product.totalInCart, description = product.description ?: "",
                    amountInKilo = product.amountInKilo, outOfStock = false, image = product.imageUrl ?: "", itemId = productId,
                    stock = product.stock.toDouble(), newlyPricedProduct = null,
                    unit = if (product.amountInKilo != null) "kg" else "unit", preferences = null)
            }.toList()
            ShoppingCart.editingOrder?.orderItems = itemsAssociation
            val fullShoppingCartOrder = ShoppingCart.editingOrder
            if (fullShoppingCartOrder != null) {
                // The order is wrapped in a one-element list because readers parse this key with
                // Order.listFromJson.
                val jsonString = GsonBuilder().create().toJson(listOf(fullShoppingCartOrder))
                CoreApplication.database.setString("ORDERS_TEST_LIST", jsonString)
                updateBlock(200, null, null, null)
            } else {
                updateBlock(400, null, null, "Test Failed")
            }
        }
        IdlingResources.decrement()
    }

    /**
     * Sends the market and customer ids as a JSON body rather than as params pairs, using
     * requestWithStoredToken's default method.
     */
    override fun fetchSavedCards(customerId: Int, marketId: Int, completion: (items: List<PagarMeCard>?, error: String?) -> Unit) {
        val path = "${baseUrl}/cards"
        val parameterJson = mapOf("market_id" to marketId, "customer_id" to customerId)
        val jsonParameters = JSONObject(parameterJson).toString()

        path.requestWithStoredToken(body = jsonParameters).handleString(
            PagarMeCardListResultHandler(completion) )
    }

    /**
     * Fetches banner bannerId within the market, together with the CPF and customer id.
     * MixListResultHandler parses the result into mixes.
     */
    override fun fetchMixesByMarket(channelId: String, bannerId: Int, completion: (items: List<Mix>?, error: String?) -> Unit) {
        val url = "${baseUrl}/markets/${channelId}/banners/$bannerId"
        url.requestWithStoredToken(params = listOf("cpf" to CpfStringBuilder.cpf, "customer_id" to UserProfile.shared.id)).handleString(MixListResultHandler(completion))
    }

    /**
     * Looks up a single item by barcode within the market, together with the CPF and customer id.
     */
    override fun fetchProduct(channelId: String?, barcode: String, completion: (product: Product?, error: String?) -> Unit) {
        val url = "${baseUrl}/markets/${channelId}/items/by_barcode"
        url.requestWithStoredToken(params = listOf("barcode" to barcode, "cpf" to CpfStringBuilder.cpf, "customer_id" to UserProfile.shared.id)).handleString(ProductResultHandler(completion))
    }

    /**
     * Follows the same path as fetchOrderItems: it returns the stored ORDERS_TEST_LIST when that
     * string is non-empty, and orders.json otherwise. channelId and customerId are not used.
     */
    override fun fetchOrders(channelId: String?, customerId: Int, completion: (items: List<Order>?, error: String?) -> Unit) {
        val jsonString = CoreApplication.database.getString("ORDERS_TEST_LIST")
        IdlingResources.increment()
        if(jsonString.isNotEmpty()) {
            val orders = Order.listFromJson(jsonString)
            GlobalScope.launch(Dispatchers.Main, block = customerOrdersCoroutine(completion, orders))
        } else
            loadMockFile("orders.json", CustomerOrdersResponseHandler(completion))
        IdlingResources.decrement()
    }

    /**
     * Only listId, listName and completion are used; all other arguments are ignored. The work
     * runs on Dispatchers.Default.
     */
    override fun placeOrder(marketId: String, listId: Int?, listName: String, phoneNumber: String, items: List<Map<String, Any>>, removedItems: List<Map<String, Any>>, showPriceAndCategory: Boolean, completion: (error: String?) -> Unit) {
        IdlingResources.increment()
        // this@MerconnectApiClient is needed because, inside the launch block, a bare this would
        // be the CoroutineScope and not this client.
        GlobalScope.launch(Dispatchers.Default, block = { saveProductsListCoroutine(listId, listName, this@MerconnectApiClient, completion) })
    }

    /**
     * Creates a chat for the player, phone, name and market given. IntegerResultHandler passes the
     * new chat's id to callBack.
     */
    override fun createPaymentIntent(phoneNumber: String?, name: String?, playerId: String?, marketId: String?, callBack: (idChat: Int?, error: String?) -> Unit) {
        val path = "$baseUrl/chats"
        val jsonParameters = JSONObject(mapOf("player_id" to playerId, "phone_number" to phoneNumber, "name" to name, "market_id" to marketId))
        path.requestWithStoredToken(Method.POST, body = jsonParameters.toString()).handleString(IntegerResultHandler(callBack))
    }

    /**
     * Posts an order log entry nested under "order_log". The reply is read as bytes by
     * NoOpResultHandler, and the caller gets no result or error.
     */
    override fun deleteCustomBag(orderId: Int, message: String?) {
        val path = "$baseUrl/order_logs"
        val logParams = mapOf("order_id" to orderId, "message" to message )
        val mainParams = mapOf("order_log" to logParams )
        val jsonParameters = JSONObject(mainParams).toString()
        path.requestWithStoredToken(Method.POST, body = jsonParameters).handleBytes( NoOpResultHandler )
    }

    /**
     * A fresh Gson feeds AppNoticeConverter. handleTyped converts the reply first, then hands the
     * typed notice to AppNoticeResultHandler.
     */
    override fun fetchAppNotice(marketId: String?, brandId: Int?, callBack: (notice: AppNotice?, error: String?) -> Unit) {
        val url = "$baseUrl/app_notices"
        val requestParams = listOf("market_id" to marketId, "brand_id" to brandId)
        val parsedResponse = Gson()
        val converter = AppNoticeConverter(parsedResponse)
        val responseHandler = AppNoticeResultHandler(callBack)
        url.requestWithStoredToken(params = requestParams).handleTyped(converter, responseHandler)
    }

    /**
     * Ignores marketId and phoneNumber; ProductListsCoroutine runs on Dispatchers.Default with the
     * callback.
     */
    override fun fetchProductLists(
        marketId: String?,
        phoneNumber: String?,
        callback: (data: List<ProductList>?, error: String?) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Default, block = ProductListsCoroutine(callback))
    }

    /**
     * Removes every stored list whose id equals listId from TESTING_LISTS. With stored ids [1, 2,
     * 3] and listId 2, [1, 3] is written back. phoneNumber is not used.
     */
    override fun updateOrderNote(listId: Int, phoneNumber: String?, callBack: (error: String?) -> Unit) {
        IdlingResources.increment()
        GlobalScope.launch(Dispatchers.Default) {
            val storedLists = mutableListOf<ProductList?>()
            // The filter keeps any list whose id differs, so duplicate entries with listId are all
            // removed.
            CoreApplication.database.getString("TESTING_LISTS").let { ProductList.listFromJson(it) }.forEach { if (it.id != listId) storedLists.add(it) }
            val newList = GsonBuilder().create().toJson(storedLists)
            CoreApplication.database.setString("TESTING_LISTS", newList)
            // The rewrite finishes on Default, then DeleteListContinuation is launched on Main so
            // that callBack runs on the main thread.
            GlobalScope.launch(Dispatchers.Main, block = DeleteListContinuation(callBack))
        }
    }

    /**
     * Fetches list listId. ProductListHandler splits the reply into the list items, the
     * price-and-category flag and the delivery address.
     */
    override fun fetchProductListItems(listId: Int, callBack: (items: List<ProductListItem>?, showPriceAndCategory: Boolean?, deliveryAddress: String?, error: String?) -> Unit) {
        val url = "$baseUrl/caltanor_market_lists/$listId"
        url.requestWithStoredToken().handleString(ProductListHandler(callBack))
    }

    /**
     * Posts the order context to the discount manager. The fixed fields always go in the body; the
     * coupon and the neighborhood are added only when they are non-null. The cart summary from
     * ShoppingCart is sent as order_items.
     */
    override fun applyDiscount(
        marketId: String?,
        customerPhone: String?,
        couponCode: String?,
        cpf: String?,
        neighborhoodId: Int?,
        subtotal: Double,
        tax: Double,
        freeOfTax: Boolean,
        completion: (authorizationId: DiscountManager?, error: String?) -> Unit
    ) {
        val url = "${baseUrl}/discount_manager/discounts"
        val jsonMap = mutableMapOf<String, Any?>("market_id" to marketId,
            "customer_phone" to customerPhone,
            "cpf" to cpf,
            "is_free_of_delivery_tax" to freeOfTax,
            "order_subtotal" to subtotal,
            "delivery_tax_that_the_customer_will_pay" to tax,
            "order_items" to ShoppingCart.getInstance().summary)

        // The fixed pt-BR locale makes the uppercasing independent of the device locale; "promo10"
        // is sent as "PROMO10".
        couponCode?.let { jsonMap["coupon_code"] = it.uppercase(Locale("pt", "BR")) }
        neighborhoodId?.let { jsonMap["neighborhood_id"] = it }

        // toMap takes a read-only copy of the mutable map before JSONObject builds the body from
        // it.
        val jsonParameters = JSONObject(jsonMap.toMap()).toString()

        url.requestWithStoredToken(Method.POST, body = jsonParameters).handleString(DiscountManagerResultHandler(completion))
    }

    /**
     * Fetches one item together with the ad products. completion receives the product and the list
     * of ad products separately.
     */
    override fun fetchProductSuggestions(
        itemId: Int,
        adsProductIds: IntArray,
        productIds: IntArray,
        marketId: String,
        completion: (product: Product?, adsProductsIds: List<Product>?, error: String?) -> Unit
    ) {
        val url = "$baseUrl/markets/$marketId/items/$itemId"

        val parameters = mutableListOf<Pair<String, Any?>>("cpf" to CpfStringBuilder.cpf, "customer_id" to UserProfile.shared.id)

        // An id list is sent only when it is non-empty. For example, productIds [2, 5] with empty
        // adsProductIds adds only "product_ids" to "2,5".
        if (productIds.isNotEmpty()) parameters.add("product_ids" to productIds.joinToString(","))
        if (adsProductIds.isNotEmpty()) parameters.add("ads_product_ids" to adsProductIds.joinToString(","))

        url.requestWithStoredToken(params = parameters).handleString(ProductsAndAdsHandler(completion))
    }

    /**
     * Despite its name, this POSTs to notify_that_customer_arrived_at_market for the order;
     * StatusMessageHandler reports the result.
     */
    override fun cancelOrder(orderId: Int, completion: (error: String?) -> Unit) {
        val url = "$baseUrl/orders/$orderId/notify_that_customer_arrived_at_market"

        url.requestWithStoredToken(Method.POST).handleString( StatusMessageHandler(completion) )
    }

    /**
     * POSTs to the order's cancel endpoint with the reason and the phone number. completion gets
     * only a Boolean and no error text.
     */
    override fun verifyEmail(id: Int, message: String, phoneNumber: String, completion: (successStatus: Boolean?) -> Unit) {
        val url = "$baseUrl/orders/$id/cancel"
        val parameters = mapOf("cancellation_reason" to message, "phone_number" to phoneNumber)
        val jsonParameters = JSONObject(parameters).toString()

        url.requestWithStoredToken(Method.POST, body = jsonParameters).handleString(BooleanResultHandler(completion))
    }

    /**
     * Builds the same product_suggestion body as updateAddress, but takes the player id from the
     * database key PUSH_USER_ID_KEY instead of from an argument. The reply is read as bytes.
     */
    override fun signOut(marketId: String?, message: String?, callback: () -> Unit) {
        val path = "${baseUrl}/product_suggestions"
        val jsonObject = JSONObject(mapOf(
            "market_id" to marketId,
            "player_id" to CoreApplication.database.getString("PUSH_USER_ID_KEY"),
            "message" to message))
        val requestParameters = JSONObject(mapOf("product_suggestion" to jsonObject))

        path.requestWithStoredToken(Method.POST, body = requestParameters.toString()).handleBytes( ProductSuggestionHandler(callback) )
    }

    /**
     * Ignores the query and the coordinates; the markets are read from
     * by_neighborhood_one_market.json.
     */
    override fun fetchNearbyMarkets(queryText: String?, latitude: Int?, longitude: Int?, completion: (items: List<Market>?, error: String?) -> Unit) {
        loadMockFile("by_neighborhood_one_market.json", MarketsHandler(completion))
    }

    /**
     * A null orderId is interpolated into the path as the text "null".
     */
    override fun fetchOrder(orderId: Int?, completion: (response: OrderShowResponse?, error: String?) -> Unit) {
        val url = "$baseUrl/orders/$orderId"
        url.requestWithStoredToken().handleString(OrderShowHandler(completion))
    }

    /**
     * Requests ad product items by a comma-joined list of ids, together with the CPF and customer
     * id.
     */
    override fun fetchMixesForProducts(marketId: String, adsProductIds: IntArray, completion: (items: List<Mix>?, error: String?) -> Unit) {
        val path = "${baseUrl}/markets/$marketId/items/ads_products"
        val parameters = listOf("product_ids" to adsProductIds.joinToString(","),
            "cpf" to CpfStringBuilder.cpf, "customer_id" to UserProfile.shared.id)

        path.requestWithStoredToken(params = parameters).handleString(MixListHandler(completion))
    }

    /**
     * Calls back at once with AuthProvider.NONE for any id.
     */
    override fun fetchAuthProvider(id: Int, callback: (authProvider: AuthProvider?) -> Unit) {
        callback(AuthProvider.NONE)
    }

    /**
     * Each answer pair becomes {custom_review_question_id, answer}. For example, [(5, "yes")]
     * becomes [{"custom_review_question_id":5,"answer":"yes"}]. The answers are nested under
     * custom_review_answers_attributes inside custom_review_answer_set.
     */
    override fun submitPairs(market_id: String?, order_id: Int?, customer_id: Int?,
                                         answers: List<Pair<Int, String?>>, customReviewId: Int?, callback: (error: String?) -> Unit) {
        val url = "$baseUrl/markets/$market_id/custom_review_answer_sets"
        val parsedAnswers = mutableListOf<Map<String, Any?>>()

        // Answers keep their input order, and duplicate question ids are sent as separate entries.
        for (answer in answers) {
            val answerMap = mapOf("custom_review_question_id" to answer.first, "answer" to answer.second)
            parsedAnswers.add(answerMap)
        }

        val parametersMap = mapOf(
            "order_id" to order_id,
            "customer_id" to customer_id,
            "market_id" to market_id,
            "custom_review_id" to customReviewId,
            "custom_review_answers_attributes" to parsedAnswers
        )
        val finalParameterMap = mapOf("custom_review_answer_set" to parametersMap)
        val finalJSONObject = JSONObject(finalParameterMap).toString()
        url.requestWithStoredToken(Method.POST, body = finalJSONObject).handleString( ErrorMessageHandler(callback) )
    }

    /**
     * Sends the subtotal, phone and market as params pairs; a null subtotal is passed as it is.
     */
    override fun fetchFriendCampaign(marketId: String, phoneNumber: String, orderSubtotal: Double?,
                                         callBack: (info: FriendCampaignInfo?, error: String?) -> Unit) {
        // URL:
        val servicePath = "$baseUrl/friend_campaigns/credit"
        // Parameters:
        val parameters = listOf("order_subtotal" to orderSubtotal, "phone_number" to phoneNumber,
            "market_id" to marketId)
        // Call
        servicePath.requestWithStoredToken(params = parameters).handleString(FriendCampaignInfoHandler(callBack))
    }

    /**
     * Requests recommendations for the checkout item ids, joined with commas, together with the
     * CPF and customer id.
     */
    override fun fetchMixesByIds(marketId: String, checkoutItemsIds: IntArray,
                                          callBack: (items: List<Mix>?, error: String?) -> Unit) {
        val path = "${baseUrl}/markets/$marketId/crm_recommendations_for_you"
        val parameters = listOf("product_ids" to checkoutItemsIds.joinToString(","),
            "cpf" to CpfStringBuilder.cpf, "customer_id" to UserProfile.shared.id)

        path.requestWithStoredToken(params = parameters).handleString(MixListHandler(callBack))
    }

    /**
     * Despite its name, this creates an order chat for orderId; IdResultHandler passes the chat's
     * id to completion.
     */
    override fun fetchCartCount(orderId: Int, completion: (chatId: Int?, error: String?) -> Unit) {
        val path = "${baseUrl}/chats/create_order_chat"
        val jsonParameters = JSONObject(mapOf("order_id" to orderId)).toString()

        path.requestWithStoredToken(Method.POST, body = jsonParameters).handleString(IdResultHandler(completion))
    }

    /**
     * The body is the serialized CurrentOrder.shared, so the shared order must be complete before
     * this is called. marketId only selects the path.
     */
    override fun validateCart(
        marketId: String?,
        completion: (orderId: Int?, orderNumber: String?, statusCode: Int?,
                     problems: List<CartCheckingProblem>?, error: String?) -> Unit
    ) {
        val url = "$baseUrl/markets/$marketId/orders/create"
        val orderJson = CurrentOrder.shared.toJson()
        // Writes the whole order JSON to the Android log under the tag "json order" before sending
        // it.
        Log.i("json order", orderJson.toString())
        val body = orderJson.toString()

        url.requestWithStoredToken(Method.POST, body = body).handleString(CartCheckingProblemHandler(completion))
    }

    /**
     * Posts a push notification to a chat. marketPlayerId is sent as a single string under
     * player_ids, and the reply is discarded.
     */
    override fun updateDeliveryPreferences(chatId: String, text: String, marketId: String?, marketPlayerId: String) {
        val path = "$baseUrl/chats/send_push_notification"
        val jsonParameters = JSONObject(mapOf("player_ids" to marketPlayerId, "text" to text,
            "chat_id" to chatId, "market_id" to marketId)).toString()

        path.requestWithStoredToken(Method.POST, body = jsonParameters).handleBytes( NoOpResultHandler )
    }

    /**
     * Fetches the market's options for handling missing items.
     */
    override fun fetchMissingItemOptions(channelId: String?, completion: (items: List<MissingItemOption>?, error: String?) -> Unit) {
        val url = "$baseUrl/markets/$channelId/missing_items_options"
        url.requestWithStoredToken().handleString(MissingItemOptionListHandler(completion))
    }

    override fun checkDeliveryAvailability(deliveryMethodId: Int?, neighborhoodId: Int?, rescheduleOrderId: Int?, marketId: String,
                                   callBack: (items: List<OperatingDay>?, message: String?, error: String?) -> Unit) {
        // The method, neighborhood and reschedule order ids are ignored, and the response is
        // operating_times.json.
        loadMockFile("operating_times.json", OperatingDaysMessageLoader(callBack))
    }

    // Loads a bundled mock response by file name in the background
    fun loadMockFile(fileName: String, completion: (result: FuelJson) -> Unit) {
        // The idling counter is raised before the background launch. The parsing runs in
        // MockFileLoadCoroutine on Dispatchers.Default, so completion is not called before this
        // method returns.
        IdlingResources.increment()
        GlobalScope.launch(Dispatchers.Default, block = MockFileLoadCoroutine(fileName, completion))
    }

}
