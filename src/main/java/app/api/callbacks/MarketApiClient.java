/*
 * Implements the marketplace API by turning each call into one HTTP request against the server's
 * /mapp/v2 base path. The reply goes to a dedicated response handler, which invokes the caller's
 * Kotlin function callback. Each method builds its URL from baseUrl plus ids in the path and
 * gathers its parameters as Kotlin Pairs. Calls that pass no Method send those Pairs as a
 * parameter list, while POST and PATCH calls mostly serialize them with org.json into a JSON body;
 * all requests go through ApiRequestKt's sendWithStoredToken or requestWithStoredToken. Many
 * methods take values from shared global state rather than from arguments: the cpf in CrmSession,
 * the current UserProfile's id, the ShoppingCart singleton and its editing order, CurrentOrder,
 * the client address, app config and the preferences store. A few calls pair a Gson-based reader
 * with handleTyped, and two posts pass a shared handler and report nothing back to the caller.
 */
package app.api.callbacks;

import android.util.Log;

import rc.MarketplaceApi;
import app.cart.NullToEmptyStringMapper;
import app.cart.NullToEmptyTextMapper;
import app.cart.ShoppingCart;
import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.core.JsonExtractor;
import api.CaptureUpResponseConverter;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import com.google.gson.Gson;
import app.impulse.CrmSession;
import app.impulse.PreferencesStore;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;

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
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import org.json.JSONObject;

/**
 * Holds no state besides baseUrl, so one instance can serve any number of calls; every method is
 * void and reports its outcome only through the callback it hands to a response handler.
 */
public final class MarketApiClient implements MarketplaceApi {
    /**
     * Prefix of every endpoint built below, fixed once in the constructor; a config change made
     * after construction is not seen by this instance.
     */
    public final String baseUrl;

    /**
     * Reads the app config through the AppConfigHolder singleton, so that config must be available
     * before the client is created.
     */
    public MarketApiClient() {
        CoreConfig coreConfig = AppConfigHolder.Companion.getInstance().config;
        this.baseUrl = coreConfig.serverUrl + "/mapp/v2";
    }

    /**
     * Posts the answers to a market's custom review as one nested answer set. Each answer pair
     * becomes a map of custom_review_question_id and answer inside
     * custom_review_answers_attributes, so two answers such as (3, "yes") and (5, "no") yield a
     * two-element array and an empty list yields an empty array. The String outcome reaches the
     * callback through ResponseHandlerStringFourth.
     */
    @Override
    public void submitPairs(String marketId, Integer orderId, Integer customerId, List<Pair<Integer, String>> answers,
            Integer customReviewId, Function1<? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/custom_review_answer_sets";
        // Five slots are filled in order, with the answers array placed in slot 4 only after the
        // loop below has built it.
        Pair[] params = new Pair[5];
        params[0] = new Pair<>("order_id", orderId);
        params[1] = new Pair<>("customer_id", customerId);
        params[2] = new Pair<>("market_id", marketId);
        params[3] = new Pair<>("custom_review_id", customReviewId);
        // Presized to the answers' size when they form a Collection, falling back to 10 otherwise.
        ArrayList<Map> answerAttributes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
        for (Pair<Integer, String> answer : answers) {
            Pair[] answerParams = new Pair[2];
            answerParams[0] = new Pair<>("custom_review_question_id", answer.getFirst());
            answerParams[1] = new Pair<>("answer", answer.getSecond());
            answerAttributes.add(MapsKt.mapOf(answerParams));
        }
        params[4] = new Pair<>("custom_review_answers_attributes", answerAttributes);
        Map answerSet = MapsKt.mapOf(params);
        // The set is wrapped under the custom_review_answer_set root key, giving
        // {"custom_review_answer_set": {...}} as the POST body.
        String body = new JSONObject(MapsKt.mapOf(new Pair<>("custom_review_answer_set", answerSet))).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new ResponseHandlerStringFourth(callback));
    }

    /**
     * Reads the notice for a market and brand; both ids travel as the parameters market_id and
     * brand_id, and no body is sent.
     */
    @Override
    public void fetchAppNotice(String marketId, Integer brandId, Function2<? super AppNotice, ? super String, Unit> callBack) {
        // The reply is parsed into an AppNotice by the Gson-based parser before the callback
        // sees it.
        Request request = ApiRequestKt.sendWithStoredToken(baseUrl + "/app_notices", null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("market_id", marketId), new Pair<>("brand_id", brandId)}), 3);
        // A new Gson instance is created on every call and handed to the parser rather than
        // shared.
        Gson jsonMapper = new Gson();
        ResponseHandlersKt.handleTyped(request, new AppNoticeParser(jsonMapper), new AppNoticeCallback(callBack));
    }

    /**
     * Asks which authentication flag the server has chosen for the market; the market id is the
     * only parameter, and AuthProviderCallback turns the string reply into an AuthProvider for the
     * callback.
     */
    @Override
    public void fetchAuthProvider(int marketId, Function1<? super AuthProvider, Unit> callback) {
        String url = baseUrl + "/caltanor_authentication_flags/chosen";
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null,
                CollectionsKt.listOf(new Pair<>("market_id", marketId)), 3), new AuthProviderCallback(callback));
    }

    /**
     * Posts {"id": listId, "phone_number": ...} to the market-list invite endpoint. The String
     * outcome goes through ResponseHandlerString, the same handler used by updateOrderNote,
     * placeOrder and rateProduct.
     */
    @Override
    public void sendVerificationCode(int listId, String invitedPhoneNumber, Function1<? super String, Unit> callback) {
        String url = baseUrl + "/caltanor_market_lists/invite";
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("id", listId);
        params[1] = new Pair<>("phone_number", invitedPhoneNumber);
        String body = new JSONObject(MapsKt.mapOf(params)).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new ResponseHandlerString(callback));
    }

    /**
     * Looks up markets by neighborhood, brand and CEP, all sent as parameters; MarketListCallback
     * delivers a Market list and a String to the callback.
     */
    @Override
    public void fetchNearbyMarkets(String cep, Integer neighborhoodId, Integer brandId,
            Function2<? super List<Market>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/markets/by_neighborhood", null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("neighborhood_id", neighborhoodId), new Pair<>("brand_id", brandId),
                new Pair<>("cep", cep)}), 3), new MarketListCallback(callback));
    }

    /**
     * Fetches CRM recommendations for a set of product ids. cpf comes from CrmSession and the
     * customer id from the current UserProfile rather than from arguments, so the request carries
     * whatever session and profile are current when the call is made.
     */
    @Override
    public void fetchMixesByIds(String marketId, int[] productIds, Function2<? super List<Mix>, ? super String, Unit> callBack) {
        String url = baseUrl + "/markets/" + marketId + "/crm_recommendations_for_you";
        String cpf = CrmSession.cpf;
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        Pair[] params = new Pair[3];
        // Separator ",", empty prefix and suffix, limit -1 (no limit, so the "..." marker never
        // appears) and no transform: {3, 7, 9} becomes "3,7,9" and an empty array becomes an empty
        // string.
        String joinedIds = ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null);
        params[0] = new Pair<>("product_ids", joinedIds);
        params[1] = new Pair<>("cpf", cpf);
        params[2] = new Pair<>("customer_id", customerId);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, CollectionsKt.listOf(params), 3),
                new MixListRetryAction(callBack));
    }

    /**
     * Posts an order rating under the root key "rating" to the market's ratings endpoint, carrying
     * the order number, the review text and the delivery-time, quality and variety scores exactly
     * as given; SingleStringCallback returns the String outcome.
     */
    @Override
    public void submitAddress(String marketId, String orderNumber, String review, int deliveryTimeRating,
            int itemsVarietyRating, int itemsQualityRating, Function1<? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/ratings";
        Pair[] params = new Pair[6];
        params[0] = new Pair<>("order_number", orderNumber);
        params[1] = new Pair<>("review", orderNumber);
        params[2] = new Pair<>("r_delivery_time", deliveryTimeRating);
        params[3] = new Pair<>("r_items_quality", itemsQualityRating);
        params[4] = new Pair<>("r_items_variety", itemsVarietyRating);
        params[5] = new Pair<>("review", review);
        // The flat rating map is nested one level down, so the body reads {"rating": {...}}.
        Map rating = MapsKt.mapOf(params);
        String body = new JSONObject(MapsKt.mapOf(new Pair<>("rating", rating))).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new SingleStringCallback(callback));
    }

    /**
     * Asks the server to check the current cart before ordering. The cart's item details go in the
     * body as {"order": {"order_items_attributes": [...]}}, while cpf and customer_id travel as a
     * parameter list. This is why the call uses requestWithStoredToken, which takes both a body
     * and parameters. Problems come back as a CartCheckingProblem list.
     */
    @Override
    public void fetchCartProblems(String marketId, Function2<? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/orders/check";
        List itemsDetails = ShoppingCart.Companion.getInstance().getDetails();
        String cpf = CrmSession.cpf;
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        List params = CollectionsKt.listOf(new Pair[]{new Pair<>("cpf", cpf), new Pair<>("customer_id", customerId)});
        Map orderItems = MapsKt.mapOf(new Pair<>("order_items_attributes", itemsDetails));
        Map order = MapsKt.mapOf(new Pair<>("order", orderItems));
        JSONObject body = new JSONObject(order);
        ResponseHandlersKt.handleString(ApiRequestKt.requestWithStoredToken(url, Method.POST, body.toString(), params),
                new CartCheckingProblemsCallback(callback));
    }

    /**
     * Reads payment type groups for a delivery method. PaymentTypesBodyReader parses the reply
     * with Gson, and ResponseHandlerPaymentTypeGroups passes two group lists and a String to the
     * three-argument callback.
     */
    @Override
    public void fetchPaymentTypeGroups(Integer deliveryMethodId, String marketId,
            Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> callback) {
        Request request = ApiRequestKt.sendWithStoredToken(baseUrl + "/markets/" + marketId + "/payment_type_groups",
                null, null, CollectionsKt.listOf(new Pair<>("delivery_method_id", deliveryMethodId)), 3);
        Gson jsonMapper = new Gson();
        ResponseHandlersKt.handleTyped(request, new PaymentTypesBodyReader(jsonMapper),
                new ResponseHandlerPaymentTypeGroups(callback));
    }

    /**
     * Gets the delivery fee for a full address under one delivery method, whose id sits in the
     * path. Street, number, neighborhood id and CEP are parameters, and LocationCallback hands two
     * Double values and a String to the callback.
     */
    @Override
    public void fetchDeliveryFee(String street, String number, Integer neighborhoodId, String cep, String marketId,
            int deliveryMethodId, Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/delivery_methods/" + deliveryMethodId + "/full_address_tax";
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("neighborhood_id", neighborhoodId), new Pair<>("street", street),
                new Pair<>("cep", cep), new Pair<>("number", number)}), 3), new LocationCallback(callback));
    }

    /**
     * Queries friend-campaign credit for a phone number, market and order subtotal;
     * FriendCampaignCallback turns the reply into a FriendCampaignInfo.
     */
    @Override
    public void fetchFriendCampaign(String marketId, String phoneNumber, Double orderSubtotal,
            Function2<? super FriendCampaignInfo, ? super String, Unit> callBack) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/friend_campaigns/credit", null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("order_subtotal", orderSubtotal),
                new Pair<>("phone_number", phoneNumber), new Pair<>("market_id", marketId)}), 3),
                new FriendCampaignCallback(callBack));
    }

    /**
     * Lists a market's delivery methods for a mode, neighborhood, CEP, person type and document.
     */
    @Override
    public void fetchDeliveryMethods(String marketId, DeliveryType mode, Integer neighborhoodId, String cep, String personType,
            String document, Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/delivery_methods";
        Pair[] params = new Pair[5];
        // The mode is sent by its codename, so mode must be non-null or this call throws a
        // NullPointerException.
        params[0] = new Pair<>("mode", mode.getCodename());
        params[1] = new Pair<>("neighborhood_id", neighborhoodId);
        params[2] = new Pair<>("person_type", personType);
        params[3] = new Pair<>("document", document);
        params[4] = new Pair<>("cep", cep);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, CollectionsKt.listOf(params), 3),
                new DeliveryMethodsFetchAction(callback));
    }

    /**
     * Same joined-id pattern as fetchMixesByIds, but against the market's items endpoint with the
     * key items_ids. The reply goes to ResponseHandlerMixes, which fetchMixesByBrand and
     * fetchMixesForProducts also use.
     */
    @Override
    public void fetchRecommendedMixes(String marketId, int[] itemIds, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/items";
        String cpf = CrmSession.cpf;
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        Pair[] params = new Pair[3];
        String joinedIds = ArraysKt.joinToString(itemIds, ",", "", "", -1, "...", null);
        params[0] = new Pair<>("items_ids", joinedIds);
        params[1] = new Pair<>("cpf", cpf);
        params[2] = new Pair<>("customer_id", customerId);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, CollectionsKt.listOf(params), 3),
                new ResponseHandlerMixes(callback));
    }

    /**
     * Lists the customer's stored cards for a market from /cards; both ids are parameters and the
     * reply becomes a PagarMeCard list.
     */
    @Override
    public void fetchSavedCards(int customerId, int marketId, Function2<? super List<PagarMeCard>, ? super String, Unit> callback) {
        String url = baseUrl + "/cards";
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("market_id", marketId);
        params[1] = new Pair<>("customer_id", customerId);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, CollectionsKt.listOf(params), 3),
                new ResponseHandlerPagarMeCards(callback));
    }

    /**
     * Changes an order's delivery window by posting new start and end times. Each time is
     * converted by JsonExtractor.toServerFormat before serialization, and time must be non-null
     * since both getters are called on it.
     */
    @Override
    public void updateOperatingTime(int orderId, OperatingTime time, Function1<? super String, Unit> callback) {
        String url = baseUrl + "/orders/" + orderId + "/update_delivery_schedule_time";
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("new_deliver_start_time", JsonExtractor.toServerFormat(time.getStartTime()));
        params[1] = new Pair<>("new_deliver_end_time", JsonExtractor.toServerFormat(time.getEndTime()));
        String body = new JSONObject(MapsKt.mapOf(params)).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new StringResultAction(callback));
    }

    /**
     * Sends a PATCH to the market list identified by listId, with the phone number and the new
     * name in the body; TextCallback2 passes the String outcome on.
     */
    @Override
    public void changePassword(int listId, String phoneNumber, String newName, Function1<? super String, Unit> callback) {
        String url = baseUrl + "/caltanor_market_lists/" + listId;
        String body = new JSONObject(MapsKt.mapOf(new Pair[]{new Pair<>("phone_number", phoneNumber),
                new Pair<>("name", newName)})).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.PATCH, body, null, 4),
                new TextCallback2(callback));
    }

    /**
     * Posts a text message to the chat identified by chatId; the chat id sits only in the path,
     * and the body holds just the text.
     */
    @Override
    public void deleteAddress(int chatId, String text, Function1<? super String, Unit> callback) {
        String url = baseUrl + "/chats/" + chatId + "/send_message";
        String body = new JSONObject(MapsKt.mapOf(new Pair<>("text", text))).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new ResponseHandlerStringThird(callback));
    }

    /**
     * Creates a chat by posting player id, phone, name and market id to /chats;
     * ResponseHandlerIntString passes an Integer and a String to the callback.
     */
    @Override
    public void createPaymentIntent(String phoneNumber, String name, String playerId, String marketId,
            Function2<? super Integer, ? super String, Unit> callback) {
        String url = baseUrl + "/chats";
        String body = new JSONObject(MapsKt.mapOf(new Pair[]{new Pair<>("player_id", playerId),
                new Pair<>("phone_number", phoneNumber), new Pair<>("name", name), new Pair<>("market_id", marketId)})).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new ResponseHandlerIntString(callback));
    }

    /**
     * Flat counterpart of fetchPaymentTypeGroups: the same delivery_method_id parameter against
     * payment_types, with ResponseHandlerPaymentTypes parsing the string reply instead of a Gson
     * reader.
     */
    @Override
    public void fetchPaymentTypes(Integer deliveryMethodId, String marketId,
            Function2<? super List<PaymentType>, ? super String, Unit> callBack) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/markets/" + marketId + "/payment_types",
                null, null, CollectionsKt.listOf(new Pair<>("delivery_method_id", deliveryMethodId)), 3),
                new ResponseHandlerPaymentTypes(callBack));
    }

    /**
     * Queries the app version record with the configured application id and the fixed platform
     * value "android"; the handler reports two Booleans and a String.
     */
    @Override
    public void checkPermissions(Function3<? super Boolean, ? super Boolean, ? super String, Unit> callback) {
        CoreConfig coreConfig = AppConfigHolder.Companion.getInstance().config;
        String applicationId = coreConfig.applicationId;
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/app_version/get", null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("app", applicationId), new Pair<>("plataform", "android")}), 3),
                new BooleanPairStringCallback(callback));
    }

    /**
     * Saves a reminder for a market list by posting weekday, time interval and send time to the
     * list's reminders save endpoint; fetchDeliverySlots reads from the same list's get_reminder
     * endpoint.
     */
    @Override
    public void updateCartItemQuantity(int listId, Integer weekday, Integer timeInterval, String sendTime,
            Function1<? super String, Unit> callback) {
        String url = baseUrl + "/caltanor_market_lists/" + listId + "/market_list_reminders/save";
        String body = new JSONObject(MapsKt.mapOf(new Pair[]{new Pair<>("weekday", weekday),
                new Pair<>("time_interval", timeInterval), new Pair<>("send_time", sendTime)})).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new ErrorMessageCallback(callback));
    }

    /**
     * Pages through the market's club offers. Only the page number is sent, with no cpf or
     * customer id, unlike the other item reads here.
     */
    @Override
    public void fetchMixesByCategory(String marketId, int page, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/items/club_offers";
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null,
                CollectionsKt.listOf(new Pair<>("page", page)), 3), new ResponseHandlerMixesAlt(callback));
    }

    /**
     * Posts a product suggestion message for a market. The push player id is read from the
     * preferences store under PUSH_USER_ID_KEY rather than taken from the caller. The reply is
     * consumed as bytes, and the callback only signals completion, carrying no data.
     */
    @Override
    public void signOut(String marketId, String message, Function0<Unit> callback) {
        String url = baseUrl + "/product_suggestions";
        Pair[] params = new Pair[3];
        params[0] = new Pair<>("market_id", marketId);
        String playerId = CoreApplication.getDatabase().getString("PUSH_USER_ID_KEY");
        params[1] = new Pair<>("player_id", playerId);
        params[2] = new Pair<>("message", message);
        Map suggestion = MapsKt.mapOf(params);
        // Nested under product_suggestion; updateAddress posts the same shape to the same endpoint
        // but with a caller-supplied player id.
        String body = new JSONObject(MapsKt.mapOf(new Pair<>("product_suggestion", suggestion))).toString();
        ResponseHandlersKt.handleBytes(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new ResponseHandlerAction(callback));
    }

    /**
     * Reads the market's next available times for a delivery method and neighborhood. Unlike
     * checkDeliveryAvailability, it sends no cart item ids and no reschedule order.
     */
    @Override
    public void fetchMarketHours(Integer deliveryMethodId, Integer neighborhoodId, String marketId,
            Function2<? super List<OperatingDay>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/next_available_times";
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("delivery_method_id", deliveryMethodId),
                new Pair<>("neighborhood_id", neighborhoodId)}), 3), new OperatingDayListCallback(callback));
    }

    /**
     * Searches the market's items by free-text query and page, adding cpf and customer id from the
     * current session and profile like the other personalized item reads.
     */
    @Override
    public void fetchMixesByBrand(String marketId, String query, int page, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/items/search";
        String cpf = CrmSession.cpf;
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        Pair[] params = new Pair[4];
        params[0] = new Pair<>("query", query);
        params[1] = new Pair<>("cpf", cpf);
        params[2] = new Pair<>("page", page);
        params[3] = new Pair<>("customer_id", customerId);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, CollectionsKt.listOf(params), 3),
                new ResponseHandlerMixes(callback));
    }

    /**
     * Sends the edited order's full item list to update_order_items, merging every item already in
     * ShoppingCart.editingOrder with its current cart amount and every cart item not yet in that
     * order. For example, if the order holds items 5 and 8 and the cart holds 8 (amount 2) and 11
     * (amount 1), item 5 goes with amount 0 and total 0, item 8 with amount 2, and item 11 as a
     * new line with original_amount 0. The callback gets an Integer, OrderTotals, a problem list
     * and a String.
     */
    @Override
    public void fetchOrderTotals(int orderId,
            Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        String url = baseUrl + "/orders/" + orderId + "/update_order_items";
        String cpf = CrmSession.cpf;
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("cpf", cpf);
        ShoppingCart cart = ShoppingCart.Companion.getInstance();
        Order editingOrder = ShoppingCart.editingOrder;
        // Boxed zero shared by the total_price of items missing from the cart and the
        // original_amount of new items.
        Integer zero = 0;
        List<OrderItem> orderItems;
        List<Map> itemAttributes;
        // Items already in the order being edited, with the amounts currently in the cart
        if (editingOrder != null && (orderItems = editingOrder.getOrderItems()) != null) {
            ArrayList<Map> editedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderItems, 10));
            for (OrderItem item : orderItems) {
                // Cart entries are keyed by item id; a missing entry means the item is no longer
                // in the cart, so product stays null and the defaults below apply.
                Pair<Product, Integer> cartEntry = cart.cartItems.get(item.getItemId());
                Product product;
                if (cartEntry != null) {
                    product = cartEntry.getFirst();
                } else {
                    product = null;
                }
                // An item dropped from the cart is still sent, with amount 0, so the server sees
                // it alongside the rest of the order.
                int amount = cartEntry != null ? cartEntry.getSecond().intValue() : 0;
                Number totalPrice;
                if (product != null) {
                    totalPrice = product.getTotalInCart();
                } else {
                    totalPrice = zero;
                }
                // Preferences are looked up by item id; the lines from formatPreference are joined
                // with newlines and passed through NullToEmptyStringMapper, and an item without a
                // preference sends an empty string.
                Pair<String, String> preference = cart.getPreferences().get(item.getItemId());
                String preferences = preference != null ? CollectionsKt.joinToString(JsonExtractor.formatPreference(preference),
                        "\n", "", "", -1, "...", NullToEmptyStringMapper.INSTANCE) : "";
                Pair[] itemParams = new Pair[8];
                itemParams[0] = new Pair<>("item_id", item.getItemId());
                itemParams[1] = new Pair<>("preferences", preferences);
                // The current cart price is used while the product is still in the cart; otherwise
                // the price recorded on the order item is kept.
                Double price = product != null ? product.getPrice() : item.getPrice();
                itemParams[2] = new Pair<>("price", price);
                itemParams[3] = new Pair<>("amount", amount);
                itemParams[4] = new Pair<>("total_price", totalPrice);
                itemParams[5] = new Pair<>("original_amount", item.getOriginalAmount());
                // Without a cart product, has_free_delivery falls back to false and offer_id to
                // null.
                Boolean hasFreeDelivery = product != null ? product.getHasFreeDelivery() : Boolean.FALSE;
                itemParams[6] = new Pair<>("has_free_delivery", hasFreeDelivery);
                Offer highestPriorityOffer;
                Integer offerId;
                if (product != null && (highestPriorityOffer = product.getHighestPriorityOffer()) != null) {
                    offerId = highestPriorityOffer.getId();
                } else {
                    offerId = null;
                }
                itemParams[7] = new Pair<>("offer_id", offerId);
                editedItems.add(MapsKt.mapOf(itemParams));
            }
            // Copied into a mutable ArrayList because the new cart items are appended to this same
            // list further down.
            itemAttributes = new ArrayList<>(editedItems);
        } else {
            // Without an editing order, the list starts with one empty map and the new cart items
            // are appended after it, so the server receives a leading empty entry.
            itemAttributes = CollectionsKt.mutableListOf(new Map[]{MapsKt.emptyMap()});
        }
        // The editing order is read again to collect the item ids already in it; these ids decide
        // which cart entries count as new below.
        Order currentEditingOrder = ShoppingCart.editingOrder;
        List<OrderItem> editedOrderItems;
        List<Integer> editedItemIds;
        if (currentEditingOrder != null && (editedOrderItems = currentEditingOrder.getOrderItems()) != null) {
            ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(editedOrderItems, 10));
            editedItemIds = ids;
            for (OrderItem item : editedOrderItems) {
                ids.add(item.getItemId());
            }
        } else {
            editedItemIds = CollectionsKt.emptyList();
        }
        // Cart items that are not part of the edited order yet
        ArrayList<Pair<Product, Integer>> newEntries = new ArrayList<>();
        for (Pair<Product, Integer> entry : cart.cartItems.values()) {
            if (!editedItemIds.contains(entry.getFirst().getId())) {
                newEntries.add(entry);
            }
        }
        ArrayList<Map> newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newEntries, 10));
        for (Pair<Product, Integer> entry : newEntries) {
            Product product = entry.getFirst();
            int amount = entry.getSecond().intValue();
            Pair<String, String> preference = cart.getPreferences().get(product.getId());
            String preferences = preference != null ? CollectionsKt.joinToString(JsonExtractor.formatPreference(preference),
                    "\n", "", "", -1, "...", NullToEmptyTextMapper.INSTANCE) : "";
            double totalInCart = product.getTotalInCart();
            Pair[] itemParams = new Pair[9];
            itemParams[0] = new Pair<>("item_id", product.getId());
            itemParams[1] = new Pair<>("preferences", preferences);
            itemParams[2] = new Pair<>("price", product.getPrice());
            itemParams[3] = new Pair<>("amount", amount);
            itemParams[4] = new Pair<>("total_price", totalInCart);
            // used_crm is true when the product carries a CRM offer, and it is sent only for new
            // items.
            itemParams[5] = new Pair<>("used_crm", product.getOfferCRM() != null);
            // New items have no earlier amount, so original_amount is 0; existing items send the
            // amount recorded on the order.
            itemParams[6] = new Pair<>("original_amount", zero);
            itemParams[7] = new Pair<>("has_free_delivery", product.getHasFreeDelivery());
            Offer highestPriorityOffer = product.getHighestPriorityOffer();
            Integer offerId = highestPriorityOffer != null ? Integer.valueOf(highestPriorityOffer.getId()) : null;
            itemParams[8] = new Pair<>("offer_id", offerId);
            newItems.add(MapsKt.mapOf(itemParams));
        }
        itemAttributes.addAll(newItems);
        Map order = MapsKt.mapOf(new Pair<>("order_items_attributes", itemAttributes));
        // The order map fills slot 1, and cpf already sits in slot 0, so the body is {"cpf": ...,
        // "order": {"order_items_attributes": [...]}}.
        params[1] = new Pair<>("order", order);
        Map parameters = MapsKt.mapOf(params);
        if (!parameters.isEmpty()) {
            String body;
            try {
                body = new JSONObject(parameters).toString();
            } catch (Exception e) {
                String message = e.getMessage();
                Log.e("JSONException", message == null ? "" : message);
                body = null;
            }
            // If org.json fails to build the body, the error is logged under the JSONException tag
            // and the method returns here without invoking the callback.
            if (body == null) {
                return;
            }
            ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                    new CartCheckingCallback(callback));
        } else {
            callback.invoke(406, null, null, "Algo inesperado aconteceu!");
        }
    }

    /**
     * Fetches the market's ads_products items for joined product ids, with the same cpf and
     * customer id parameters as fetchMixesByIds.
     */
    @Override
    public void fetchMixesForProducts(String marketId, int[] productIds, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/items/ads_products";
        String cpf = CrmSession.cpf;
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        Pair[] params = new Pair[3];
        String joinedIds = ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null);
        params[0] = new Pair<>("product_ids", joinedIds);
        params[1] = new Pair<>("cpf", cpf);
        params[2] = new Pair<>("customer_id", customerId);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, CollectionsKt.listOf(params), 3),
                new ResponseHandlerMixes(callback));
    }

    /**
     * Asks the discount manager which discounts apply to the order. Market, phone, cpf, the
     * delivery-tax flag, subtotal, delivery tax and the cart summary are always sent. coupon_code
     * and neighborhood_id are added only when they are non-null, which is why a mutable map is
     * built first.
     */
    @Override
    public void applyDiscount(String marketId, String customerPhone, String couponCode, String cpf, Integer neighborhoodId,
            double orderSubtotal, double deliveryTax, boolean isFreeOfDeliveryTax,
            Function2<? super DiscountManager, ? super String, Unit> callback) {
        String url = baseUrl + "/discount_manager/discounts";
        Pair[] params = new Pair[7];
        params[0] = new Pair<>("market_id", marketId);
        params[1] = new Pair<>("customer_phone", customerPhone);
        params[2] = new Pair<>("cpf", cpf);
        params[3] = new Pair<>("is_free_of_delivery_tax", isFreeOfDeliveryTax);
        params[4] = new Pair<>("order_subtotal", orderSubtotal);
        params[5] = new Pair<>("delivery_tax_that_the_customer_will_pay", deliveryTax);
        List itemsSummary = ShoppingCart.Companion.getInstance().getSummary();
        params[6] = new Pair<>("order_items", itemsSummary);
        Map parameters = MapsKt.mutableMapOf(params);
        if (couponCode != null) {
            // Upper-cased with the pt-BR locale, so "promo10" is sent as "PROMO10".
            String upperCase = couponCode.toUpperCase(new Locale("pt", "BR"));
            parameters.put("coupon_code", upperCase);
        }
        if (neighborhoodId != null) {
            // Unboxed to a primitive int before storing; this line runs only after the null check
            // above.
            parameters.put("neighborhood_id", neighborhoodId.intValue());
        }
        // Copied to a read-only map before org.json serializes it.
        String body = new JSONObject(MapsKt.toMap(parameters)).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new DiscountCallback(callback));
    }

    /**
     * Issues a DELETE on the market list with the phone number as a parameter and no body.
     */
    @Override
    public void updateOrderNote(int listId, String phoneNumber, Function1<? super String, Unit> callback) {
        String url = baseUrl + "/caltanor_market_lists/" + listId;
        List params = CollectionsKt.listOf(new Pair<>("phone_number", phoneNumber));
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.DELETE, null, params, 2),
                new ResponseHandlerString(callback));
    }

    /**
     * Posts the order id to create_order_chat; ResponseHandlerIntStringAlt passes an Integer and a
     * String to the callback.
     */
    @Override
    public void fetchCartCount(int orderId, Function2<? super Integer, ? super String, Unit> callback) {
        String url = baseUrl + "/chats/create_order_chat";
        String body = new JSONObject(MapsKt.mapOf(new Pair<>("order_id", orderId))).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new ResponseHandlerIntStringAlt(callback));
    }

    /**
     * Loads items from the offers endpoint, or from one category when categoryId is non-zero: 0
     * uses .../items/offers, while 12 uses .../items?category_id=12, with the parameter list still
     * supplied separately. The request also sends the client address's neighborhood, a fixed
     * originator value and a visitor id kept for the install.
     */
    @Override
    public void fetchMixesByTag(String marketId, int[] adsProductIds, int categoryId,
            Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/items/offers";
        if (categoryId != 0) {
            url = baseUrl + "/markets/" + marketId + "/items?category_id=" + categoryId;
        }
        String cpf = CrmSession.cpf;
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        int neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        // Load the stored device id once, creating and storing a new one when none was saved yet
        if (CoreApplication.uniqueDeviceId == null) {
            // The result is cached in the static CoreApplication.uniqueDeviceId, so later calls
            // skip the preferences store and reuse the same id.
            CoreApplication.uniqueDeviceId = CoreApplication.getDatabase().getString("UNIQUE_DEVICE_ID");
            if (CoreApplication.uniqueDeviceId.length() == 0) {
                CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                PreferencesStore database = CoreApplication.getDatabase();
                String deviceId = CoreApplication.uniqueDeviceId;
                // Persisted straight away so the same id survives a restart of the app.
                database.setString("UNIQUE_DEVICE_ID", deviceId == null ? "" : deviceId);
            }
        }
        String storedDeviceId = CoreApplication.uniqueDeviceId;
        String visitorIdentifier = storedDeviceId != null ? storedDeviceId : "";
        Pair[] params = new Pair[6];
        params[0] = new Pair<>("cpf", cpf);
        params[1] = new Pair<>("customer_id", customerId);
        params[2] = new Pair<>("neighborhood_id", neighborhoodId);
        params[3] = new Pair<>("originator", 3);
        params[4] = new Pair<>("visitor_identifier", visitorIdentifier);
        // A null array sends a null ads_product_ids, while an empty array sends an empty string.
        String joinedIds = adsProductIds != null ? ArraysKt.joinToString(adsProductIds, ",", "", "", -1, "...", null) : null;
        params[5] = new Pair<>("ads_product_ids", joinedIds);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, CollectionsKt.listOf(params), 3),
                new MixCollectionCallback(callback));
    }

    /**
     * Fetches one item together with related products. product_ids and ads_product_ids are added
     * only when their arrays are non-empty, so {} adds nothing while {4, 6} adds "4,6". Both
     * arrays must be non-null because their length is read. The callback gets the Product, a
     * Product list and a String.
     */
    @Override
    public void fetchProductSuggestions(int itemId, int[] adsProductIds, int[] productIds, String marketId,
            Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/items/" + itemId;
        String cpf = CrmSession.cpf;
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        Pair[] baseParams = new Pair[2];
        baseParams[0] = new Pair<>("cpf", cpf);
        baseParams[1] = new Pair<>("customer_id", customerId);
        // A mutable list, so the optional id parameters can be appended after cpf and customer_id.
        List<Pair> params = CollectionsKt.mutableListOf(baseParams);
        if (productIds.length != 0) {
            String joinedIds = ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null);
            params.add(new Pair<>("product_ids", joinedIds));
        }
        if (adsProductIds.length != 0) {
            String joinedIds = ArraysKt.joinToString(adsProductIds, ",", "", "", -1, "...", null);
            params.add(new Pair<>("ads_product_ids", joinedIds));
        }
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, params, 3),
                new ProductCallback(callback));
    }

    /**
     * Posts the list id and phone number to the market-list leave endpoint; StringResultHandler
     * passes the String outcome on.
     */
    @Override
    public void rateOrder(int listId, String phoneNumber, Function1<? super String, Unit> callback) {
        String url = baseUrl + "/caltanor_market_lists/leave";
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("id", listId);
        params[1] = new Pair<>("phone_number", phoneNumber);
        String body = new JSONObject(MapsKt.mapOf(params)).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new StringResultHandler(callback));
    }

    /**
     * Posts a cancellation reason and phone number to the order's cancel endpoint;
     * ResponseHandlerBoolean gives the callback a Boolean.
     */
    @Override
    public void verifyEmail(int orderId, String cancellationReason, String phoneNumber, Function1<? super Boolean, Unit> callback) {
        String url = baseUrl + "/orders/" + orderId + "/cancel";
        String body = new JSONObject(MapsKt.mapOf(new Pair[]{new Pair<>("cancellation_reason", cancellationReason),
                new Pair<>("phone_number", phoneNumber)})).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new ResponseHandlerBoolean(callback));
    }

    /**
     * Looks up a customer by phone, sent as q, within the brand id from app config. fromLogin is
     * not sent to the server; it is passed to ResponseHandlerUserProfile along with the callback.
     */
    @Override
    public void fetchUserProfile(String phoneNumber, boolean fromLogin,
            Function2<? super UserProfile, ? super String, Unit> callBack) {
        String url = baseUrl + "/customers/by_phone";
        CoreConfig coreConfig = AppConfigHolder.Companion.getInstance().config;
        int brandId = coreConfig.brandId;
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("q", phoneNumber);
        params[1] = new Pair<>("brand_id", brandId);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, CollectionsKt.listOf(params), 3),
                new ResponseHandlerUserProfile(fromLogin, callBack));
    }

    /**
     * Fetches CRM buy-also recommendations. Unlike fetchProductSuggestions, it always sends both
     * joined id lists, empty strings included, so neither array may be null.
     */
    @Override
    public void searchMixes(String marketId, int[] productIds, int[] adsProductIds,
            Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/crm_recommendations_buy_also";
        String cpf = CrmSession.cpf;
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        Pair[] params = new Pair[4];
        String joinedAdsIds = ArraysKt.joinToString(adsProductIds, ",", "", "", -1, "...", null);
        params[0] = new Pair<>("ads_product_ids", joinedAdsIds);
        String joinedIds = ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null);
        params[1] = new Pair<>("product_ids", joinedIds);
        params[2] = new Pair<>("cpf", cpf);
        params[3] = new Pair<>("customer_id", customerId);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, CollectionsKt.listOf(params), 3),
                new MixListAction(callback));
    }

    /**
     * Saves the current profile by posting UserProfile.toMap under the customer key to
     * customers/save; UserProfileCallback returns a UserProfile and a String.
     */
    @Override
    public void fetchCurrentUser(Function2<? super UserProfile, ? super String, Unit> callback) {
        String url = baseUrl + "/customers/save";
        Map customer = UserProfile.Companion.getCurrent().toMap();
        Map parameters = MapsKt.mapOf(new Pair<>("customer", customer));
        String body = new JSONObject(parameters).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new UserProfileCallback(callback));
    }

    /**
     * Looks up a single product by barcode within a market, with cpf and customer id from the
     * current session and profile.
     */
    @Override
    public void fetchProduct(String marketId, String barcode, Function2<? super Product, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/items/by_barcode";
        String cpf = CrmSession.cpf;
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("barcode", barcode), new Pair<>("cpf", cpf),
                new Pair<>("customer_id", customerId)}), 3), new ResponseHandlerProduct(callback));
    }

    /**
     * Reads the items behind one banner of the market, passing cpf and customer id.
     */
    @Override
    public void fetchMixesByMarket(String marketId, int bannerId, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/banners/" + bannerId;
        String cpf = CrmSession.cpf;
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("cpf", cpf), new Pair<>("customer_id", customerId)}), 3),
                new MixListCallback2(callback));
    }

    /**
     * Lists orders for a phone number and brand; OrdersFetchAction turns the reply into an Order
     * list.
     */
    @Override
    public void fetchOrders(String phoneNumber, int brandId, Function2<? super List<Order>, ? super String, Unit> callback) {
        String url = baseUrl + "/orders";
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("phone_number", phoneNumber);
        params[1] = new Pair<>("brand_id", brandId);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, CollectionsKt.listOf(params), 3),
                new OrdersFetchAction(callback));
    }

    /**
     * Saves a market list by posting its id, name, phone, market, override flag and the product
     * maps to add and remove. Both product lists go into the body as JSON arrays.
     */
    @Override
    public void placeOrder(String marketId, Integer listId, String listName, String phoneNumber,
            List<? extends Map<String, ? extends Object>> productsToAdd,
            List<? extends Map<String, ? extends Object>> productsToRemove, boolean shouldOverrideItems,
            Function1<? super String, Unit> callback) {
        String url = baseUrl + "/caltanor_market_lists/save";
        Pair[] params = new Pair[7];
        params[0] = new Pair<>("market_id", marketId);
        params[1] = new Pair<>("id", listId);
        params[2] = new Pair<>("name", listName);
        params[3] = new Pair<>("phone_number", phoneNumber);
        params[4] = new Pair<>("should_override_items", shouldOverrideItems);
        params[5] = new Pair<>("products_to_add", productsToAdd);
        params[6] = new Pair<>("products_to_remove", productsToRemove);
        String body = new JSONObject(MapsKt.mapOf(params)).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new ResponseHandlerString(callback));
    }

    /**
     * Posts a product suggestion like signOut, but takes the player id from the caller and reports
     * a String through ResponseHandlerStringSixth.
     */
    @Override
    public void updateAddress(String marketId, String playerId, String message, Function1<? super String, Unit> callback) {
        String url = baseUrl + "/product_suggestions";
        Map suggestion = MapsKt.mapOf(new Pair[]{new Pair<>("market_id", marketId), new Pair<>("player_id", playerId),
                new Pair<>("message", message)});
        String body = new JSONObject(MapsKt.mapOf(new Pair<>("product_suggestion", suggestion))).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new ResponseHandlerStringSixth(callback));
    }

    /**
     * Lists discount coupons for a cpf and market, both sent as parameters.
     */
    @Override
    public void fetchCoupons(String marketId, String cpf, Function2<? super List<Coupon>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/discount_coupons", null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("cpf", cpf), new Pair<>("market_id", marketId)}), 3),
                new ResponseHandlerCoupons(callback));
    }

    /**
     * Reads delivery times for the current cart. The cart map's keys are item ids, so items 4 and
     * 9 give "4,9" and an empty cart gives "". These are sent with the delivery method,
     * neighborhood and an optional order id to reschedule, and the callback gets a day list and
     * two Strings.
     */
    @Override
    public void checkDeliveryAvailability(Integer deliveryMethodId, Integer neighborhoodId, Integer rescheduleOrderId, String marketId,
            Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callBack) {
        String url = baseUrl + "/markets/" + marketId + "/times";
        Map<Integer, Pair<Product, Integer>> cartItems = ShoppingCart.Companion.getInstance().cartItems;
        Collection<Integer> itemIds = new ArrayList<>(cartItems.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cartItems.entrySet()) {
            itemIds.add(entry.getKey().intValue());
        }
        String joinedIds = CollectionsKt.joinToString(itemIds, ",", "", "", -1, "...", null);
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("item_ids", joinedIds), new Pair<>("delivery_method_id", deliveryMethodId),
                new Pair<>("neighborhood_id", neighborhoodId), new Pair<>("order_id_for_reschedule", rescheduleOrderId)}), 3),
                new OperatingDayPairCallback(callBack));
    }

    /**
     * Asks the server to push a chat message to the given market player ids. The bytes reply goes
     * to the shared ParamsValidator handler, and the caller gets nothing back.
     */
    @Override
    public void updateDeliveryPreferences(String chatId, String text, String marketId, String marketPlayerId) {
        String url = baseUrl + "/chats/send_push_notification";
        String body = new JSONObject(MapsKt.mapOf(new Pair[]{new Pair<>("player_ids", marketPlayerId), new Pair<>("text", text),
                new Pair<>("chat_id", chatId), new Pair<>("market_id", marketId)})).toString();
        ResponseHandlersKt.handleBytes(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                ParamsValidator.INSTANCE);
    }

    /**
     * PATCHes the status of one extra-value request on an order; both ids sit in the path, and
     * only the status is in the body.
     */
    @Override
    public void rateProduct(String status, int orderId, int requestId, Function1<? super String, Unit> callback) {
        String url = baseUrl + "/orders/" + orderId + "/customer_extra_value_requests/" + requestId;
        String body = new JSONObject(MapsKt.mapOf(new Pair<>("status", status))).toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.PATCH, body, null, 4),
                new ResponseHandlerString(callback));
    }

    /**
     * Posts an order log message under order_log. Like updateDeliveryPreferences, it hands the
     * reply to ParamsValidator and reports nothing back to the caller.
     */
    @Override
    public void deleteCustomBag(int orderId, String message) {
        String url = baseUrl + "/order_logs";
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("order_id", orderId);
        params[1] = new Pair<>("message", message);
        Map orderLog = MapsKt.mapOf(params);
        String body = new JSONObject(MapsKt.mapOf(new Pair<>("order_log", orderLog))).toString();
        ResponseHandlersKt.handleBytes(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                ParamsValidator.INSTANCE);
    }

    /**
     * Reads one market by id with no parameters; MarketConverter parses the reply with Gson, and
     * MarketNameCallback passes the Market on.
     */
    @Override
    public void fetchMarket(int marketId, Function2<? super Market, ? super String, Unit> callback) {
        Request request = ApiRequestKt.sendWithStoredToken(baseUrl + "/markets/" + marketId, null, null, null, 7);
        Gson jsonMapper = new Gson();
        ResponseHandlersKt.handleTyped(request, new MarketConverter(jsonMapper), new MarketNameCallback(callback));
    }

    /**
     * Lists a market's custom bags; the string reply is turned into CustomBag objects by
     * ResponseHandlerCustomBags.
     */
    @Override
    public void fetchCustomBags(String marketId, Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/markets/" + marketId + "/custom_bags",
                null, null, null, 7), new ResponseHandlerCustomBags(callback));
    }

    /**
     * Reads one order by id; OrderShowParser parses the reply with Gson into an OrderShowResponse
     * for OrderShowCallback.
     */
    @Override
    public void fetchOrder(Integer orderId, Function2<? super OrderShowResponse, ? super String, Unit> callback) {
        Request request = ApiRequestKt.sendWithStoredToken(baseUrl + "/orders/" + orderId, null, null, null, 7);
        Gson jsonMapper = new Gson();
        ResponseHandlersKt.handleTyped(request, new OrderShowParser(jsonMapper), new OrderShowCallback(callback));
    }

    /**
     * Reads the users of a market list; the callback receives them as a list of Strings.
     */
    @Override
    public void fetchSearchHistory(int listId, Function2<? super List<String>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(
                baseUrl + "/caltanor_market_lists/" + listId + "/users", null, null, null, 7), new StringListCallback(callback));
    }

    /**
     * Reads one flipbook of a market, with both ids in the path.
     */
    @Override
    public void fetchFlipbook(String marketId, int flipbookId, Function2<? super Flipbook, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/flipbooks/" + flipbookId;
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, null, 7),
                new FlipbookCallback(callback));
    }

    /**
     * Creates the order from the CurrentOrder singleton. Its JSON is logged at info level and
     * posted as is to orders/create. The five-argument callback gets an Integer, a String, an
     * Integer, a problem list and a String through CartCheckingQuantityCallback.
     */
    @Override
    public void validateCart(String marketId,
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/orders/create";
        JSONObject order = CurrentOrder.Companion.getInstance().toJson();
        Log.i("json order", order.toString());
        String body = order.toString();
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, Method.POST, body, null, 4),
                new CartCheckingQuantityCallback(callback));
    }

    /**
     * Reads an order's status, which ResponseHandlerAntifraudStatus turns into an AntifraudStatus
     * plus two Strings.
     */
    @Override
    public void fetchAntifraudStatus(int orderId, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/orders/" + orderId + "/status",
                null, null, null, 7), new ResponseHandlerAntifraudStatus(callback));
    }

    /**
     * Tells the server the customer has arrived at the market, with a POST that carries no body
     * and no parameters.
     */
    @Override
    public void cancelOrder(int orderId, Function1<? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(
                baseUrl + "/orders/" + orderId + "/notify_that_customer_arrived_at_market", Method.POST, null, null, 6),
                new ResponseHandlerStringAlt(callback));
    }

    /**
     * Reads one brand by id; BrandParser parses the reply with Gson for BrandFetchCallback.
     */
    @Override
    public void fetchBrand(int brandId, Function2<? super Brand, ? super String, Unit> callback) {
        Request request = ApiRequestKt.sendWithStoredToken(baseUrl + "/brands/" + brandId, null, null, null, 7);
        Gson jsonMapper = new Gson();
        ResponseHandlersKt.handleTyped(request, new BrandParser(jsonMapper), new BrandFetchCallback(callback));
    }

    @Override
    public void fetchProductLists(String marketId, String phoneNumber, Function2<? super List<ProductList>, ? super String, Unit> callback) {
        // Market and phone are written straight into the URL's query string, and the parameter
        // list passed below is null.
        String url = baseUrl + "/caltanor_market_lists?market_id=" + marketId + "&phone_number=" + phoneNumber;
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, null, 7),
                new ResponseHandlerProductLists(callback));
    }

    /**
     * Lists a brand's markets, with brand_id placed in the URL itself; fetchFavoriteMarkets shares
     * the same callback type.
     */
    @Override
    public void fetchSimplifiedMarkets(int brandId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/markets?brand_id=" + brandId,
                null, null, null, 7), new SimplifiedMarketsCallback(callback));
    }

    /**
     * Lists the market's flipbooks; fetchFlipbook reads a single one.
     */
    @Override
    public void fetchFlipbooks(String marketId, Function2<? super List<Flipbook>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/markets/" + marketId + "/flipbooks",
                null, null, null, 7), new FlipbookListCallback(callback));
    }

    /**
     * Lists the market's banners from banners/ with a trailing slash; fetchMixesByMarket reads the
     * items of one banner at banners/{id}.
     */
    @Override
    public void fetchBanners(String marketId, Function2<? super List<Banner>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/markets/" + marketId + "/banners/",
                null, null, null, 7), new BannerListCallback(callback));
    }

    /**
     * Calls the customer's send_data_mail endpoint with no method argument, body or parameters;
     * ResponseHandlerStringFifth passes the String outcome on.
     */
    @Override
    public void submitById(int customerId, Function1<? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(
                baseUrl + "/customers/" + customerId + "/send_data_mail", null, null, null, 7),
                new ResponseHandlerStringFifth(callback));
    }

    /**
     * Lists a brand's drive-thru markets and reuses SimplifiedMarketsCallback from
     * fetchSimplifiedMarkets, so both deliver the same SimplifiedMarket list.
     */
    @Override
    public void fetchFavoriteMarkets(int brandId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(
                baseUrl + "/markets/drivethru_markets?brand_id=" + brandId, null, null, null, 7),
                new SimplifiedMarketsCallback(callback));
    }

    /**
     * Lists one market's app infos; fetchAllMarketApps reads the unscoped /app_infos instead.
     */
    @Override
    public void fetchMarketApps(String marketId, Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(
                baseUrl + "/markets/" + marketId + "/market_app_infos", null, null, null, 7),
                new MarketAppInfoListCallback(callback));
    }

    /**
     * Reads the market's custom review, whose answers submitPairs posts under
     * custom_review_answer_sets.
     */
    @Override
    public void fetchCustomReview(String marketId, Function2<? super CustomReview, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(
                baseUrl + "/markets/" + marketId + "/custom_reviews", null, null, null, 7),
                new ResponseHandlerCustomReviews(callback));
    }

    /**
     * Lists only the market's ratings exposed at ratings/visible.
     */
    @Override
    public void fetchReviews(String marketId, Function2<? super List<Review>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(
                baseUrl + "/markets/" + marketId + "/ratings/visible", null, null, null, 7), new ReviewListCallback(callback));
    }

    /**
     * Reads the subcategories of one category, whose id sits in the path.
     */
    @Override
    public void fetchCategories(String marketId, int categoryId, Function2<? super List<Category>, ? super String, Unit> callback) {
        String url = baseUrl + "/markets/" + marketId + "/categories/" + categoryId + "/subcategories";
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(url, null, null, null, 7),
                new CategoryListCallback(callback));
    }

    /**
     * Reads app infos across all markets, through MarketAppInfoRefreshCallback rather than the
     * callback used by fetchMarketApps.
     */
    @Override
    public void fetchAllMarketApps(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/app_infos", null, null, null, 7),
                new MarketAppInfoRefreshCallback(callback));
    }

    /**
     * Lists the options a market offers for handling missing items.
     */
    @Override
    public void fetchMissingItemOptions(String marketId, Function2<? super List<MissingItemOption>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(
                baseUrl + "/markets/" + marketId + "/missing_items_options", null, null, null, 7),
                new MissingItemOptionsCallback(callback));
    }

    /**
     * Reads the list's reminder from get_reminder, the counterpart of the save endpoint used by
     * updateCartItemQuantity; the handler passes two Integers and two Strings.
     */
    @Override
    public void fetchDeliverySlots(int listId, Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(
                baseUrl + "/caltanor_market_lists/" + listId + "/get_reminder", null, null, null, 7),
                new ResponseHandlerIntPairStrings(callback));
    }

    /**
     * Reads a market list by id; ProductListFilterCallback delivers a ProductListItem list, a
     * Boolean and two Strings.
     */
    @Override
    public void fetchProductListItems(int listId,
            Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/caltanor_market_lists/" + listId,
                null, null, null, 7), new ProductListFilterCallback(callback));
    }

    /**
     * Reads an order's extra-value requests, taking the order id as a String rather than an int;
     * CaptureUpResponseConverter parses the reply with Gson.
     */
    @Override
    public void capturePayment(String orderId, Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        Request request = ApiRequestKt.sendWithStoredToken(
                baseUrl + "/orders/" + orderId + "/customer_extra_value_requests", null, null, null, 7);
        Gson jsonMapper = new Gson();
        ResponseHandlersKt.handleTyped(request, new CaptureUpResponseConverter(jsonMapper), new CaptureUpResponseCallback(callback));
    }

    /**
     * Lists the market's categories from categories/; fetchCategories reads the subcategories
     * under one of them.
     */
    @Override
    public void fetchSubcategories(String marketId, Function2<? super List<Category>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/markets/" + marketId + "/categories/",
                null, null, null, 7), new CategoryListCallback2(callback));
    }

    /**
     * Lists the items of one order; ResponseHandlerOrderItems turns the reply into OrderItem
     * objects.
     */
    @Override
    public void fetchOrderItems(int orderId, Function2<? super List<OrderItem>, ? super String, Unit> callback) {
        ResponseHandlersKt.handleString(ApiRequestKt.sendWithStoredToken(baseUrl + "/orders/" + orderId + "/order_items",
                null, null, null, 7), new ResponseHandlerOrderItems(callback));
    }
}
