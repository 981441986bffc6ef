/*
 * Android application entry that sets up process-wide state in onCreate and routes push
 * notifications to screens. onCreate stores a weak application context and registers the activity
 * tracker. It then creates the preferences store, wires OneSignal's received and opened callbacks
 * through two OneSignalBridge objects, adds four Fuel interceptors, reopens a stored Pix order
 * websocket and restores the CRM user id. The static getters read those fields and throw if
 * onCreate has not set them. Opened notifications go through handleNotificationOpened, while
 * received ones run ReceivedNotificationHandler on the main thread, which shows a dialog or falls
 * back to the same routing.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.cart.SharedStateHolder;
import app.checkout.OrderRatingDialog;
import app.impulse.ActivityTracker;
import app.impulse.CrmSession;
import app.impulse.PixWebSocketListener;
import app.impulse.PreferencesStore;
import com.onesignal.OSNotification;
import app.push.IdsAvailableHandler;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.onesignal.OneSignal;

import okhttp3.OkHttpClient;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import unnamed.HtmlBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor;
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor;
import kotlin.jvm.functions.Function1;

public class CoreApplication extends Application {
    public static final CoreApplication INSTANCE = null;
    public static String appKey;
    /**
     * Set once in onCreate; getAppContext throws before that.
     */
    public static WeakReference<Context> appContext;
    /**
     * Assigned in onCreate only when the weak reference still yields a context; until then
     * getDatabase throws.
     */
    public static PreferencesStore database;
    // Cached visitor id, read from or created under UNIQUE_DEVICE_ID by its first user.
    public static String uniqueDeviceId;
    /**
     * Registered for lifecycle callbacks in onCreate; getCurrentActivity returns its activity
     * field, which can be null.
     */
    public static final ActivityTracker activityTracker = new ActivityTracker();

    public static final Context getAppContext() {
        WeakReference<Context> weakReference = appContext;
        if (weakReference == null) {
            // Thrown when called before onCreate stores the reference; checkNotNull below throws
            // if the context was collected.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Context context = weakReference.get();
        Intrinsics.checkNotNull(context);
        return context;
    }

    /**
     * Null when the tracker holds no activity; the callers in this code check for that before use.
     */
    public static final Activity getCurrentActivity() {
        return activityTracker.activity;
    }

    public static final PreferencesStore getDatabase() {
        PreferencesStore preferencesStore = database;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        return preferencesStore;
    }

    /**
     * Picks one destination in priority order. A non-empty url opens ProductDetailActivity, and a
     * chat_message opens or skips ChatActivity. A pending rating with market, order number and
     * order id shows OrderRatingDialog. Otherwise AddressActivity opens, but only when the app is
     * not in focus.
     */
    public final void handleNotificationOpened(OSNotification event) {
        Log.d("NOTIFICATION_OPENED", HtmlBuilder.start("Notification: ").append(event.payload).toString());
        JSONObject additionalData = event.payload.additionalData;
        Integer chatId;
        String orderNumber;
        String marketId;
        String orderId;
        String url;
        String messageType;
        // org.json's optString returns "" and optInt returns 0 for a missing key, so absent fields
        // become empty strings and chatId becomes 0; chatId is null only when there is no
        // additional data.
        if (additionalData != null) {
            chatId = additionalData.optInt("chat_id");
            orderNumber = additionalData.optString("order_number");
            if (orderNumber == null) {
                orderNumber = "";
            }
            marketId = additionalData.optString("market_id");
            if (marketId == null) {
                marketId = "";
            }
            orderId = additionalData.optString("order_id");
            if (orderId == null) {
                orderId = "";
            }
            url = additionalData.optString("url");
            if (url == null) {
                url = "";
            }
            messageType = additionalData.optString("type");
            if (messageType == null) {
                messageType = "";
            }
        } else {
            chatId = null;
            orderNumber = "";
            marketId = "";
            orderId = "";
            url = "";
            messageType = "";
        }
        Log.d("NOTIFICATION_OPENED", "orderNumber: " + orderNumber);
        Log.d("NOTIFICATION_OPENED", "marketId: " + marketId);
        Log.d("NOTIFICATION_OPENED", "orderId: " + orderId);
        Log.d("NOTIFICATION_OPENED", "url: " + url);
        Log.d("NOTIFICATION_OPENED", "messageType: " + messageType);
        boolean forceFirebaseChat = true;
        Intent intent;
        // The url check comes first, so a payload with both a url and type chat_message opens the
        // product screen, with the url as the intent data.
        if (url.length() > 0) {
            intent = new Intent(getApplicationContext(), ProductDetailActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268566528);
            intent.setData(Uri.parse(url));
        } else {
            if (Intrinsics.areEqual(messageType, "chat_message")) {
                Log.d("NOTIFICATION_OPENED", "OPENED CHAT");
                // Empty or non-numeric order ids give null: "123" becomes 123, while "" or "A1"
                // skips every order extra below.
                Integer parsedOrderId = StringsKt.toIntOrNull(orderId);
                boolean appInFocus = event.isAppInFocus;
                if (chatId != null) {
                    forceFirebaseChat = false;
                }
                Intent chatIntent;
                // Out of focus, the chat opens from the application context in a new, cleared
                // task. In focus, it opens from the current screen unless there is none or that
                // screen already is ChatActivity; then chatIntent stays null and nothing starts.
                if (!appInFocus) {
                    Log.d("NOTIFICATION_OPENED", "APP NOT IN FOCUS");
                    chatIntent = new Intent(getApplicationContext(), ChatActivity.class);
                } else {
                    Activity activity = getCurrentActivity();
                    if (activity != null && !(activity instanceof ChatActivity)) {
                        chatIntent = new Intent(activity, ChatActivity.class);
                    } else {
                        chatIntent = null;
                    }
                }
                if (chatIntent != null) {
                    chatIntent.setFlags(268566528);
                }
                if (chatIntent != null) {
                    // market_id is added whenever an intent exists, even when empty; the three
                    // order extras need a numeric order id.
                    chatIntent.putExtra("market_id", marketId);
                }
                if (parsedOrderId != null) {
                    if (chatIntent != null) {
                        chatIntent.putExtra("order_id", parsedOrderId.intValue());
                    }
                    if (chatIntent != null) {
                        chatIntent.putExtra("order_number", orderNumber);
                    }
                    if (chatIntent != null) {
                        chatIntent.putExtra("force_firebase_chat", forceFirebaseChat);
                    }
                }
                if (chatIntent != null) {
                    Log.d("NOTIFICATION_OPENED", "STARTING CHAT INTENT");
                    startActivity(chatIntent);
                }
                // Chat messages return here, so they never reach the rating or address routes.
                return;
            }
            // All three ids must be non-empty besides the pending-rating flag; for example, an
            // empty order_number skips the dialog and falls through to the focus check.
            if (getDatabase().getBoolean("AVALIACAO_PENDENTE_KEY") && marketId.length() > 0 && orderNumber.length() > 0
                    && orderId.length() > 0) {
                Activity currentActivity = getCurrentActivity();
                // A missing or finishing activity gets no dialog, but the method still returns
                // below, so a pending rating never opens AddressActivity.
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    // ReviewDialogAction is the dialog's callback; when invoked, it loads the
                    // market's custom review for orderId.
                    new OrderRatingDialog(currentActivity, marketId, orderNumber, new ReviewDialogAction(currentActivity, marketId, orderId)).show();
                }
                return;
            }
            // With the app in focus and no other route matched, the notification opens nothing.
            if (event.isAppInFocus) {
                return;
            }
            intent = new Intent(getApplicationContext(), AddressActivity.class);
            intent.setFlags(268566528);
        }
        // Reached only by the url and AddressActivity routes; both intents start from the
        // application context with the new-task flag set.
        startActivity(intent);
    }

    /**
     * A notification that arrives while the app runs: on the main thread, the current screen shows
     * it in a dialog (ReceivedNotificationHandler); with no screen in front it is routed as if
     * opened.
     */
    public final void handleReceivedNotification(OSNotification event) {
        JSONObject additionalData = event.payload.additionalData;
        // type is "" when the payload has no additional data, so such notifications take the
        // non-chat dialog path.
        String type = additionalData != null ? additionalData.optString("type") : "";
        String title = event.payload.title;
        String message = event.payload.body;
        // Runs on the main dispatcher because the handler builds AlertDialogs; GlobalScope ties
        // the coroutine to no lifecycle, and this call returns at once.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new ReceivedNotificationHandler(type, title, message, this, event, null));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is kept weakly, and the static getters read it through
        // appContext.
        appContext = new WeakReference<>(getApplicationContext());
        registerActivityLifecycleCallbacks(activityTracker);
        WeakReference<Context> weakReference = appContext;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Context context = weakReference.get();
        // database stays unset if the context is gone, and getDatabase below would then throw.
        if (context != null) {
            database = new PreferencesStore(context);
        }
        // With inFocusDisplaying None, OneSignal shows no alert of its own while the app is in
        // front, which leaves display to handleReceivedNotification; the two bridges forward
        // received and opened events to this object.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None).setNotificationReceivedHandler(new OneSignalBridge(this, 0)).setNotificationOpenedHandler(new OneSignalBridge(this, 1)).init();
        OneSignal.idsAvailable(IdsAvailableHandler.INSTANCE);
        FuelManager.Companion managerCompanion = FuelManager.Companion;
        // Each interceptor object is a factory: Fuel hands it the next function in the chain, and
        // it returns a wrapper. The four here handle request logging, response logging, the
        // User-Agent header and idling-resource counting.
        FuelManager manager = managerCompanion.getInstance();
        LogRequestInterceptor requestLogger = LogRequestInterceptor.INSTANCE;
        manager.addRequestInterceptor(requestLogger);
        FuelManager manager2 = managerCompanion.getInstance();
        LogResponseInterceptor responseLogger = LogResponseInterceptor.INSTANCE;
        manager2.addResponseInterceptor((Function1) responseLogger);
        FuelManager manager3 = managerCompanion.getInstance();
        UserAgentInterceptorFactory userAgentInterceptorFactory = new UserAgentInterceptorFactory(this);
        manager3.addRequestInterceptor(userAgentInterceptorFactory);
        FuelManager manager4 = managerCompanion.getInstance();
        IdlingResourceInterceptorFactory idlingResourceInterceptorFactory = IdlingResourceInterceptorFactory.INSTANCE;
        manager4.addRequestInterceptor(idlingResourceInterceptorFactory);
        PreferencesStore preferences = getDatabase();
        // A positive stored Pix order id reopens that order's websocket; for example, id 42 gives
        // a URL ending in /orders/42, and the socket is kept in SharedStateHolder.sharedState.
        if (preferences.getInt("LAST_PIX_ORDER_ID") > 0) {
            String socketUrl = HtmlBuilder.start("https://www.store.example/websockets/orders/").append(preferences.getInt("LAST_PIX_ORDER_ID"))
                    .toString();
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(socketUrl);
            okhttp3.Request request = requestBuilder.build();
            SharedStateHolder.sharedState = new OkHttpClient().newWebSocket(request, new PixWebSocketListener());
        }
        CrmSession crmSession = CrmSession.INSTANCE;
        // Restores the id saved under CRM_USER_ID into CrmSession.
        CrmSession.userId = getDatabase().getString("CRM_USER_ID");
    }
}
