/*
 * Runs the app's start flow under Robolectric against a local backend server, one scenario per
 * test: home delivery, pick-up, forced and optional update, main menu, connection error and
 * maintenance. Each test gets its own server in setUp, and tearDown stops it. A test that needs
 * other server data stops that server and starts a new one, passing a callback that edits the JSON
 * data, before it launches the app. The harness App helpers launch the splash, wait for dialogs,
 * click buttons and rows, and follow the activity each screen starts next.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.AboutCRMActivity;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.activities.MaintenanceActivity;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.activities.SplashActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.CurrentOrder;

import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import harness.App;
import harness.FreshAppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.EnumMap;
import java.util.Map;

import server.BackendServer;

/** The start (launcher, config, version check, market choice, maintenance). */
@RunWith(FreshAppRunner.class)
public class StartTest {
    /**
     * Tests reassign this field when they restart the server, so tearDown always stops the server
     * that is current when the test ends.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a server with unchanged data; a test that needs other data
        // replaces it.
        server = App.startServer();
    }

    @After
    public void tearDown() {
        // Stops only the server held in the field; in noServerThenTryAgain this is the one
        // restarted after the outage.
        server.stop();
    }

    /** Home delivery: CEP, market, delivery method, address and fee, then the market's products. */
    @Test
    public void splashThenMarketChoiceThenProducts() throws Exception {
        Activity products = App.toProducts();
        assertTrue(products instanceof ProductsActivity);
        // The market chosen by the harness's home-delivery flow must be the one stored in the
        // session cache.
        assertEquals("Supremo Centro", SessionCache.getMarket().getName());
    }

    /** Pick-up: the first store of the brand and its pick-up method, then its products. */
    @Test
    public void pickUpThenProducts() throws Exception {
        Activity products = App.toProductsByPickup();
        assertTrue(products instanceof ProductsActivity);
        DeliveryMethod method = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // The pick-up flow must leave a drive-thru delivery method on the order singleton, not a
        // home-delivery one.
        assertTrue(method.isDrivethru());
    }

    /**
     * The app (1.2.0) below the server's minimum version: the forced update dialog, whose only
     * button opens the store page. Below the latest but not the minimum: the update can wait.
     */
    @Test
    public void outdatedAppShowsUpdateDialog() throws Exception {
        // The default server is stopped before the replacement starts, so only one answers the
        // splash.
        server.stop();
        // A minimum of 2.0.0 is above the app's 1.2.0, so the splash must show the forced dialog.
        server = App.startServer(data -> data.getAsJsonObject("app_version").addProperty("minimum_version", "2.0.0"));
        Activity splash = App.launch();
        AlertDialog forced = (AlertDialog) App.waitForDialog();
        assertTrue(App.texts(forced).contains(splash.getString(R.string.update_forced_message)));
        // A forced update offers no way past it: the negative button exists but is not shown.
        assertFalse(forced.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        App.clickButton(forced, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button opens the store page of the app's package through the market scheme.
        assertEquals("market://details?id=caltanor.fgl.com.supremo", store.getDataString());

        server.stop();
        // Only latest_version changes here, so 1.2.0 sits below the latest but not below the
        // minimum, which gives the optional dialog.
        server = App.startServer(data -> data.getAsJsonObject("app_version").addProperty("latest_version", "1.3.0"));
        splash = App.launch();
        AlertDialog optional = (AlertDialog) App.waitForDialog();
        // The identity check makes sure waitForDialog found the new dialog and not the forced one
        // from the first launch.
        assertTrue(optional != forced && App.texts(optional).contains(splash.getString(R.string.update_message)));
        // Declining the optional update lets the splash go on to the address screen.
        App.clickButton(optional, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(App.next(splash) instanceof AddressActivity);
    }

    /**
     * The main menu lists its entries and opens each: the screens of market info, club, privacy
     * and help; orders and saved cards ask a guest to sign in first; logout, once confirmed,
     * restarts the splash with the "logout" extra.
     */
    @Test
    public void mainMenuListsAndOpensEntries() throws Exception {
        MainMenuActivity menu = (MainMenuActivity) App.toMainMenu(App.toProducts());
        RecyclerView options = menu.findViewById(R.id.optionsRecycleView);
        // Only entries that open a screen directly are mapped; orders, cards and logout are
        // checked in the switch instead.
        Map<MainMenuItem, Class<?>> opens = new EnumMap<>(MainMenuItem.class);
        opens.put(MainMenuItem.MARKET_INFO, BrandInfoActivity.class);
        opens.put(MainMenuItem.CRM, AboutCRMActivity.class);
        opens.put(MainMenuItem.PRIVACY, PrivacyActivity.class);
        opens.put(MainMenuItem.HELP, HelpActivity.class);
        MainMenuItem[] items = MainMenuItem.values();
        // One row per MainMenuItem, in enum order, since row i is matched against items[i].
        assertEquals(items.length, options.getAdapter().getItemCount());
        for (int i = 0; i < items.length; i++) {
            assertTrue(App.texts(App.row(options, i)).contains(items[i].getDisplayName(menu)));
            App.clickRow(options, i);
            // getNextStartedActivity consumes the intent, so each pass sees only what its own
            // click started.
            Intent started = shadowOf(menu).getNextStartedActivity();
            switch (items[i]) {
                case ORDERS:
                    assertEquals(null, started);
                    // For a guest, the orders screen is not started; its intent is kept in
                    // pendingIntent instead.
                    assertEquals(OrdersActivity.class.getName(), menu.pendingIntent.getComponent().getClassName());
                    break;
                case CREDIT_CARDS:
                    assertEquals(null, started);
                    // Saved cards start nothing for a guest and show only this toast.
                    assertEquals("Cadastre-se para acessar", ShadowToast.getTextOfLatestToast());
                    break;
                case LOGOUT:
                    // Logout waits for the confirmation dialog found by its message; nothing
                    // starts until it is confirmed.
                    App.clickButton((AlertDialog) App.waitForDialog(menu.getString(R.string.desejaSairConta)), AlertDialog.BUTTON_POSITIVE);
                    started = shadowOf(menu).getNextStartedActivity();
                    assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
                    assertTrue(started.getBooleanExtra("logout", false));
                    break;
                default:
                    // A menu entry that is neither mapped nor handled above makes opens.get return
                    // null and fails the test.
                    assertEquals(opens.get(items[i]).getName(), started.getComponent().getClassName());
            }
        }
    }

    /** No server to reach: the splash says so; once it is back, "Tentar novamente" goes on to the market choice. */
    @Test
    public void noServerThenTryAgain() throws Exception {
        // With no server, the splash's first request fails and the error dialog appears.
        server.stop();
        Activity splash = App.launch();
        AlertDialog error = (AlertDialog) App.waitForDialog();
        assertTrue(App.texts(error).contains(splash.getString(R.string.splash_connection_error)));
        // The server must be back before the retry is tapped, or the retry fails again.
        server = App.startServer();
        App.clickButton(error, AlertDialog.BUTTON_POSITIVE);
        // The retry starts a fresh activity, and that activity must then lead to the address
        // screen.
        Activity again = App.next(splash);
        assertTrue(App.next(again) instanceof AddressActivity);
    }

    /** A server in maintenance answers 503: the maintenance screen. */
    @Test
    public void maintenanceScreenOn503() throws Exception {
        server.stop();
        // The maintenance flag makes the server answer 503.
        server = App.startServer(data -> data.getAsJsonObject("settings").addProperty("maintenance", true));
        // The screen the splash starts after the 503 must be the maintenance screen.
        Activity screen = App.next(App.launch());
        assertTrue(screen instanceof MaintenanceActivity);
        assertTrue(App.texts(screen).contains(screen.getString(R.string.maintenance_message)));
    }
}
