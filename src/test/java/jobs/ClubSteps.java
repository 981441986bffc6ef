package jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import caltanor.fgl.com.supremo.R;
import harness.App;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The user's steps to the club and around it, shared by the club tests. */
final class ClubSteps {
    private ClubSteps() {}

    /**
     * The server, with the brand of this build (brand 1) in the club of the given CRM company: its
     * crm_module is the one another brand of the seed data has.
     */
    static BackendServer startServer(String company) throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        JsonArray brands = data.getAsJsonArray("brands");
        for (JsonElement brand : brands) {
            JsonObject module = brand.getAsJsonObject().getAsJsonObject("crm_module");
            if (company.equals(module.get("company").getAsString())) {
                brands.get(0).getAsJsonObject().add("crm_module", module.deepCopy());
            }
        }
        Path file = Files.createTempFile("club-" + company, ".json");
        Files.writeString(file, data.toString());
        System.setProperty("backend.data", file.toString());
        try {
            return App.startServer();
        } finally {
            System.clearProperty("backend.data");
            Files.delete(file);
        }
    }

    /** Launcher -> CEP -> delivery -> street and number -> delivery fee -> products. */
    static Activity toProducts() throws Exception {
        Activity splash = App.launch();
        Activity address = App.next(splash);
        EditText cep = address.findViewById(R.id.editTextCEP);
        App.waitFor(cep::isShown);
        cep.setText("01001-000");
        address.findViewById(R.id.findMarketsButton).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        App.waitFor(() -> (sheet[0] = (DialogFragment) ((FragmentActivity) address).getSupportFragmentManager()
                .findFragmentByTag("DeliveryMethodsSheet")) != null && sheet[0].getDialog() != null);
        RecyclerView methods = sheet[0].getDialog().findViewById(R.id.optionsRecycleView);
        App.waitFor(() -> methods.getChildCount() > 0);
        click(methods.getChildAt(0));
        Dialog street = waitForDialog(d -> d instanceof androidx.appcompat.app.AlertDialog);
        EditText[] inputs = editTexts(street);
        inputs[0].setText("Praça da Sé");
        inputs[1].setText("100");
        ((androidx.appcompat.app.AlertDialog) street).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Dialog fee = waitForDialog(d -> d != street && d instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) fee).getButton(Dialog.BUTTON_POSITIVE).performClick();
        return App.next(address);
    }

    /** Products -> drawer "Mais" (market menu) -> main menu. */
    static Activity toMainMenu() throws Exception {
        Activity products = toProducts();
        drain();
        NavigationView drawer = products.findViewById(R.id.sideNavigationView);
        App.waitFor(() -> drawer.getMenu().findItem(1112233) != null);
        drawer.getMenu().performIdentifierAction(1112233, 0);
        Activity marketMenu = App.next(products);
        Activity menu = App.start(new Intent(marketMenu, com.caltanor.core.activities.MainMenuActivity.class));
        RecyclerView options = menu.findViewById(R.id.optionsRecycleView);
        App.waitFor(() -> options.getChildCount() > 0);
        return menu;
    }

    /** Main menu -> "Clube de vantagens" -> about the club -> its button. */
    static Activity toClubLogin() throws Exception {
        Activity menu = toMainMenu();
        clickText(menu, "Clube de vantagens");
        Activity about = App.next(menu);
        about.findViewById(R.id.continueButton).performClick();
        return App.next(about);
    }

    /** Forgets the screens started so far (the products screen opens its tutorial by itself). */
    static void drain() {
        App.waitFor(() -> true);
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // skipped
        }
    }

    /** The latest dialog once it is showing and passes the test. */
    static Dialog waitForDialog(Predicate<Dialog> test) {
        Dialog[] found = new Dialog[1];
        App.waitFor(() -> (found[0] = ShadowDialog.getLatestDialog()) != null && found[0].isShowing() && test.test(found[0]));
        return found[0];
    }

    static EditText[] editTexts(Dialog dialog) {
        List<EditText> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), EditText.class, out);
        return out.toArray(new EditText[0]);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent). */
    static void clickText(Activity activity, String text) {
        View[] found = new View[1];
        App.waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        click(found[0]);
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
}
