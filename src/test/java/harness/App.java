package harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Request;

import java.net.URL;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/**
 * The host's part of a run, as a device and the network would do it: the replacement backend on
 * this machine, the fixed https hosts the app names routed to it, the launcher started from the
 * manifest, and the main thread and the network waited for.
 */
public final class App {
    /** The port the app's server URL setting names; requests to it go to the running server. */
    public static final int PORT = 8089;
    private static boolean routed;
    /** The base URL of the server of the current test (a free port, so parallel runs don't clash). */
    private static volatile String base;

    private App() {}

    public static BackendServer startServer() throws Exception {
        return startServer((java.nio.file.Path) null);
    }

    /**
     * A server whose data is stubs/server/data.json as changed by edit, e.g.
     * {@code data -> data.getAsJsonObject("settings").addProperty("maintenance", true)}.
     */
    public static BackendServer startServer(java.util.function.Consumer<com.google.gson.JsonObject> edit) throws Exception {
        java.nio.file.Path seed = java.nio.file.Path.of("stubs", "server", "data.json");
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(
                java.nio.file.Files.readString(seed, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        java.nio.file.Path file = java.nio.file.Files.createTempFile("data", ".json");
        file.toFile().deleteOnExit();
        java.nio.file.Files.writeString(file, data.toString(), java.nio.charset.StandardCharsets.UTF_8);
        return startServer(file);
    }

    private static BackendServer startServer(java.nio.file.Path dataFile) throws Exception {
        BackendServer server = new BackendServer(0, dataFile).start();
        base = server.url();
        routeFixedHosts();
        return server;
    }

    /**
     * https://HOST/path goes to the local server, which learns HOST from X-Forwarded-Host;
     * http://127.0.0.1:PORT/path (the app's server URL setting) goes to it as it is.
     */
    private static synchronized void routeFixedHosts() {
        if (routed) return;
        routed = true;
        FuelManager.Companion.getInstance().addRequestInterceptor(next -> request -> {
            URL url = request.getUrl();
            boolean local = "127.0.0.1".equals(url.getHost());
            if (!local || url.getPort() == PORT) {
                try {
                    request.setUrl(new URL(base + url.getFile()));
                } catch (java.net.MalformedURLException e) {
                    throw new IllegalStateException(e);
                }
                if (!local) request.header("X-Forwarded-Host", url.getHost());
            }
            return next.invoke(request);
        });
    }

    /** Types into a field one key at a time through its Editable, as a keyboard does (masks format it). */
    public static void type(View view, String text) {
        EditText field = (EditText) view;
        field.setText("");
        for (char c : text.toCharArray()) field.getText().append(c);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the manifest's MAIN/LAUNCHER activity, as the home screen would. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        SCREENS.put(screen.get(), screen);
        return screen.get();
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> SCREENS = new java.util.WeakHashMap<>();

    /** The device turned: the framework makes the screen again from its saved state (its sheets too); the new one. */
    public static Activity rotate(Activity screen) {
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = SCREENS.remove(screen);
        Activity turned = controller.recreate().get();
        SCREENS.put(turned, controller);
        shadowOf(Looper.getMainLooper()).idle();
        return turned;
    }

    /**
     * Waits (main looper and network) until the activity has started another one, and starts it.
     * (Robolectric keeps one queue of started screens for the whole app: the next one started by any.)
     */
    public static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /** Like next, but null when the screen starts nothing within a few seconds. */
    public static Activity nextOrNull(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        long end = System.currentTimeMillis() + 5000;
        while ((started[0] = shadowOf(from).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) return null;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return start(started[0]);
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts the screen shows, one per line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a view and its children show, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * From the launcher to the products of a market, as a user does it: home delivery to CEP
     * 01001-000, the first market offered, the first delivery method, and the street and number and
     * the fee when the method asks for them.
     */
    public static Activity toProducts() throws Exception {
        Activity address = toMarketChoice();
        EditText cep = address.findViewById(caltanor.fgl.com.supremo.R.id.editTextCEP);
        type(cep, "01001000");
        address.findViewById(caltanor.fgl.com.supremo.R.id.findMarketsButton).performClick();
        return pastTutorial(answerUntilNext(address, null));
    }

    /** The products screen opens the first-run tips over itself: read, and closed with their button. */
    private static Activity pastTutorial(Activity products) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(products).peekNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getClassName().equals("com.caltanor.core.TutorialAppActivity")) {
            Activity tips = start(shadowOf(products).getNextStartedActivity());
            tips.findViewById(caltanor.fgl.com.supremo.R.id.continueButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return products;
    }

    /** Like toProducts, but pick-up: the first store offered and its first pick-up method. */
    public static Activity toProductsByPickup() throws Exception {
        Activity address = toMarketChoice();
        address.findViewById(caltanor.fgl.com.supremo.R.id.drivethruSelect).performClick();
        return pastTutorial(answerUntilNext(address, null));
    }

    /** From the launcher to the market choice (AddressActivity), once it offers its choices. */
    public static Activity toMarketChoice() throws Exception {
        Activity address = next(launch());
        View cep = address.findViewById(caltanor.fgl.com.supremo.R.id.editTextCEP);
        waitFor(cep::isShown);
        return address;
    }

    /**
     * Answers the dialogs the market choice shows (first entry, positive button; street and number
     * where asked) until it opens a screen, which it starts. seen (may be null) gets each dialog first.
     */
    public static Activity answerUntilNext(Activity address, java.util.function.Consumer<Dialog> seen) throws Exception {
        Dialog shown = null;
        Intent[] started = new Intent[1];
        long end = System.currentTimeMillis() + 30000;
        while ((started[0] = shadowOf(address).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no next screen; last dialog: " + shown);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = latestDialog();
            if (dialog != null && dialog != shown && dialog.isShowing() && answerable(dialog)) {
                if (seen != null) seen.accept(dialog);
                answer(dialog);
                shown = dialog;
            }
            Thread.sleep(20);
        }
        return start(started[0]);
    }

    /** Whether the dialog asks something (a list, or buttons); a loading dialog does not. */
    private static boolean answerable(Dialog dialog) {
        return find(dialog.getWindow().getDecorView(), RecyclerView.class) != null || dialog instanceof AlertDialog;
    }

    /** Answers one dialog of the market choice: its first entry, or street and number and the positive button. */
    private static void answer(Dialog dialog) {
        if (find(dialog.getWindow().getDecorView(), RecyclerView.class) != null) {
            clickItem(dialog, 0);
            return;
        }
        AlertDialog alert = (AlertDialog) dialog;
        if (alert.getListView() != null && alert.getListView().getAdapter() != null) {
            pickItem(alert, 0);
            return;
        }
        EditText first = find(dialog.getWindow().getDecorView(), EditText.class);
        if (first != null) {
            ViewGroup fields = (ViewGroup) first.getParent();
            ((EditText) fields.getChildAt(0)).setText("Praça da Sé");
            ((EditText) fields.getChildAt(1)).setText("100");
        }
        clickButton(alert, AlertDialog.BUTTON_POSITIVE);
    }

    /** The dialog shown last (AlertDialog, bottom sheet, progress ...), or null. */
    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog shown last, once one showing is there. */
    public static Dialog waitForDialog() {
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        return latestDialog();
    }

    /** The showing dialog (the latest such) whose texts contain text, once there is one. */
    public static Dialog waitForDialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog dialog = shown.get(i);
                if (dialog.isShowing() && texts(dialog).contains(text)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks a button of an AlertDialog (AlertDialog.BUTTON_POSITIVE, _NEGATIVE, _NEUTRAL). */
    public static void clickButton(AlertDialog dialog, int which) {
        Button button = dialog.getButton(which);
        if (button == null) throw new AssertionError("dialog has no button " + which);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an entry of an AlertDialog's list (setAdapter / setItems / setSingleChoiceItems). */
    public static void pickItem(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row at position of the first RecyclerView in a dialog (e.g. a bottom sheet). */
    public static void clickItem(Dialog dialog, int position) {
        RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        if (list == null) throw new AssertionError("dialog has no list");
        clickRow(list, position);
    }

    /** Clicks the row at position of a RecyclerView (laid out first if it has not been yet). */
    public static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the row at position of a RecyclerView (laid out first if it has not been yet). */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> {
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * From the products screen to the main menu: the drawer's "Mais" (the market menu), then the
     * main menu, once it lists its entries.
     */
    public static Activity toMainMenu(Activity products) throws Exception {
        com.google.android.material.navigation.NavigationView drawer =
                products.findViewById(caltanor.fgl.com.supremo.R.id.sideNavigationView);
        waitFor(() -> drawer.getMenu().findItem(1112233) != null);
        drawer.getMenu().performIdentifierAction(1112233, 0);
        Activity marketMenu = next(products);
        marketMenu.findViewById(caltanor.fgl.com.supremo.R.id.mainMenuItem).performClick();
        Activity menu = next(marketMenu);
        RecyclerView options = menu.findViewById(caltanor.fgl.com.supremo.R.id.optionsRecycleView);
        waitFor(() -> options.getChildCount() > 0);
        return menu;
    }

    /** The texts a dialog shows, one per line. */
    public static String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The first view of the type under root (depth first), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
