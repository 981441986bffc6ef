package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.R;
import harness.App;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowActivity;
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
        return startServer(company, "complement");
    }

    /** Like startServer(company), with the club's web page of the given kind (complement or replacement). */
    static BackendServer startServer(String company, String webViewKind) throws Exception {
        return startServer(company, webViewKind, data -> { });
    }

    /** Like startServer(company, webViewKind), with the seed data changed further by edit. */
    static BackendServer startServer(String company, String webViewKind, java.util.function.Consumer<JsonObject> edit) throws Exception {
        return App.startServer(data -> {
            JsonArray brands = data.getAsJsonArray("brands");
            for (JsonElement brand : brands) {
                JsonObject module = brand.getAsJsonObject().getAsJsonObject("crm_module");
                if (company.equals(module.get("company").getAsString())) {
                    JsonObject chosen = module.deepCopy();
                    chosen.getAsJsonObject("web_view_config").addProperty("kind", webViewKind);
                    brands.get(0).getAsJsonObject().add("crm_module", chosen);
                }
            }
            edit.accept(data);
        });
    }

    /** Launcher -> products -> main menu (App), the screens the products screen opened by itself left behind. */
    static Activity toMainMenu() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> true);
        while (shadowOf(products).getNextStartedActivity() != null) {
            continue;
        }
        return App.toMainMenu(products);
    }

    /** Main menu -> "Clube de vantagens" -> what the club is -> its button (the club login). */
    static Activity toClubLogin() throws Exception {
        Activity menu = toMainMenu();
        AccountSteps.clickText(menu, "Clube de vantagens");
        Activity about = App.next(menu);
        org.junit.Assert.assertTrue(App.texts(about).startsWith(about.getString(R.string.about_crm_title) + "\n"
                + about.getString(R.string.about_crm_text)));
        about.findViewById(R.id.continueButton).performClick();
        return App.next(about);
    }

    /** A CPF outside the club, typed at the club's login: the club's own registration form. */
    static Activity zoomboxForm(String cpf) throws Exception {
        Activity login = toClubLogin();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText(cpf);
        login.findViewById(R.id.loginButton).performClick();
        return App.next(login);
    }

    /** The texts the screen shows, one per line (prices with plain spaces). */
    static String shown(Activity screen) {
        return App.texts(screen).replace('\u00a0', ' ');
    }

    /** The screen `from` opens next is the club offers, once they show. */
    static Activity offers(Activity from) throws Exception {
        Activity offers = App.next(from);
        org.junit.Assert.assertEquals("ClubOffersActivity", offers.getClass().getSimpleName());
        RecyclerView list = offers.findViewById(R.id.offersRecyclerView);
        App.waitFor(() -> list.getChildCount() > 0);
        return offers;
    }

    /**
     * The login's button opens the Mercafacil login page, which (the web engine's part) redirects
     * to its success address with the customer's CPF; its answer goes back to the login.
     */
    static Activity webLogin(BackendServer server, Activity login) throws Exception {
        login.findViewById(R.id.loginButton).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        App.waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivityForResult()) != null);
        Activity web = App.start(started[0].intent);
        android.webkit.WebView page = webView(web);
        org.junit.Assert.assertEquals(server.url() + "/crm/mercafacil/portal", shadowOf(page).getLastLoadedUrl());
        // A page of another host naming the success address logs no one in.
        org.junit.Assert.assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "http://other.example/crm/mercafacil/successful_redirect?login=1"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                server.url() + "/crm/mercafacil/successful_redirect?login=39053344705");
        shadowOf(login).receiveResult(started[0].intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        return web;
    }

    /** What Izio's ConsultarPessoa answers for the CPF now. */
    static String izioPerson(BackendServer server, String cpf) throws Exception {
        return request(server.url() + "/crm/izio/PessoaRest/api/Pessoa/ConsultarPessoa/token", "{\"cod_cpf\":\"" + cpf + "\"}");
    }

    /** The web page a screen shows (its only view, or the web view of its fragment). */
    static android.webkit.WebView webView(Activity screen) {
        List<android.webkit.WebView> out = new ArrayList<>();
        App.waitFor(() -> {
            out.clear();
            collect(screen.getWindow().getDecorView(), android.webkit.WebView.class, out);
            return !out.isEmpty();
        });
        return out.get(0);
    }

    /** The Zoombox form, filled as a new customer would fill it, with every consent given. */
    static void fillZoombox(Activity form) {
        ((EditText) form.findViewById(R.id.fullNameEditText)).setText("Ana Cliente");
        App.type(form.findViewById(R.id.documentCpfEditText), "52998224725");
        App.type(form.findViewById(R.id.birthDateEditText), "20051992");
        ((EditText) form.findViewById(R.id.emailEditText)).setText("ana@example.com");
        ((EditText) form.findViewById(R.id.confirmEmailEditText)).setText("ana@example.com");
        App.type(form.findViewById(R.id.phoneNumberEditText), "11977776666");
        App.type(form.findViewById(R.id.postalCodeEditText), "01001000");
        ((EditText) form.findViewById(R.id.passwordEditText)).setText("2468");
        ((EditText) form.findViewById(R.id.passwordConfirmEditText)).setText("2468");
        for (int id : new int[] {R.id.aggrementSwitch, R.id.privacyPolicySwitch, R.id.receiveNotificationSwitch, R.id.receiveOfferSwitch}) {
            ((android.widget.CompoundButton) form.findViewById(id)).setChecked(true);
        }
    }

    /**
     * With the form filled and one field changed to the given text, saving shows the given message
     * and sends nothing; the field gets its filled value back.
     */
    static void refused(Activity form, int field, String text, String message) {
        EditText input = form.findViewById(field);
        String filled = input.getText().toString();
        input.setText(text);
        form.findViewById(R.id.saveButton).performClick();
        App.waitFor(() -> message.equals(toast()));
        input.setText(filled);
    }

    /** What the server answers to a request of the test's own (GET, or POST with the body). */
    static String request(String url, String body) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The latest dialog once it is showing and passes the test. */
    static Dialog waitForDialog(Predicate<Dialog> test) {
        Dialog[] found = new Dialog[1];
        App.waitFor(() -> (found[0] = ShadowDialog.getLatestDialog()) != null && found[0].isShowing() && test.test(found[0]));
        return found[0];
    }

    static String texts(Dialog dialog) {
        List<TextView> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, out);
        StringBuilder sb = new StringBuilder();
        for (TextView t : out) if (t.isShown() && t.getText().length() > 0) sb.append(t.getText()).append('\n');
        return sb.toString();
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
}
