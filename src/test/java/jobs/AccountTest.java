/*
 * Runs the account and market menus end to end under FreshAppRunner, so each test starts with
 * fresh app statics. Each test first calls startServer, which decides whether the backend names a
 * sign-in provider. It then walks the screens with the AccountSteps and App helpers. Results are
 * checked on screen, through toasts, in the app's stored database values, or by asking the
 * backend's customers-by-phone endpoint directly. tearDown stops the server after each test, and
 * any test that calls customer must have called startServer first.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import caltanor.fgl.com.supremo.R;
import harness.App;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Sign in by phone, the profile and the main menu's entries. */
@RunWith(harness.FreshAppRunner.class)
public class AccountTest {
    /**
     * Assigned by startServer and read by customer. It is null until then, which tearDown checks
     * for.
     */
    private BackendServer server;

    /** The replacement backend; with authFlag, the sign-in provider it names for every market. */
    private void startServer(String authFlag) throws Exception {
        // With null the backend keeps its own data. Otherwise the edit sets
        // authentication_flags.default to the flag and removes by_market, leaving the default as
        // the only entry.
        server = authFlag == null ? App.startServer() : App.startServer(data -> {
            JsonObject flags = data.getAsJsonObject("authentication_flags");
            flags.addProperty("default", authFlag);
            flags.remove("by_market");
        });
    }

    @After
    public void tearDown() {
        // Covers a test that failed before startServer assigned the field.
        if (server != null) server.stop();
    }

    /** The server's customer with this phone, as the app's API answers it (null: none). */
    private JsonObject customer(String phone) throws Exception {
        // Asks the backend directly, not through the app. Callers pass the phone as digits only,
        // e.g. "11977771234" for the typed "(11) 97777-1234".
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/mapp/v2/customers/by_phone?q=" + phone).openConnection();
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The answer must carry a customer key; a JSON null there becomes Java null, which
            // signInWithEmptyNameIsRefused asserts.
            return answer.get("customer").isJsonNull() ? null : answer.getAsJsonObject("customer");
        }
    }

    /** "Meus pedidos" with the sign-in stand-in: a new number, typed on its screen, is asked its name. */
    private static Dialog newNumberAsksTheName(Activity mainMenu) throws Exception {
        AccountSteps.clickText(mainMenu, "Meus pedidos");
        // forResult drives the screen started for a result: it types the number, presses button1
        // and hands the result back to mainMenu. Only after that does the name dialog appear.
        AccountSteps.forResult(mainMenu, screen -> {
            ((EditText) screen.findViewById(android.R.id.edit)).setText("(11) 97777-1234");
            screen.findViewById(android.R.id.button1).performClick();
        });
        return App.waitForDialog("Identifique-se");
    }

    /** A new number signs in through the phone sign-in screen, gives its name and the orders open. */
    @Test
    public void signInByPhone() throws Exception {
        // "firebase" makes "Meus pedidos" open the sign-in screen that forResult drives, not the
        // app's own phone dialog.
        startServer("firebase");
        Activity mainMenu = AccountSteps.toMainMenu();
        Dialog identify = newNumberAsksTheName(mainMenu);
        // fields[0] is the first EditText in depth-first order of the dialog's views, used here as
        // the name.
        EditText[] fields = AccountSteps.editTexts(identify);
        fields[0].setText("Ana Souza");
        App.clickButton((AlertDialog) identify, AlertDialog.BUTTON_POSITIVE);
        // Reaching OrdersActivity shows that sign-in finished. The backend check then shows the
        // name was stored under the digits-only phone.
        AccountSteps.next(mainMenu, "OrdersActivity");
        assertEquals("Ana Souza", customer("11977771234").get("name").getAsString());
    }

    /** Without a provider the app asks the number itself: a short one is refused, a full one signs in. */
    @Test
    public void signInWithoutProviderRefusesWrongNumber() throws Exception {
        // With no flag, the app asks for the number in its own "Digite seu Telefone" dialog.
        startServer(null);
        Activity mainMenu = AccountSteps.toMainMenu();
        AccountSteps.clickText(mainMenu, "Meus pedidos");
        Dialog ask = App.waitForDialog("Digite seu Telefone");
        // "11 9999" has only six digits, so the app answers with an "Erro!" dialog.
        AccountSteps.editTexts(ask)[0].setText("11 9999");
        App.clickButton((AlertDialog) ask, AlertDialog.BUTTON_POSITIVE);
        Dialog error = App.waitForDialog("Erro!");
        assertTrue(App.texts(error), App.texts(error).contains("Telefone inválido"));
        App.clickButton((AlertDialog) error, AlertDialog.BUTTON_POSITIVE);
        // The same ask dialog is filled again after the error is dismissed, so this step needs it
        // to stay up.
        AccountSteps.editTexts(ask)[0].setText("(11) 9 9999-0000");
        App.clickButton((AlertDialog) ask, AlertDialog.BUTTON_POSITIVE);
        AccountSteps.next(mainMenu, "OrdersActivity");
        // The stored phone is the typed one without formatting: "(11) 9 9999-0000" gives
        // "11999990000".
        assertEquals("11999990000", app.core.CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER"));
    }

    /** A new customer who leaves the name empty is told the name was not saved, and stays. */
    @Test
    public void signInWithEmptyNameIsRefused() throws Exception {
        startServer("firebase");
        Activity mainMenu = AccountSteps.toMainMenu();
        Dialog identify = newNumberAsksTheName(mainMenu);
        // Confirms without typing anything, so the name stays empty.
        App.clickButton((AlertDialog) identify, AlertDialog.BUTTON_POSITIVE);
        App.waitFor(() -> "Ocorreram erros ao salvar seu nome".equals(ShadowToast.getTextOfLatestToast()));
        // started drains the record of started screens, so the check sees every screen started
        // since sign-in.
        String started = AccountSteps.started(mainMenu).toString();
        assertFalse(started, started.contains("OrdersActivity"));
        assertNull(customer("11977771234"));
    }

    /** The profile signs in by its phone field, shows the customer and saves the changes. */
    @Test
    public void editProfile() throws Exception {
        startServer(null);
        Activity mainMenu = AccountSteps.toMainMenu();
        AccountSteps.clickText(mainMenu, "Meu perfil");
        Activity profile = AccountSteps.next(mainMenu, "EditProfileActivity");
        // Focusing the phone field brings up the phone dialog that answerPhone fills.
        profile.findViewById(R.id.phoneEditText).requestFocus();
        AccountSteps.answerPhone("11999990000");
        EditText name = profile.findViewById(R.id.userNameEditText);
        // Waits for the customer's data to load into the form before anything is edited. The CPF
        // check then sees the masked "390.533.447-05".
        App.waitFor(() -> "Maria Teste".contentEquals(name.getText()));
        assertEquals("390.533.447-05", ((EditText) profile.findViewById(R.id.cpfEditText)).getText().toString());
        ((EditText) profile.findViewById(R.id.emailEditText)).setText("maria.nova@example.com");
        // App.type goes through the field's mask; "20041991" reaches the backend as "20/04/1991",
        // as checked below.
        App.type(profile.findViewById(R.id.birthDateEditText), "20041991");
        ((Spinner) profile.findViewById(R.id.genderSpinner)).setSelection(3);
        profile.findViewById(R.id.saveButton).performClick();
        // The club uses a password: the save asks for one, typed twice.
        android.app.AlertDialog password = (android.app.AlertDialog) App.waitForDialog();
        App.waitFor(password::isShowing);
        // The first EditText is the password. The confirmation is taken as the child at index 1 of
        // the same parent.
        EditText first = App.find(password.getWindow().getDecorView(), EditText.class);
        first.setText("123456");
        ((EditText) ((android.view.ViewGroup) first.getParent()).getChildAt(1)).setText("123456");
        password.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Saved, the profile leaves for the club's page (goToMainAndFinish).
        AccountSteps.next(profile, "ClubOffersActivity");
        // The backend copy shows each change: spinner position 3 arrives as "O", and the CPF as
        // its 11 digits.
        JsonObject saved = customer("11999990000");
        assertEquals("maria.nova@example.com", saved.get("email").getAsString());
        assertEquals("20/04/1991", saved.get("birth_date").getAsString());
        assertEquals("O", saved.get("gender").getAsString());
        assertEquals("39053344705", saved.get("document").getAsString());
    }

    /** Saved cards: a visitor is asked to sign up; a signed-in customer adds a card and sees it. */
    @Test
    public void savedCards() throws Exception {
        startServer("firebase");
        // Set before the card is added, since the test expects the success toast after saving.
        BackendServer.setPaymentsApproved(true);
        Activity mainMenu = AccountSteps.toMainMenu();
        AccountSteps.clickText(mainMenu, "Meus cartões");
        // Before sign-in, the tap only shows this toast.
        App.waitFor(() -> "Cadastre-se para acessar".equals(ShadowToast.getTextOfLatestToast()));
        // signIn returns from the orders screen with mainMenu now signed in, so the same tap opens
        // CardsActivity.
        AccountSteps.signIn(mainMenu, "11999990000");
        AccountSteps.clickText(mainMenu, "Meus cartões");
        Activity cards = AccountSteps.next(mainMenu, "CardsActivity");
        App.waitFor(() -> cards.findViewById(R.id.emptyCardsText).isShown());
        cards.findViewById(R.id.addCardButton).performClick();
        Dialog form = App.waitForDialog("Pagamento online");
        ((EditText) form.findViewById(R.id.nameEditText)).setText("MARIA TESTE");
        // Masked fields go through App.type so their masks apply; plain fields use setText.
        App.type(form.findViewById(R.id.cardNumberEditText), "4111111111111111");
        App.type(form.findViewById(R.id.expirationDateEditText), "1230");
        ((EditText) form.findViewById(R.id.cvvEditText)).setText("123");
        App.type(form.findViewById(R.id.cpfEditText), "39053344705");
        App.type(form.findViewById(R.id.birthDateEditText), "15031990");
        ((EditText) form.findViewById(R.id.referenceEditText)).setText("Em frente à catedral");
        form.findViewById(R.id.continueButton).performClick();
        App.waitFor(() -> "Cartão salvo com sucesso".equals(ShadowToast.getTextOfLatestToast()));
        // The list shows the card's last four digits: "4111111111111111" ends in 1111.
        App.waitFor(() -> App.texts(cards).contains("Final 1111"));
    }

    /** Store info: the market's hours and payment types, and the brand's markets with their ratings. */
    @Test
    public void storeInfo() throws Exception {
        startServer(null);
        // Store info is reached from the market menu, and the brand page from the main menu opened
        // from that same menu.
        Activity marketMenu = AccountSteps.toMarketMenu();
        AccountSteps.clickText(marketMenu, "Informações do mercado");
        Activity marketInfo = AccountSteps.next(marketMenu, "MarketInfoActivity");
        App.waitFor(() -> App.texts(marketInfo).contains("Vale-alimentação"));
        assertTrue(App.texts(marketInfo), App.texts(marketInfo).contains("08:00 às 10:00"));
        // next skips the MarketInfoActivity intent that was already taken and waits for
        // MainMenuActivity.
        AccountSteps.clickText(marketMenu, "Minha conta");
        Activity mainMenu = AccountSteps.next(marketMenu, "MainMenuActivity");
        AccountSteps.clickText(mainMenu, "Sobre o mercado");
        Activity brandInfo = AccountSteps.next(mainMenu, "BrandInfoActivity");
        App.waitFor(() -> App.texts(brandInfo).contains("Atendimento excelente!"));
        String shown = App.texts(brandInfo);
        // All three texts must be shown on the brand screen together.
        assertTrue(shown, shown.contains("Supremo Centro") && shown.contains("(11) 3000-0001") && shown.contains("Dinheiro na entrega"));
    }

    /** Help shows the app's texts. */
    @Test
    public void help() throws Exception {
        startServer(null);
        Activity mainMenu = AccountSteps.toMainMenu();
        AccountSteps.clickText(mainMenu, "Ajuda");
        Activity help = AccountSteps.next(mainMenu, "HelpActivity");
        App.waitFor(() -> App.texts(help).contains("Aplicativo de compras do Supermercado Supremo."));
    }

    /** Privacy: the policy page opens; my data needs a name, then is sent by e-mail. */
    @Test
    public void privacyAndMyData() throws Exception {
        // The policy and delete-data entries start implicit VIEW intents. started formats these as
        // the action plus the data string, which is what contains matches.
        startServer("firebase");
        Activity mainMenu = AccountSteps.toMainMenu();
        AccountSteps.clickText(mainMenu, "Privacidade");
        Activity privacy = AccountSteps.next(mainMenu, "PrivacyActivity");
        AccountSteps.clickText(privacy, "Política de privacidade");
        AccountSteps.clickText(privacy, "Excluir meus dados");
        java.util.List<String> pages = AccountSteps.started(privacy);
        assertTrue(pages.toString(), pages.contains("android.intent.action.VIEW https://docs.example/politica-de-privacidade")
                && pages.contains("android.intent.action.VIEW https://docs.example/exercicio-de-direitos-dos-usuarios"));
        AccountSteps.clickText(privacy, "Solicitar meus dados");
        // Without a signed-in customer, the request only shows this toast.
        App.waitFor(() -> "Identifique-se com seu nome e telefone para solicitar seus dados."
                .equals(ShadowToast.getTextOfLatestToast()));
        // The first privacy screen is finished, and a new one is opened after sign-in.
        privacy.finish();
        AccountSteps.signIn(mainMenu, "11999990000");
        AccountSteps.clickText(mainMenu, "Privacidade");
        Activity privacy2 = AccountSteps.next(mainMenu, "PrivacyActivity");
        AccountSteps.clickText(privacy2, "Solicitar meus dados");
        // Once signed in, the request asks for confirmation first, and the success toast follows.
        Dialog ask = App.waitForDialog("Enviaremos uma cópia dos seus dados");
        App.clickButton((AlertDialog) ask, AlertDialog.BUTTON_POSITIVE);
        App.waitFor(() -> "Email enviado com sucesso".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Log out: after confirming, the splash ends the session and the products of the market open again. */
    @Test
    public void logOut() throws Exception {
        startServer(null);
        Activity mainMenu = AccountSteps.toMainMenu();
        AccountSteps.clickText(mainMenu, "Meus pedidos");
        // Without a provider, "Meus pedidos" asks for the number in the app's own dialog, which
        // answerPhone fills.
        AccountSteps.answerPhone("11999990000");
        AccountSteps.next(mainMenu, "OrdersActivity").finish();
        AccountSteps.clickText(mainMenu, "Sair");
        Dialog confirm = App.waitForDialog("Deseja sair da sua conta?");
        App.clickButton((AlertDialog) confirm, AlertDialog.BUTTON_POSITIVE);
        Activity splash = AccountSteps.next(mainMenu, "SplashActivity");
        // Logging out leaves the stored phone as an empty string and LOGGED_V3 false.
        assertEquals("", app.core.CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER"));
        assertFalse(app.core.CoreApplication.getDatabase().getBoolean("LOGGED_V3"));
        // The splash then starts the products screen.
        AccountSteps.next(splash, "ProductsActivity");
    }
}
