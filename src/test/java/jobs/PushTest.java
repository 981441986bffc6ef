package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import app.core.CoreApplication;
import app.core.OneSignalBridge;

import caltanor.fgl.com.supremo.R;
import harness.App;
import harness.FreshAppRunner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** A push the user opens, handed to the handler that the app registers with OneSignal (the push service is not here). */
@RunWith(FreshAppRunner.class)
public class PushTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = App.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A chat message, opened with the app away, opens the order's chat (a product link: ProductsTest). */
    @Test
    public void openedChatPushOpensTheOrdersChat() throws Exception {
        App.toProducts();
        Application app = RuntimeEnvironment.getApplication();
        open(app, new JSONObject().put("type", "chat_message").put("chat_id", 3).put("order_id", "7")
                .put("order_number", "1001").put("market_id", "1"), false);
        App.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.caltanor.core.chat.activities.ChatActivity", chat.getComponent().getClassName());
        assertEquals(7, chat.getIntExtra("order_id", 0));
        assertEquals("1001", chat.getStringExtra("order_number"));
    }

    /** After an order is placed, a push about it, opened with the app in front, asks for its rating there. */
    @Test
    public void openedPushOfAnOrderAsksForItsRating() throws Exception {
        CheckoutSteps steps = new CheckoutSteps(server);
        Activity checkout = steps.toCheckout(steps.toDetails(steps.toCart()));
        CheckoutSteps.choosePayment(checkout, R.id.deliveryPaymentConstraint, "Pagar na entrega", "Cartão de crédito/débito");
        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = CheckoutSteps.open(checkout, "ConfirmationActivity");
        App.waitFor(() -> CheckoutSteps.shown(confirmation).contains("Pedido nº 1001"));
        open(RuntimeEnvironment.getApplication(), new JSONObject().put("market_id", "1").put("order_number", "1001").put("order_id", "1"), true);
        assertTrue(CheckoutSteps.waitDialog("1001") instanceof app.checkout.OrderRatingDialog);
    }

    /** The app's push handler gets a notification with this data, as OneSignal hands an opened one. */
    static void open(Application app, JSONObject data, boolean inFocus) {
        OSNotificationOpenResult opened = new OSNotificationOpenResult();
        opened.notification = new OSNotification();
        opened.notification.payload = new OSNotificationPayload();
        opened.notification.payload.additionalData = data;
        opened.notification.isAppInFocus = inFocus;
        new OneSignalBridge((CoreApplication) app, 1).notificationOpened(opened);
    }
}
