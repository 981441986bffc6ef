package harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Request;

import java.net.URL;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The host's part of a run, as a device and the network would do it: the replacement backend on
 * this machine, the fixed https hosts the app names routed to it, the launcher started from the
 * manifest, and the main thread and the network waited for.
 */
public final class App {
    /** The port the app's server URL setting names. */
    public static final int PORT = 8089;
    private static boolean routed;

    private App() {}

    public static BackendServer startServer() throws Exception {
        BackendServer server = new BackendServer(PORT, null).start();
        routeFixedHosts(server.url());
        return server;
    }

    /** https://HOST/path goes to the local server, which learns HOST from X-Forwarded-Host. */
    private static synchronized void routeFixedHosts(String base) {
        if (routed) return;
        routed = true;
        FuelManager.Companion.getInstance().addRequestInterceptor(next -> request -> {
            URL url = request.getUrl();
            if (!"127.0.0.1".equals(url.getHost())) {
                try {
                    request.setUrl(new URL(base + url.getFile()));
                } catch (java.net.MalformedURLException e) {
                    throw new IllegalStateException(e);
                }
                request.header("X-Forwarded-Host", url.getHost());
            }
            return next.invoke(request);
        });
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
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits (main looper and network) until the activity has started another one, and starts it. */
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
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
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
}
