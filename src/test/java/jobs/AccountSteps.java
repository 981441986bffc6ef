package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import caltanor.fgl.com.supremo.R;
import harness.App;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** What a user does on the way to the account and market menus. */
final class AccountSteps {
    private AccountSteps() {}

    /** Products -> drawer "Mais" (the market menu). */
    static Activity toMarketMenu() throws Exception {
        Activity products = App.toProducts();
        NavigationView drawer = products.findViewById(R.id.sideNavigationView);
        App.waitFor(() -> drawer.getMenu().findItem(1112233) != null);
        drawer.getMenu().performIdentifierAction(1112233, 0);
        return next(products, "MarketMenuActivity");
    }

    /** Market menu -> "Minha conta" (the main menu). */
    static Activity toMainMenu() throws Exception {
        Activity marketMenu = toMarketMenu();
        clickText(marketMenu, "Minha conta");
        Activity mainMenu = next(marketMenu, "MainMenuActivity");
        RecyclerView options = mainMenu.findViewById(R.id.optionsRecycleView);
        App.waitFor(() -> options.getChildCount() > 0);
        return mainMenu;
    }

    /**
     * Signs a customer who has a name in through the phone sign-in screen ("Meus pedidos" of the
     * main menu asks for it), and comes back from the orders it opens.
     */
    static void signIn(Activity mainMenu, String phone) throws Exception {
        clickText(mainMenu, "Meus pedidos");
        forResult(mainMenu, screen -> {
            ((EditText) screen.findViewById(android.R.id.edit)).setText(phone);
            screen.findViewById(android.R.id.button1).performClick();
        });
        next(mainMenu, "OrdersActivity").finish();
    }

    /** Answers the app's own phone dialog (no sign-in provider) with a valid number. */
    static void answerPhone(String phone) {
        Dialog ask = App.waitForDialog("Digite seu Telefone");
        editTexts(ask)[0].setText(phone);
        App.clickButton((AlertDialog) ask, AlertDialog.BUTTON_POSITIVE);
    }

    static EditText[] editTexts(Dialog dialog) {
        java.util.List<EditText> out = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), EditText.class, out);
        return out.toArray(new EditText[0]);
    }

    private static <T extends View> void collect(View view, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    /**
     * Waits until a screen of this class has been started and starts it. Robolectric keeps one
     * record of started screens for the whole app, so screens that others started on their own
     * (the products screen's first-run tutorial) are passed over.
     */
    static Activity next(Activity from, String simpleName) throws Exception {
        Intent[] started = new Intent[1];
        App.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().endsWith("." + simpleName)) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return App.start(started[0]);
    }

    /** The screens started since the last look (class names, or the action of an implicit intent). */
    static java.util.List<String> started(Activity from) {
        java.util.List<String> out = new java.util.ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            out.add(intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getDataString());
        }
        return out;
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent), scrolling lists to it. */
    static void clickText(Activity activity, String text) {
        View[] found = new View[1];
        App.waitFor(() -> {
            View root = activity.getWindow().getDecorView();
            if ((found[0] = find(root, text)) != null) return true;
            scrollLists(root);
            return false;
        });
        click(found[0]);
    }

    /** Scrolls each list a page down, or back to its top at its end, as a user looking for an entry. */
    private static void scrollLists(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (list.canScrollVertically(1)) list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            else list.scrollToPosition(0);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) scrollLists(group.getChildAt(i));
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    static void click(View view) {
        View target = view;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) throw new AssertionError("nothing to tap at " + view);
        target.performClick();
    }

    /**
     * Runs the screen that `from` started for a result (resolving an implicit intent as the system
     * would) through `user`, then hands its result back to `from`.
     */
    static Activity forResult(Activity from, ScreenUser user) throws Exception {
        ShadowActivity shadow = shadowOf(from);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Screens started without a request code (-1) are in the same record; skip them.
        App.waitFor(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null && started[0].requestCode >= 0);
        // It is also the next started screen; take it off that list too.
        Intent plain;
        do {
            plain = shadow.getNextStartedActivity();
        } while (plain != null && !plain.filterEquals(started[0].intent));
        Intent intent = new Intent(started[0].intent);
        if (intent.getComponent() == null) {
            Context context = RuntimeEnvironment.getApplication();
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        Activity screen = App.start(intent);
        user.use(screen);
        ShadowActivity screenShadow = shadowOf(screen);
        if (screen.isFinishing()) {
            shadow.receiveResult(started[0].intent, screenShadow.getResultCode(), screenShadow.getResultIntent());
        }
        return screen;
    }

    interface ScreenUser {
        void use(Activity screen) throws Exception;
    }
}
