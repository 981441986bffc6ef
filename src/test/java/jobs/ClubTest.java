package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import caltanor.fgl.com.supremo.R;
import harness.App;
import harness.FreshAppRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import server.BackendServer;

/**
 * The club (CRM), from the main menu's club entry: log in with each CRM the brand may have, sign
 * up, the club offers and an offer's detail, and the club's web portal. The brand of this build
 * gets the club of the CRM under test (ClubSteps.startServer).
 */
@RunWith(FreshAppRunner.class)
public class ClubTest {
    private static final String MARIA = "390.533.447-05";
    private static final String NEW_CPF = "529.982.247-25";

    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * Izio: the CPF is found with a password, which logs in; the club offers open (the market's
     * club products), and their portal tab opens the club's page with the login token.
     */
    @Test
    public void izioLoginWithPassword() throws Exception {
        server = ClubSteps.startServer("izio");
        Activity login = ClubSteps.toClubLogin();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText(MARIA);
        login.findViewById(R.id.loginButton).performClick();
        Dialog password = ClubSteps.waitForDialog(d -> d instanceof AlertDialog);
        AccountSteps.editTexts(password)[0].setText("123456");
        ((AlertDialog) password).getButton(Dialog.BUTTON_POSITIVE).performClick();

        Activity offers = ClubSteps.offers(login);
        assertTrue(ClubSteps.shown(offers).contains("Arroz Branco Tipo 1 5kg\nDe R$ 27,90\n17% de desconto\nPor R$ 22,90"));
        com.google.android.material.tabs.TabLayout tabs = offers.findViewById(R.id.tabLayout);
        assertEquals("Portal do clube", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).view.performClick();
        String portal = shadowOf(ClubSteps.webView(offers)).getLastLoadedUrl();
        assertTrue(portal, portal.startsWith(server.url() + "/crm/izio/portal?token=izio-39053344705-"));
    }

    /**
     * Izio's rules: an invalid CPF is refused on the field; a wrong password is refused by the CRM;
     * a customer with no password yet creates one (the two must match) and is logged in with it.
     */
    @Test
    public void izioLoginRules() throws Exception {
        server = ClubSteps.startServer("izio");
        Activity login = ClubSteps.toClubLogin();
        EditText cpf = login.findViewById(R.id.cpfEditText);
        cpf.setText("123.456.789-00");
        login.findViewById(R.id.loginButton).performClick();
        assertEquals(login.getString(R.string.cpfInvalido), String.valueOf(cpf.getError()));

        cpf.setText(MARIA);
        login.findViewById(R.id.loginButton).performClick();
        Dialog password = ClubSteps.waitForDialog(d -> d instanceof AlertDialog);
        AccountSteps.editTexts(password)[0].setText("000000");
        ((AlertDialog) password).getButton(Dialog.BUTTON_POSITIVE).performClick();
        App.waitFor(() -> "Login ou senha inválida".equals(ClubSteps.toast()));

        cpf.setText("111.444.777-35");
        login.findViewById(R.id.loginButton).performClick();
        Dialog create = ClubSteps.waitForDialog(d -> d instanceof AlertDialog && d != password);
        EditText[] fields = AccountSteps.editTexts(create);
        fields[0].setText("654321");
        fields[1].setText("654322");
        ((AlertDialog) create).getButton(Dialog.BUTTON_POSITIVE).performClick();
        String mismatch = login.getString(R.string.passwords_dont_match_message);
        App.waitFor(() -> mismatch.equals(ClubSteps.toast()));

        login.findViewById(R.id.loginButton).performClick();
        Dialog again = ClubSteps.waitForDialog(d -> d instanceof AlertDialog && d != create && d != password);
        fields = AccountSteps.editTexts(again);
        fields[0].setText("654321");
        fields[1].setText("654321");
        ((AlertDialog) again).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ClubSteps.offers(login);
        assertTrue(ClubSteps.izioPerson(server, "11144477735").contains("\"has_password\":true"));
    }

    /** Propz: the loyalty state says the CPF is registered; the club offers open with its promotions. */
    @Test
    public void propzLogin() throws Exception {
        server = ClubSteps.startServer("propz");
        Activity login = ClubSteps.toClubLogin();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText(MARIA);
        login.findViewById(R.id.loginButton).performClick();
        String shown = ClubSteps.shown(ClubSteps.offers(login));
        // the customer's own promotions, then the general ones
        assertTrue(shown, shown.contains("Café Torrado e Moído 500g\nDe R$ 18,90\n26% de desconto\nPor R$ 13,90"));
        assertTrue(shown, shown.contains("Refrigerante Cola 2L\nDe R$ 9,49\n15% de desconto\nPor R$ 7,99"));
    }

    /**
     * Mercafacil: the club's web page logs the customer in; its redirect to the success address
     * brings the login back, and the club offers open with the customer's sales.
     */
    @Test
    public void mercafacilWebLogin() throws Exception {
        server = ClubSteps.startServer("mercafacil");
        Activity login = ClubSteps.toClubLogin();
        assertEquals(View.GONE, login.findViewById(R.id.cpfEditText).getVisibility());
        Activity web = ClubSteps.webLogin(server, login);
        assertTrue(web.isFinishing());
        String shown = ClubSteps.shown(ClubSteps.offers(login));
        assertTrue(shown, shown.contains("Chocolate ao Leite 90g\nDe R$ 5,49\n18% de desconto\nPor R$ 4,49"));
    }

    /**
     * Izio sign-up: a CPF the club does not know is offered the sign-up; the profile screen signs
     * the customer in by phone, takes the form, saves the customer and joins the club with a
     * password (InserirPessoa), then logs in and opens the club offers.
     */
    @Test
    public void izioSignUpFromProfile() throws Exception {
        server = ClubSteps.startServer("izio");
        Activity login = ClubSteps.toClubLogin();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText(NEW_CPF);
        login.findViewById(R.id.loginButton).performClick();
        Dialog notFound = ClubSteps.waitForDialog(d -> d instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) notFound).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Activity profile = App.next(login);
        assertEquals("EditProfileActivity", profile.getClass().getSimpleName());

        profile.findViewById(R.id.phoneEditText).requestFocus();
        Dialog phone = ClubSteps.waitForDialog(d -> d instanceof checkout.PhoneInputDialog);
        AccountSteps.editTexts(phone)[0].setText("11977776666");
        ((androidx.appcompat.app.AlertDialog) phone).getButton(Dialog.BUTTON_POSITIVE).performClick();
        EditText cpf = profile.findViewById(R.id.cpfEditText);
        App.waitFor(() -> NEW_CPF.equals(cpf.getText().toString()));
        ((EditText) profile.findViewById(R.id.userNameEditText)).setText("Ana Cliente");
        ((EditText) profile.findViewById(R.id.emailEditText)).setText("ana@example.com");
        ((EditText) profile.findViewById(R.id.birthDateEditText)).setText("20/05/1992");
        ((EditText) profile.findViewById(R.id.streetEditText)).setText("Praça da Sé");
        ((EditText) profile.findViewById(R.id.numberEditText)).setText("200");
        ((EditText) profile.findViewById(R.id.neighborhoodEditText)).setText("Sé");
        ((EditText) profile.findViewById(R.id.cityEditText)).setText("São Paulo");
        ((EditText) profile.findViewById(R.id.stateEditText)).setText("SP");
        profile.findViewById(R.id.saveButton).performClick();
        Dialog password = ClubSteps.waitForDialog(d -> d instanceof AlertDialog);
        EditText[] fields = AccountSteps.editTexts(password);
        fields[0].setText("246810");
        fields[1].setText("246810");
        ((AlertDialog) password).getButton(Dialog.BUTTON_POSITIVE).performClick();

        ClubSteps.offers(profile);
        String person = ClubSteps.izioPerson(server, "52998224725");
        assertTrue(person, person.contains("\"name\":\"Ana Cliente\"") && person.contains("\"street_number\":200")
                && person.contains("\"has_password\":true"));
    }

    /**
     * Zoombox: a CPF outside the club gets the club's own form (its options from the server); the
     * registration goes to zoombox/register and leads back to the login, where the CPF now enters.
     */
    @Test
    public void zoomboxRegistration() throws Exception {
        server = ClubSteps.startServer("zoombox");
        Activity form = ClubSteps.zoomboxForm(NEW_CPF);
        // the selects hold the options the club sent
        assertTrue(ClubSteps.shown(form).contains("Pessoa física\nFeminino\nSolteiro(a)\n1 pessoa\nEstudante\nConsumidor final\nSupremo Centro"));
        ClubSteps.fillZoombox(form);
        form.findViewById(R.id.saveButton).performClick();
        Dialog done = ClubSteps.waitForDialog(d -> d instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(ClubSteps.texts(done).contains(form.getString(R.string.user_register)));
        ((androidx.appcompat.app.AlertDialog) done).getButton(Dialog.BUTTON_POSITIVE).performClick();

        Activity again = App.next(form);
        assertEquals("LoginCRMActivity", again.getClass().getSimpleName());
        ((EditText) again.findViewById(R.id.cpfEditText)).setText(NEW_CPF);
        again.findViewById(R.id.loginButton).performClick();
        ClubSteps.offers(again);
    }

    /**
     * The Zoombox form's rules: a birth date that is no date, an invalid CPF, different e-mails, a
     * short password and different passwords each stop the registration with the message the code
     * sets; nothing reaches the club.
     */
    @Test
    public void zoomboxRegistrationRules() throws Exception {
        server = ClubSteps.startServer("zoombox");
        Activity form = ClubSteps.zoomboxForm(NEW_CPF);

        ClubSteps.fillZoombox(form);
        EditText birthDate = form.findViewById(R.id.birthDateEditText);
        birthDate.setText("31021992");
        form.findViewById(R.id.saveButton).performClick();
        assertEquals("Digite uma data válida", String.valueOf(birthDate.getError()));
        birthDate.setText("28021992");

        ClubSteps.refused(form, R.id.documentCpfEditText, "52998224726", "CPF inválido.");
        ClubSteps.refused(form, R.id.confirmEmailEditText, "ana@example.org", "Os emails devem ser iguais.");
        ClubSteps.refused(form, R.id.passwordEditText, "246", "A senha deve ter no mínimo 4 dígitos.");
        ClubSteps.refused(form, R.id.passwordConfirmEditText, "2469", "As senhas devem ser iguais.");
        assertTrue(ClubSteps.request(server.url() + "/crm/zoombox/cliente/belongsToClub/52998224725", null)
                .contains("\"loyalty\":false"));
    }

    /** Club offers: an offer's detail shows its prices and leads on to the product. */
    @Test
    public void clubOfferDetailToProduct() throws Exception {
        server = ClubSteps.startServer("propz");
        Activity login = ClubSteps.toClubLogin();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText(MARIA);
        login.findViewById(R.id.loginButton).performClick();
        Activity offers = ClubSteps.offers(login);
        AccountSteps.clickText(offers, "Café Torrado e Moído 500g");
        Activity detail = App.next(offers);
        assertEquals("Café Torrado e Moído 500g\nDe R$ 18,90\nPor R$ 13,90\nVálido até 2030-12-31\nVer produto\n", ClubSteps.shown(detail));
        detail.findViewById(R.id.seeProductButton).performClick();
        Activity product = App.next(detail);
        assertEquals("ProductDetailActivity", product.getClass().getSimpleName());
        App.waitFor(() -> ClubSteps.shown(product).startsWith("Café Torrado e Moído 500g\n"));
    }

    /**
     * The club portal alone (a web page that replaces the club offers): after the Mercafacil login
     * the portal opens; its redirect once the customer is known opens the market's club offers,
     * whose offer opens its detail.
     */
    @Test
    public void clubPortal() throws Exception {
        server = ClubSteps.startServer("mercafacil", "replacement");
        Activity login = ClubSteps.toClubLogin();
        ClubSteps.webLogin(server, login);
        // The device turns on the portal: the page comes back.
        Activity portal = App.rotate(App.next(login));
        assertEquals("CRMWebViewActivity", portal.getClass().getSimpleName());
        WebView page = ClubSteps.webView(portal);
        assertEquals(server.url() + "/crm/mercafacil/portal", shadowOf(page).getLastLoadedUrl());
        // A page of another host naming the success address is not taken for the portal.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "http://other.example/crm/mercafacil/successful_redirect?login=1"));
        // The portal's own redirect once it knows the customer (the web engine's part).
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                server.url() + "/crm/mercafacil/successful_redirect?login=39053344705");
        Activity offers = App.next(portal);
        assertEquals("MercaCRMClubOffersActivity", offers.getClass().getSimpleName());
        App.waitFor(() -> ClubSteps.shown(offers).contains("Picanha Bovina\n800 g\nR$ 74,90 o kg\nDe R$ 59,90"));
        AccountSteps.clickText(offers, "Café Torrado e Moído 500g");
        assertEquals("Café Torrado e Moído 500g\nDe R$ 18,90\nPor R$ 14,50\nVer produto\n", ClubSteps.shown(App.next(offers)));
    }

    /**
     * Club offers in pages: with every product of the market in the club, the first page shows 20
     * groups of them and scrolling down appends the next page.
     */
    @Test
    public void clubOffersPaging() throws Exception {
        server = ClubSteps.startServer("zoombox", "complement", data -> {
            for (com.google.gson.JsonElement p : data.getAsJsonArray("products")) {
                com.google.gson.JsonObject product = p.getAsJsonObject();
                product.addProperty("_club_price", Math.round(product.get("price").getAsDouble() * 90) / 100.0);
            }
        });
        Activity login = ClubSteps.toClubLogin();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText(MARIA);
        login.findViewById(R.id.loginButton).performClick();
        Activity offers = ClubSteps.offers(login);
        androidx.recyclerview.widget.RecyclerView list = offers.findViewById(R.id.offersRecyclerView);
        // 20 groups of products (the first page) hold 21 products; the rest come with page 2
        assertEquals(21, list.getAdapter().getItemCount());
        list.scrollBy(0, 5000);
        App.waitFor(() -> list.getAdapter().getItemCount() == 24);
    }

    /**
     * Mercafacil sign-up from the profile: the signed-in customer's profile is sent to the club's
     * user endpoint as it loads, and saving it with the address sends it again and enters the club.
     */
    @Test
    public void mercafacilSignUpFromProfile() throws Exception {
        server = ClubSteps.startServer("mercafacil");
        Activity menu = ClubSteps.toMainMenu();
        menu.findViewById(R.id.profileItem).performClick();
        Activity profile = App.next(menu);
        profile.findViewById(R.id.phoneEditText).requestFocus();
        Dialog phone = ClubSteps.waitForDialog(d -> d instanceof checkout.PhoneInputDialog);
        AccountSteps.editTexts(phone)[0].setText("11999990000");
        ((androidx.appcompat.app.AlertDialog) phone).getButton(Dialog.BUTTON_POSITIVE).performClick();
        EditText name = profile.findViewById(R.id.userNameEditText);
        App.waitFor(() -> "Maria Teste".equals(name.getText().toString()));
        ((EditText) profile.findViewById(R.id.streetEditText)).setText("Rua Augusta");
        ((EditText) profile.findViewById(R.id.numberEditText)).setText("500");
        profile.findViewById(R.id.saveButton).performClick();
        String shown = ClubSteps.shown(ClubSteps.offers(profile));
        assertTrue(shown, shown.contains("Café Torrado e Moído 500g\nDe R$ 18,90\n23% de desconto\nPor R$ 14,50"));
        // the club's user endpoint took the address (the server keeps it on the customer)
        String customer = ClubSteps.request(server.url() + "/mapp/v2/customers/by_phone?q=11999990000&brand_id=1", null);
        assertTrue(customer, customer.contains("\"street\":\"Rua Augusta\",\"number\":\"500\""));
    }
}
