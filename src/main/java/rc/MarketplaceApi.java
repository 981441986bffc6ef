/*
 * Declares marketplace operations that callers invoke without waiting for a return value: every
 * abstract method is void and, apart from deleteCustomBag and updateDeliveryPreferences, takes a
 * Kotlin function as its last parameter to receive the outcome. Most callbacks are Function2
 * values pairing a payload with a String, while others use Function0 through Function5 to pass
 * zero or several values at once. Boxed Integer, Double and String parameters admit null, unlike
 * int, double and boolean ones. The nested MarketApiDefaults class holds static helpers that take
 * an implementation plus an int mask, mostly replace flagged parameters with fixed defaults, and
 * forward to the interface method of the same name.
 */
package rc;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.enums.AuthProvider;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.model.Review;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public interface MarketplaceApi {

    /**
     * Takes a list of Kotlin Pair values, each an Integer with a String, alongside three boxed
     * Integers that may be null; the outcome arrives as a single String through a Function1.
     */
    void submitPairs(
            String key,
            Integer firstValue,
            Integer secondValue,
            List<Pair<Integer, String>> pairs,
            Integer extraValue,
            Function1<? super String, Unit> onResult);

    /**
     * The int marketId cannot be null, unlike the boxed Integer market ids taken by
     * fetchAppNotice, fetchNearbyMarkets-style lookups and fetchMarketHours.
     */
    void fetchMarket(int marketId, Function2<? super Market, ? super String, Unit> onResult);

    /**
     * Identifies the user by a String here, while fetchSearchHistory, fetchAuthProvider and
     * changePassword take an int userId, so callers must hold the matching form.
     */
    void fetchCustomBags(
            String userId,
            Function2<? super List<CustomBag>, ? super String, Unit> onResult);

    /**
     * No callback is accepted, so callers of this interface get neither a result nor a completion
     * signal for this call.
     */
    void deleteCustomBag(int bagId, String userId);

    /**
     * Both arguments are boxed and may be null; MarketApiDefaults.fetchAppNotice nulls them
     * through mask bits 1 and 2.
     */
    void fetchAppNotice(
            String userId,
            Integer marketId,
            Function2<? super AppNotice, ? super String, Unit> onResult);

    /**
     * orderId is a boxed Integer here, whereas cancelOrder, fetchAntifraudStatus and
     * fetchOrderItems take a primitive int.
     */
    void fetchOrder(Integer orderId,
                    Function2<? super OrderShowResponse, ? super String, Unit> onResult);

    void fetchSearchHistory(int userId, Function2<? super List<String>, ? super String, Unit> onResult);

    /**
     * The Function1 carries only an AuthProvider value, with no accompanying String as most
     * callbacks in this interface have.
     */
    void fetchAuthProvider(int userId, Function1<? super AuthProvider, Unit> onResult);

    void sendVerificationCode(
            int userId,
            String verificationCode,
            Function1<? super String, Unit> onResult);

    void fetchFlipbook(String uuid,
                       int merchantId,
                       Function2<? super Flipbook, ? super String, Unit> onResult);

    /**
     * The callback receives five values in this order: an Integer, a String, another Integer, a
     * list of CartCheckingProblem and a final String.
     */
    void validateCart(
            String userId,
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> onResult);

    /**
     * Latitude and longitude are typed as Integer, so only whole-number values can be passed and
     * either may be null.
     */
    void fetchNearbyMarkets(
            String marketableCode,
            Integer latitude,
            Integer longitude,
            Function2<? super List<Market>, ? super String, Unit> onResult);

    /**
     * Mix ids travel as a primitive int array together with a String authToken.
     */
    void fetchMixesByIds(
            String authToken,
            int[] mixIds,
            Function2<? super List<Mix>, ? super String, Unit> onResult);

    /**
     * addressId and marketId are Strings in this call, while the store, order and address-type ids
     * are primitive ints.
     */
    void submitAddress(
            String userId,
            String addressId,
            String marketId,
            int storeId,
            int orderId,
            int addressTypeId,
            Function1<? super String, Unit> onResult);

    /**
     * Delivers the same CartCheckingProblem list type as the fourth argument of validateCart,
     * without the Integer and String values that accompany it there.
     */
    void fetchCartProblems(
            String userId,
            Function2<? super List<CartCheckingProblem>, ? super String, Unit> onResult);

    /**
     * The Function3 gives the AntifraudStatus first, followed by two separate Strings.
     */
    void fetchAntifraudStatus(
            int orderId,
            Function3<? super AntifraudStatus, ? super String, ? super String, Unit> onResult);

    void cancelOrder(
            int orderId,
            Function1<? super String, Unit> onResult);

    void fetchBrand(
            int brandId,
            Function2<? super Brand, ? super String, Unit> onResult);

    /**
     * Both the user and the list are identified by Strings.
     */
    void fetchProductLists(
            String userId,
            String listId,
            Function2<? super List<ProductList>, ? super String, Unit> onResult);

    /**
     * The callback receives two separate lists of PaymentTypeGroup and then a String; limit is
     * boxed and may be null.
     */
    void fetchPaymentTypeGroups(
            Integer limit,
            String groupId,
            Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> onResult);

    /**
     * The location is described by zoneId, an Integer zip, and address and neighborhood Strings;
     * the callback gets two Doubles followed by a String.
     */
    void fetchDeliveryFee(
            String userId,
            String zoneId,
            Integer zip,
            String address,
            String neighborhood,
            int marketId,
            Function3<? super Double, ? super Double, ? super String, Unit> onResult);

    /**
     * currentThresholdId is a boxed Double, so a null or fractional value can be sent.
     */
    void fetchFriendCampaign(
            String campaignType,
            String campaignId,
            Double currentThresholdId,
            Function2<? super FriendCampaignInfo, ? super String, Unit> onResult);

    /**
     * limit and cursor are passed as Strings rather than numbers, and deliveryType is restricted
     * to the DeliveryType enum values.
     */
    void fetchDeliveryMethods(
            String userId,
            DeliveryType deliveryType,
            Integer marketId,
            String includeSchedule,
            String limit,
            String cursor,
            Function2<? super List<DeliveryMethod>, ? super String, Unit> onResult);

    void fetchRecommendedMixes(
            String queryId,
            int[] mixId,
            Function2<? super List<Mix>, ? super String, Unit> onResult);

    /**
     * Both arguments are primitive ints, so neither can be omitted with null.
     */
    void fetchSavedCards(
            int cartAddressId,
            int pageSize,
            Function2<? super List<PagarMeCard>, ? super String, Unit> onResult);

    /**
     * The schedule is sent as an OperatingTime object keyed by a primitive int hourId.
     */
    void updateOperatingTime(
            int hourId,
            OperatingTime operatingTime,
            Function1<? super String, Unit> onResult);

    /**
     * Both passwords are passed as String parameters; only an outcome String comes back.
     */
    void changePassword(
            int userId,
            String oldPassword,
            String newPassword,
            Function1<? super String, Unit> onResult);

    void deleteAddress(
            int cartAddressId,
            String addressId,
            Function1<? super String, Unit> onResult);

    /**
     * The callback receives an Integer followed by a String.
     */
    void createPaymentIntent(
            String cartId,
            String marketId,
            String userId,
            String currency,
            Function2<? super Integer, ? super String, Unit> onResult);

    void fetchSimplifiedMarkets(
            int zoneId,
            Function2<? super List<SimplifiedMarket>, ? super String, Unit> onResult);

    /**
     * The Integer cursor may be null, unlike the String cursor of fetchDeliveryMethods.
     */
    void fetchPaymentTypes(
            Integer cursor,
            String paymentTypeId,
            Function2<? super List<PaymentType>, ? super String, Unit> onResult);

    /**
     * Takes no input besides the callback, which receives two Booleans and then a String.
     */
    void checkPermissions(
            Function3<? super Boolean, ? super Boolean, ? super String, Unit> onResult);

    void fetchFlipbooks(
            String userId,
            Function2<? super List<Flipbook>, ? super String, Unit> onResult);

    /**
     * quantity and storeId are boxed and may be null, while cartItemId is a primitive int.
     */
    void updateCartItemQuantity(
            int cartItemId,
            Integer quantity,
            Integer storeId,
            String paymentId,
            Function1<? super String, Unit> onResult);

    void fetchMixesByCategory(
            String categoryId,
            int page,
            Function2<? super List<Mix>, ? super String, Unit> onResult);

    /**
     * The Function0 receives no arguments, so it can signal completion only, never a result or
     * message.
     */
    void signOut(
            String signature,
            String reason,
            Function0<Unit> onResult);

    void fetchBanners(
            String anchor,
            Function2<? super List<Banner>, ? super String, Unit> onResult);

    void submitById(
            int id,
            Function1<? super String, Unit> onResult);

    void fetchFavoriteMarkets(
            int days,
            Function2<? super List<SimplifiedMarket>, ? super String, Unit> onResult);

    /**
     * All three identifiers may be null; the callback yields a list of OperatingDay.
     */
    void fetchMarketHours(
            Integer marketId,
            Integer storeId,
            String addressId,
            Function2<? super List<OperatingDay>, ? super String, Unit> onResult);

    void fetchMixesByBrand(
            String brandId,
            String brandName,
            int rating,
            Function2<? super List<Mix>, ? super String, Unit> onResult);

    /**
     * The fee is a primitive int; the callback receives an Integer, an OrderTotals, a list of
     * CartCheckingProblem and a String in that order.
     */
    void fetchOrderTotals(
            int deliveryFee,
            Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> onResult);

    void fetchMixesForProducts(
            String reviewId,
            int[] productIds,
            Function2<? super List<Mix>, ? super String, Unit> onResult);

    /**
     * Nine parameters in this order; pickupAddress and orderId are primitive doubles and quantity
     * is a primitive boolean, so call sites must supply those types.
     */
    void applyDiscount(
            String storeId,
            String couponCode,
            String couponId,
            String cartId,
            Integer optionId,
            double pickupAddress,
            double orderId,
            boolean quantity,
            Function2<? super DiscountManager, ? super String, Unit> onResult);

    /**
     * quantity is a primitive int paired with a String storeId; only an outcome String comes back.
     */
    void updateOrderNote(
            int quantity,
            String storeId,
            Function1<? super String, Unit> onResult);

    /**
     * Takes a String filter, whereas fetchAllMarketApps takes only the callback and yields the
     * same MarketAppInfo list type.
     */
    void fetchMarketApps(
            String reviewId,
            Function2<? super List<MarketAppInfo>, ? super String, Unit> onResult);

    void fetchCustomReview(
            String userId,
            Function2<? super CustomReview, ? super String, Unit> onResult);

    /**
     * The payload is a boxed Integer followed by a String.
     */
    void fetchCartCount(
            int merchantId,
            Function2<? super Integer, ? super String, Unit> onResult);

    void fetchReviews(
            String paymentIntentId,
            Function2<? super List<Review>, ? super String, Unit> onResult);

    /**
     * Combines a String tagId, an int array of tag ids and a primitive int offset.
     */
    void fetchMixesByTag(
            String tagId,
            int[] tagIds,
            int offset,
            Function2<? super List<Mix>, ? super String, Unit> onResult);

    void fetchCategories(
            String query,
            int page,
            Function2<? super List<Category>, ? super String, Unit> onResult);

    /**
     * The callback receives a single Product, then a list of Products, then a String.
     */
    void fetchProductSuggestions(
            int merchantId,
            int[] categoryIds,
            int[] tagIds,
            String searchModeId,
            Function3<? super Product, ? super List<Product>, ? super String, Unit> onResult);

    void fetchAllMarketApps(
            Function2<? super List<MarketAppInfo>, ? super String, Unit> onResult);

    void rateOrder(
            int orderId,
            String routingId,
            Function1<? super String, Unit> onResult);

    /**
     * The Function1 carries only a Boolean, with no accompanying String.
     */
    void verifyEmail(
            int categoryId,
            String storeId,
            String email,
            Function1<? super Boolean, Unit> onResult);

    void fetchMissingItemOptions(
            String userId,
            Function2<? super List<MissingItemOption>, ? super String, Unit> onResult);

    /**
     * MarketApiDefaults.fetchUserProfile substitutes true for inclusionCriteria when mask bit 2 is
     * set.
     */
    void fetchUserProfile(
            String userId,
            boolean inclusionCriteria,
            Function2<? super UserProfile, ? super String, Unit> onResult);

    void searchMixes(
            String callbackId,
            int[] excludedCategoryIds,
            int[] brandIds,
            Function2<? super List<Mix>, ? super String, Unit> onResult);

    /**
     * Takes only the callback, which receives a UserProfile and a String.
     */
    void fetchCurrentUser(
            Function2<? super UserProfile, ? super String, Unit> onResult);

    void fetchProduct(
            String userId,
            String cartUuid,
            Function2<? super Product, ? super String, Unit> onResult);

    void fetchMixesByMarket(
            String categoryId,
            int marketId,
            Function2<? super List<Mix>, ? super String, Unit> onResult);

    void fetchOrders(
            String userId,
            int marketId,
            Function2<? super List<Order>, ? super String, Unit> onResult);

    /**
     * addressId and productsToRemove are lists of String-keyed maps with arbitrary Object values,
     * and counterId is a primitive boolean.
     */
    void placeOrder(
            String orderId,
            Integer storeId,
            String paymentId,
            String paymentIntentId,
            List<? extends Map<String, ? extends Object>> addressId,
            List<? extends Map<String, ? extends Object>> productsToRemove,
            boolean counterId,
            Function1<? super String, Unit> onResult);

    void updateAddress(
            String userId,
            String addressId,
            String marketId,
            Function1<? super String, Unit> onResult);

    void fetchCoupons(
            String userId,
            String orderId,
            Function2<? super List<Coupon>, ? super String, Unit> onResult);

    /**
     * The callback receives two Integers followed by two Strings.
     */
    void fetchDeliverySlots(
            int orderId,
            Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> onResult);

    /**
     * The callback receives a list of ProductListItem, a Boolean and two Strings in that order.
     */
    void fetchProductListItems(
            int categoryId,
            Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> onResult);

    /**
     * The payload type comes from the api.responses package, like BrandCRMResponse, rather than
     * from the model packages.
     */
    void capturePayment(
            String orderId,
            Function2<? super CaptureUpResponse, ? super String, Unit> onResult);

    void fetchSubcategories(
            String parentCategoryId,
            Function2<? super List<Category>, ? super String, Unit> onResult);

    /**
     * Three boxed Integers and a String identify the request; the callback yields a list of
     * OperatingDay followed by two Strings.
     */
    void checkDeliveryAvailability(
            Integer merchantUuid,
            Integer merchantId,
            Integer rescheduleOrderId,
            String merchantAddressId,
            Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> onResult);

    /**
     * Four Strings and no callback; zip is a String here whereas fetchDeliveryFee takes an Integer
     * zip.
     */
    void updateDeliveryPreferences(
            String zoneId,
            String zip,
            String street,
            String branchId);

    void fetchOrderItems(
            int orderId,
            Function2<? super List<OrderItem>, ? super String, Unit> onResult);

    /**
     * merchantId is a String while merchantUuid and counterId are primitive ints.
     */
    void rateProduct(
            String merchantId,
            int merchantUuid,
            int counterId,
            Function1<? super String, Unit> onResult);

    // Default-argument helpers: each bit of mask marks a parameter to be replaced by its default value.
    final class MarketApiDefaults {
        /**
         * Bit 1 nulls userId and bit 2 nulls marketId; mask 3 sends both as null, mask 0 forwards
         * them unchanged, and onResult passes through whatever the mask holds.
         */
        public static void fetchAppNotice(MarketplaceApi marketplaceApi, String userId, Integer marketId, Function2 onResult, int mask, Object marker) {
            if ((mask & 1) != 0) {
                userId = null;
            }
            if ((mask & 2) != 0) {
                marketId = null;
            }
            marketplaceApi.fetchAppNotice(userId, marketId, onResult);
        }

        /**
         * Only bit 2, matching the second parameter, is tested; with mask 2 a caller's false
         * becomes true, while userId and onResult are forwarded as given.
         */
        public static void fetchUserProfile(MarketplaceApi marketplaceApi, String userId, boolean inclusionCriteria, Function2 onResult, int mask, Object marker) {
            if ((mask & 2) != 0) {
                inclusionCriteria = true;
            }
            marketplaceApi.fetchUserProfile(userId, inclusionCriteria, onResult);
        }

        /**
         * Bits 1 and 2 null merchantUuid and merchantId respectively; with mask 2, a merchantUuid
         * of 5 is kept and merchantId is sent as null, while merchantAddressId and onResult are
         * forwarded unchanged.
         */
        public static void checkDeliveryAvailability(MarketplaceApi marketplaceApi, Integer merchantUuid, Integer merchantId, Integer rescheduleOrderId, String merchantAddressId, Function3 onResult, int mask, Object marker) {
            if ((mask & 1) != 0) {
                merchantUuid = null;
            }
            if ((mask & 2) != 0) {
                merchantId = null;
            }
            marketplaceApi.checkDeliveryAvailability(merchantUuid, merchantId, null, merchantAddressId, onResult);
        }

        public static void fetchCurrentUser(MarketplaceApi marketplaceApi, Function2 onResult, int mask, Object marker) {
            marketplaceApi.fetchCurrentUser(null);
        }

        /**
         * Bits follow parameter order: orderId 1, storeId 2, paymentId 4, paymentIntentId 8,
         * addressId 16, productsToRemove 32, counterId 64, onResult 128. For example, mask 82 (2 +
         * 16 + 64) sends a null storeId, a null addressId and counterId false. orderId, paymentId
         * and paymentIntentId have no tested bit, so they always pass through.
         */
        public static void placeOrder(MarketplaceApi marketplaceApi, String orderId, Integer storeId, String paymentId, String paymentIntentId, List addressId, List productsToRemove, boolean counterId, Function1 onResult, int mask, Object marker) {
            // Each argument is resolved into a local before the single forwarding call, keeping
            // the caller's value when its bit is clear; a storeId of 7 with mask 0 stays 7.
            Integer storeIdArg = (mask & 2) != 0 ? null : storeId;
            List addressIdArg = (mask & 16) != 0 ? null : addressId;
            boolean counterIdArg = (mask & 64) != 0 ? false : counterId;
            // With bit 128 set the implementation receives null in place of the caller's
            // Function1.
            Function1 onResultArg = (mask & 128) != 0 ? null : onResult;
            marketplaceApi.placeOrder(orderId, storeIdArg, paymentId, paymentIntentId, addressIdArg, null, counterIdArg, onResultArg);
        }
    }
}
