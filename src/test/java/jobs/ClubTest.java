package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.R;
import harness.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ClubTest {
    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** Izio: the CPF is found with a password; the password dialog logs in and the club offers open. */
    @Test
    public void izioLoginWithPassword() throws Exception {
        server = ClubSteps.startServer("izio");
        Activity login = ClubSteps.toClubLogin();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText("390.533.447-05");
        login.findViewById(R.id.loginButton).performClick();
        Dialog dialog = ClubSteps.waitForDialog(d -> d instanceof AlertDialog);
        ClubSteps.editTexts(dialog)[0].setText("123456");
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Activity offers = App.next(login);
        RecyclerView list = offers.findViewById(R.id.offersRecyclerView);
        App.waitFor(() -> list != null && list.getChildCount() > 0);
        System.out.println(offers.getClass() + "\n" + App.texts(offers));
        assertEquals("ClubOffersActivity", offers.getClass().getSimpleName());
        assertTrue(App.texts(offers).contains("Arroz Branco Tipo 1 5kg"));
    }

    /** Propz: the loyalty state says the CPF is registered; the club offers open with its promotions. */
    @Test
    public void propzLogin() throws Exception {
        server = ClubSteps.startServer("propz");
        Activity login = ClubSteps.toClubLogin();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText("390.533.447-05");
        login.findViewById(R.id.loginButton).performClick();
        Activity offers = App.next(login);
        RecyclerView list = offers.findViewById(R.id.offersRecyclerView);
        App.waitFor(() -> list != null && list.getChildCount() > 0);
        System.out.println(offers.getClass() + "\n" + App.texts(offers));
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
        login.findViewById(R.id.loginButton).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        Activity web = App.start(started.intent);
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(server.url() + "/crm/mercafacil/portal", shadowOf(page).getLastLoadedUrl());
        // The page's own redirect once the customer logged in on it (the web engine's part).
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                server.url() + "/crm/mercafacil/successful_redirect?login=39053344705");
        assertTrue(web.isFinishing());
        shadowOf(login).receiveResult(started.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        Activity offers = App.next(login);
        RecyclerView list = offers.findViewById(R.id.offersRecyclerView);
        App.waitFor(() -> list != null && list.getChildCount() > 0);
        System.out.println(offers.getClass() + "\n" + App.texts(offers));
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

        cpf.setText("390.533.447-05");
        login.findViewById(R.id.loginButton).performClick();
        Dialog password = ClubSteps.waitForDialog(d -> d instanceof AlertDialog);
        ClubSteps.editTexts(password)[0].setText("000000");
        ((AlertDialog) password).getButton(Dialog.BUTTON_POSITIVE).performClick();
        App.waitFor(() -> "Login ou senha inválida".equals(ClubSteps.toast()));

        cpf.setText("111.444.777-35");
        login.findViewById(R.id.loginButton).performClick();
        Dialog create = ClubSteps.waitForDialog(d -> d instanceof AlertDialog && d != password);
        EditText[] fields = ClubSteps.editTexts(create);
        fields[0].setText("654321");
        fields[1].setText("654322");
        ((AlertDialog) create).getButton(Dialog.BUTTON_POSITIVE).performClick();
        String mismatch = login.getString(R.string.passwords_dont_match_message);
        App.waitFor(() -> mismatch.equals(ClubSteps.toast()));

        login.findViewById(R.id.loginButton).performClick();
        Dialog again = ClubSteps.waitForDialog(d -> d instanceof AlertDialog && d != create && d != password);
        fields = ClubSteps.editTexts(again);
        fields[0].setText("654321");
        fields[1].setText("654321");
        ((AlertDialog) again).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Activity offers = App.next(login);
        assertEquals("ClubOffersActivity", offers.getClass().getSimpleName());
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
        ((EditText) login.findViewById(R.id.cpfEditText)).setText("529.982.247-25");
        login.findViewById(R.id.loginButton).performClick();
        Dialog notFound = ClubSteps.waitForDialog(d -> d instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) notFound).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Activity profile = App.next(login);
        System.out.println(profile.getClass() + "\n" + App.texts(profile));
        profile.findViewById(R.id.phoneEditText).requestFocus();
        Dialog phone = ClubSteps.waitForDialog(d -> d instanceof checkout.PhoneInputDialog);
        ClubSteps.editTexts(phone)[0].setText("11977776666");
        ((androidx.appcompat.app.AlertDialog) phone).getButton(Dialog.BUTTON_POSITIVE).performClick();
        EditText cpf = profile.findViewById(R.id.cpfEditText);
        App.waitFor(() -> cpf.getText().length() > 0);
        ((EditText) profile.findViewById(R.id.userNameEditText)).setText("Ana Cliente");
        ((EditText) profile.findViewById(R.id.emailEditText)).setText("ana@example.com");
        ((EditText) profile.findViewById(R.id.birthDateEditText)).setText("20/05/1992");
        ((EditText) profile.findViewById(R.id.streetEditText)).setText("Praça da Sé");
        ((EditText) profile.findViewById(R.id.numberEditText)).setText("200");
        ((EditText) profile.findViewById(R.id.neighborhoodEditText)).setText("Sé");
        ((EditText) profile.findViewById(R.id.cityEditText)).setText("São Paulo");
        ((EditText) profile.findViewById(R.id.stateEditText)).setText("SP");
        profile.findViewById(R.id.saveButton).performClick();
        for (int id : new int[] {R.id.cpfEditText, R.id.phoneEditText, R.id.emailEditText, R.id.userNameEditText, R.id.birthDateEditText})
            System.out.println("FIELD " + ((EditText) profile.findViewById(id)).getText() + " ERR " + ((EditText) profile.findViewById(id)).getError());
        Dialog password = ClubSteps.waitForDialog(d -> d instanceof AlertDialog);
        EditText[] fields = ClubSteps.editTexts(password);
        fields[0].setText("246810");
        fields[1].setText("246810");
        ((AlertDialog) password).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Activity offers = App.next(profile);
        System.out.println(offers.getClass() + "\n" + App.texts(offers));
    }
}
