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
import app.notification.NotificationEvent;
import app.push.IdsAvailableHandler;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.onesignal.t0_2;

import ef.y_2;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import unnamed.HtmlBuilder;

/**
 * Application entry point. It holds the process-wide context, preferences and activity tracker,
 * and routes opened push notifications.
 */
public class CoreApplication extends Application {
    public static final CoreApplication INSTANCE = null;
    public static String appKey;
    public static WeakReference<Context> appContext;
    public static PreferencesStore database;
    public static final ActivityTracker activityTracker = new ActivityTracker();

    /**
     * Fails if called before onCreate has set appContext, or after the context has been collected.
     */
    public static final Context getAppContext() {
        WeakReference<Context> weakReference = appContext;
        if (weakReference == null) {
            g2.a.p("context");
            throw null;
        }
        Context context = weakReference.get();
        g2.a.c(context);
        return context;
    }

    public static final Activity getCurrentActivity() {
        return activityTracker.currentActivity;
    }

    /**
     * Available only after onCreate has created the store. Earlier calls fail instead of returning
     * null.
     */
    public static final PreferencesStore getDatabase() {
        PreferencesStore preferencesStore = database;
        if (preferencesStore == null) {
            g2.a.p("db");
            throw null;
        }
        return preferencesStore;
    }

    /**
     * Order of routes matters. A url wins, then chat messages, then a pending order review. Only
     * after those does a background open bring up the address screen.
     */
    public final void handleNotificationOpened(NotificationEvent event) {
        Log.d("NOTIFICATION_OPENED", HtmlBuilder.create("Notification: ").append(event.payload).toString());
        JSONObject additionalData = event.payload.additionalData;
        Integer chatId;
        String orderNumber;
        String marketId;
        String orderId;
        String url;
        String messageType;
        if (additionalData != null) {
            // optInt yields 0 for a missing chat_id, so chatId is never null in this branch.
            // forceFirebaseChat therefore ends up false whenever additionalData exists.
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
        if (url.length() > 0) {
            intent = new Intent(getApplicationContext(), ProductDetailActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268566528);
            intent.setData(Uri.parse(url));
        } else {
            if (g2.a.a(messageType, "chat_message")) {
                Log.d("NOTIFICATION_OPENED", "OPENED CHAT");
                Integer parsedOrderId = se.h_2.t(orderId);
                boolean appInFocus = event.isAppInFocus;
                if (chatId != null) {
                    forceFirebaseChat = false;
                }
                Intent chatIntent;
                // In the background the chat starts from the application context. In the
                // foreground it starts from the current activity, and not at all when the chat is
                // already showing or no activity is tracked.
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
                    chatIntent.putExtra("market_id", marketId);
                }
                // Without a parsed order id, order_id, order_number and force_firebase_chat are
                // all left off the intent.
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
                // Chat messages never fall through to the review or address routes, even when no
                // intent was started.
                return;
            }
            // All three ids must be non-empty. With the flag set, this returns even when no
            // activity can show the rating dialog.
            if (getDatabase().getBoolean("AVALIACAO_PENDENTE_KEY") && marketId.length() > 0 && orderNumber.length() > 0
                    && orderId.length() > 0) {
                Activity currentActivity = getCurrentActivity();
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    new OrderRatingDialog(currentActivity, marketId, orderNumber, new ReviewDialogAction(currentActivity, marketId, orderId)).show();
                }
                return;
            }
            // A foreground open with no url, chat or pending review does nothing.
            if (event.isAppInFocus) {
                return;
            }
            intent = new Intent(getApplicationContext(), AddressActivity.class);
            intent.setFlags(268566528);
        }
        startActivity(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because getDatabase and getAppContext depend on it.
        appContext = new WeakReference<>(getApplicationContext());
        registerActivityLifecycleCallbacks(activityTracker);
        WeakReference<Context> weakReference = appContext;
        if (weakReference == null) {
            g2.a.p("context");
            throw null;
        }
        Context context = weakReference.get();
        // If the reference is already cleared, the store stays unset and the getDatabase call
        // further down fails.
        if (context != null) {
            database = new PreferencesStore(context);
        }
        String oneSignalTag = t0_2.a_4;
        t0_2.f builder = new t0_2.f(this, null);
        builder.d = 1;
        // Both callback slots are filled before init reads them back from t0_2.I.
        builder.c = new OneSignalBridge(this, 0);
        builder.b = new OneSignalBridge(this, 1);
        t0_2.I = builder;
        Context builderContext = builder.a;
        builder.a = null;
        // Any failure reading the manifest metadata, including absent metadata, is printed and
        // startup continues without this init call.
        try {
            Bundle metaData = builderContext.getPackageManager().getApplicationInfo(builderContext.getPackageName(), 128).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // The stored project number carries a 4 character prefix.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String oneSignalAppId = metaData.getString("onesignal_app_id");
            t0_2.f initBuilder = t0_2.I;
            t0_2.u(builderContext, senderId, oneSignalAppId, initBuilder.b, initBuilder.c);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        IdsAvailableHandler idsAvailableHandler = IdsAvailableHandler.INSTANCE;
        // Registers the ids handler. If OneSignal is not ready yet, the logged message says the
        // task goes to a pending queue.
        if (!t0_2.F("idsAvailable()")) {
            t0_2.m = idsAvailableHandler;
            com.onesignal.v0_2 idsTask = new com.onesignal.v0_2();
            if (t0_2.c != null && !t0_2.G()) {
                idsTask.run();
            } else {
                t0_2.a(3, "You must initialize OneSignal before getting tags! Moving this tag operation to a pending queue.", null);
                t0_2.e(new t0_2.p(idsTask));
            }
        }
        // Request hooks are appended in this order: logger, User-Agent, idling counter. The
        // response logger goes into a separate list.
        p4.q_2.b managerCompanion = p4.q_2.p;
        p4.q_2 manager = managerCompanion.a();
        r4.b requestLogger = r4.b.p;
        manager.j.add(requestLogger);
        p4.q_2 manager2 = managerCompanion.a();
        r4.d responseLogger = r4.d.p;
        manager2.k.add(responseLogger);
        p4.q_2 manager3 = managerCompanion.a();
        UserAgentInterceptorFactory userAgentInterceptorFactory = new UserAgentInterceptorFactory(this);
        manager3.j.add(userAgentInterceptorFactory);
        p4.q_2 manager4 = managerCompanion.a();
        IdlingResourceInterceptorFactory idlingResourceInterceptorFactory = IdlingResourceInterceptorFactory.INSTANCE;
        manager4.j.add(idlingResourceInterceptorFactory);
        PreferencesStore preferences = getDatabase();
        // An order id above zero reopens its websocket at startup. Zero or a negative value means
        // no pix order is pending.
        if (preferences.getInt("LAST_PIX_ORDER_ID") > 0) {
            String socketUrl = HtmlBuilder.create("https://www.store.example/websockets/orders/").append(preferences.getInt("LAST_PIX_ORDER_ID"))
                    .toString();
            ef.a0_2.a requestBuilder = new ef.a0_2.a();
            requestBuilder.e(socketUrl);
            ef.a0_2 request = requestBuilder.a();
            SharedStateHolder.sharedState = new y_2().a(request, new PixWebSocketListener());
        }
        CrmSession crmSession = CrmSession.INSTANCE;
        // Restores the CRM user id from preferences on every start.
        CrmSession.userId = getDatabase().getString("CRM_USER_ID");
    }
}
