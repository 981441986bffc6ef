/*
 * Robolectric tests that drive the supermarket app's checkout screen by screen against a local
 * backend stub, checking both the views and what the backend then stores. Each test gets a new
 * CheckoutSteps bound to the server that App.startServer returns. That server is stopped after
 * each test. The static payment-approval switch on BackendServer is reset both before and after
 * each test, so a test that sets it cannot change another test's result. Tests that need other
 * backend data call restartServer with a callback that edits the seed JSON. They can do this in
 * the middle of a flow, so the next request meets the changed store.
 */
package jobs;

import static jobs.CheckoutSteps.beansAt;
import static jobs.CheckoutSteps.buttonWith;
import static jobs.CheckoutSteps.choosePayment;
import static jobs.CheckoutSteps.clickInRow;
import static jobs.CheckoutSteps.clickRow;
import static jobs.CheckoutSteps.editTexts;
import static jobs.CheckoutSteps.errors;
import static jobs.CheckoutSteps.ok;
import static jobs.CheckoutSteps.open;
import static jobs.CheckoutSteps.pickPaymentType;
import static jobs.CheckoutSteps.shown;
import static jobs.CheckoutSteps.type;
import static harness.App.type;
import static jobs.CheckoutSteps.waitDialog;
import static jobs.CheckoutSteps.waitView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.R;
import harness.App;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import harness.FreshAppRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * The cart, the buyer's details, the slot, checkout and payment, and the confirmation,
 * each from the launcher against stubs/server. Maria (11 99999-0000) is a known customer with
 * R$ 10,00 of friend credit; the beans cost R$ 8,99 and the scheduled delivery to Sé R$ 7,90.
 */
@RunWith(FreshAppRunner.class)
public class CheckoutTest {
    /**
     * Built fresh in each setUp. It holds the running server and the navigation helpers, so
     * anything shared with the backend goes through it.
     */
    private CheckoutSteps steps;

    @Before
    public void setUp() throws Exception {
        // Declined is the default. It is set before the server starts because the flag is static
        // and a previous run may have left it on.
        BackendServer.setPaymentsApproved(false);
        steps = new CheckoutSteps(App.startServer());
    }

    @After
    public void tearDown() {
        steps.server.stop();
        // Resetting again after the stop keeps an approval set by payWithPix or a card test from
        // carrying into the next class or run.
        BackendServer.setPaymentsApproved(false);
    }

    /** The whole way, paying on delivery; the order then is in "Meus pedidos". */
    @Test
    public void placeOrderAndSeeItInMyOrders() throws Exception {
        // toCart then toDetails leaves the flow signed in as the known customer, on the screen
        // that asks for the bag and the missing-item choice.
        Activity info = steps.toDetails(steps.toCart());
        // The bag for the goods, and what to do when a product is missing.
        clickInRow(info, "Caixa de papelão", R.id.radioButton);
        clickInRow(info, "Ligar para mim antes de substituir", R.id.radioButton);
        Activity checkout = steps.toCheckout(info);
        choosePayment(checkout, R.id.deliveryPaymentConstraint, "Pagar na entrega", "Cartão de crédito/débito");
        // Maria's friend credit pays R$ 10,00 of it.
        App.waitFor(() -> shown(checkout).contains("Crédito de indicação: -R$ 10,00"));
        assertTrue(shown(checkout), shown(checkout).contains("Cartão na entrega") && shown(checkout).contains("Total: R$ 33,86"));
        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = open(checkout, "ConfirmationActivity");
        App.waitFor(() -> shown(confirmation).contains("Pedido nº 1001"));
        // The first order the stub stores has id 1 while the app shows it as nº 1001. The two row
        // choices made above come back as id 2 in both fields.
        JsonObject order = steps.get("/mapp/v2/orders/1").getAsJsonObject("order");
        assertEquals(2, order.get("custom_bag_id").getAsInt());
        assertEquals(2, order.get("missing_items_option_id").getAsInt());
        String shown = shown(confirmation);
        // The slot date and hours depend on when the test runs, so only their shape is checked:
        // two-digit day and month and whole hours.
        assertTrue(shown, shown.matches("(?s).*Entrega em \\d\\d/\\d\\d, das \\d\\d:00 às \\d\\d:00.*"));
        assertTrue(shown, shown.contains("Maria Teste, seu pedido foi realizado com sucesso!")
                && shown.contains("Praça da Sé, 100, Sé") && shown.contains("R$ 33,86"));
        confirmation.findViewById(R.id.finishOrderButton).performClick();
        Activity home = open(confirmation, "ProductsActivity");
        // The market menu rates the last order once the store has it done, and not before.
        ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.sideNavigationView))
                .getMenu().performIdentifierAction(1112233, 0);
        Activity marketMenu = open(home, "MarketMenuActivity");
        marketMenu.findViewById(R.id.rateOrderItem).performClick();
        // While the order is not yet done, the rate item only shows this toast.
        App.waitFor(() -> "Não há avaliações pendentes.".equals(ShadowToast.getTextOfLatestToast()));
        // Marks order 1 as done on the stub. The same menu item then opens the rating dialog for
        // nº 1001.
        steps.server.setOrderStatus(1, "done");
        marketMenu.findViewById(R.id.rateOrderItem).performClick();
        assertTrue(waitDialog("1001") instanceof app.checkout.OrderRatingDialog);
        Activity menu = App.toMainMenu(home);
        clickRow(menu, "Meus pedidos");
        Activity orders = open(menu, "OrdersActivity");
        App.waitFor(() -> shown(orders).contains("Pedido nº 1001"));
        assertTrue(shown(orders), shown(orders).contains("R$ 33,86"));
    }

    /** Amounts and totals, a price the store changed, the recommended products, on to the slots. */
    @Test
    public void reviewCart() throws Exception {
        // Without the ads and club modules the cart's recommendations are the market's buy-also list.
        steps.restartServer(CheckoutTest::noBrandModules);
        Activity cart = steps.toCart();
        RecyclerView items = cart.findViewById(R.id.itemsRecyclerView);
        // Row 0 is the beans. One more brings five: 5 × 8,99 = 44,95 for the goods and 44,95 +
        // 7,90 = 52,85 with delivery. Removing it goes back to 4 × 8,99 = 35,96.
        App.row(items, 0).findViewById(R.id.addButton).performClick();
        App.waitFor(() -> shown((TextView) cart.findViewById(R.id.orderTotalText)).equals("R$ 44,95"));
        assertEquals("R$ 52,85", shown((TextView) cart.findViewById(R.id.cartTotalText)));
        App.row(items, 0).findViewById(R.id.removeButton).performClick();
        App.waitFor(() -> shown((TextView) cart.findViewById(R.id.orderTotalText)).equals("R$ 35,96"));

        // The restarted store now has beans at 9,49, while the open cart still holds 8,99. The
        // next press of the total button has to detect the difference before going on.
        steps.restartServer(data -> {
            noBrandModules(data);
            beansAt(data, 9.49);
        });
        cart.findViewById(R.id.totalButton).performClick();
        ok(waitDialog("O preço de Feijão Carioca 1kg mudou para R$ 9,49."));
        // After the price notice is acknowledged, the cart reprices: 4 × 9,49 = 37,96.
        assertEquals("R$ 37,96", shown((TextView) cart.findViewById(R.id.orderTotalText)));

        cart.findViewById(R.id.totalButton).performClick();
        // The second press gets past the price check and shows the recommendations sheet. It is
        // identified by its product list rather than by text.
        Dialog recommended = waitDialog(d -> d.findViewById(R.id.productsRecyclerView) != null);
        RecyclerView offered = recommended.findViewById(R.id.productsRecyclerView);
        App.waitFor(() -> shown(recommended).contains("Arroz Branco Tipo 1 5kg"));
        App.row(offered, 0).findViewById(R.id.primaryAddButton).performClick();
        Button goOn = recommended.findViewById(R.id.cartButton);
        // Adding the first recommended product raises the total from 37,96 to 62,86, so it adds R$
        // 24,90. The sheet's button shows the new total before it moves on to the slots.
        App.waitFor(() -> shown(goOn).equals("R$ 62,86"));
        goOn.performClick();
        open(cart, "ScheduleActivity");
        assertEquals("R$ 62,86", shown((TextView) cart.findViewById(R.id.orderTotalText)));
    }

    /** Saving the cart as a list needs the sign-in; signed in, a new list gets the cart's items. */
    @Test
    public void saveCartAsList() throws Exception {
        Activity cart = steps.toCart();
        // Before the phone sign-in, saving only explains itself in a toast and opens nothing.
        cart.findViewById(R.id.saveListButton).performClick();
        assertEquals("Entre com seu telefone para salvar listas.", ShadowToast.getTextOfLatestToast());
        // Only the side effect of signing in is needed here. The returned details screen is
        // ignored, and the test goes on clicking in the original cart activity.
        steps.toDetails(cart);
        // Back in the cart, signed in (the details screen kept the cart as "Meu Último Carrinho").
        cart.findViewById(R.id.saveListButton).performClick();
        Dialog lists = waitDialog(d -> shown(d).contains("Meu Último Carrinho") && shown(d).contains("Criar lista"));
        // The lists dialog offers existing lists and list creation. Confirming it leads to the
        // naming dialog, which is told apart from the first with d != lists.
        ok(lists);
        Dialog name = waitDialog(d -> d != lists && shown(d).contains("Dê um nome para a nova lista"));
        editTexts(name).get(0).setText("Feira da semana");
        ok(name);
        App.waitFor(() -> "Lista salva".equals(ShadowToast.getTextOfLatestToast()));
        // Stays -1 if no list has the name, and then the fetch below fails. If two lists share the
        // name, the last one in the response wins.
        int id = -1;
        for (JsonElement list : steps.get("/mapp/v2/caltanor_market_lists?market_id=1&phone_number=11999990000").getAsJsonArray("market_lists")) {
            if (list.getAsJsonObject().get("name").getAsString().equals("Feira da semana")) id = list.getAsJsonObject().get("id").getAsInt();
        }
        JsonObject saved = steps.get("/mapp/v2/caltanor_market_lists/" + id + "?market_id=1");
        assertEquals("Feira da semana", saved.get("name").getAsString());
        JsonObject item = saved.getAsJsonArray("list_items").get(0).getAsJsonObject();
        // Product 6 is the beans. The four units of the cart become the list item's amount.
        assertEquals(6, item.get("product_id").getAsInt());
        assertEquals(4, item.get("amount").getAsInt());
    }

    /** A buyer of 16 with a beer in the cart: back to the cart, whose check then takes the beer out. */
    @Test
    public void minorBuyerLosesTheBeer() throws Exception {
        // This flow builds its own cart through search instead of toCart, so that the beer is in
        // it.
        Activity products = App.toProducts();
        CheckoutSteps.byDescription(products.getWindow().getDecorView(), products.getString(R.string.t12_search_products)).performClick();
        Activity search = open(products, "ProductsSearchActivity");
        EditText text = search.findViewById(R.id.searchEditText);
        text.setText("cerveja");
        CheckoutSteps.tileOf(search, "Cerveja Pilsen Lata 350ml").findViewById(R.id.primaryAddButton).performClick();
        text.setText("feijão");
        CheckoutSteps.tileOf(search, "Feijão Carioca 1kg").findViewById(R.id.primaryAddButton).performClick();
        // primaryAddButton adds the first unit. Three presses of the tile's addButton bring the
        // beans to four.
        for (int i = 1; i < 4; i++) CheckoutSteps.tileOf(search, "Feijão Carioca 1kg").findViewById(R.id.addButton).performClick();
        search.findViewById(R.id.cartButton).performClick();
        Activity cart = open(search, "CartActivity");
        App.waitFor(() -> shown(cart).contains("Cerveja Pilsen Lata 350ml"));
        Activity info = steps.toDetails(cart, "11977776666");
        type(info, R.id.nameEditText, "Ana Souza");
        type(info, R.id.documentEditText, "52998224725");
        type(info, R.id.emailEditText, "ana@example.com");
        type(info, R.id.referenceEditText, "Portão azul");
        // Today minus sixteen years, formatted as the field expects (day, month, year with no
        // separators), so the buyer stays sixteen whenever the test runs.
        type(info, R.id.birthDateEditText, java.time.LocalDate.now().minusYears(16).format(java.time.format.DateTimeFormatter.ofPattern("ddMMyyyy")));
        info.findViewById(R.id.continueButton).performClick();
        // Refusing the age sends the app straight back to the cart instead of showing a form
        // error.
        Activity back = open(info, "CartActivity");
        assertEquals(info.getString(R.string.age_18_restriction_warning), ShadowToast.getTextOfLatestToast());
        back.findViewById(R.id.totalButton).performClick();
        // The cart's check lists the beer in a dialog. After it is confirmed, the beer is gone and
        // the beans stay.
        ok(waitDialog("Cerveja Pilsen Lata 350ml"));
        assertFalse(shown(back), shown(back).contains("Cerveja Pilsen Lata 350ml"));
        assertTrue(shown(back), shown(back).contains("Feijão Carioca 1kg"));
    }

    /**
     * A new buyer: sign-in by phone, every field's rule (name, CPF, birth date, e-mail, reference
     * point), the age rule, the privacy policy, and the customer the backend now holds.
     */
    @Test
    public void detailsOfNewBuyer() throws Exception {
        Activity info = steps.toDetails(steps.toCart(), "11977776666");
        // Pressing continue on the empty form shows one error per required field, in form order.
        // The e-mail note for optional fields is absent for a person.
        info.findViewById(R.id.continueButton).performClick();
        assertEquals(List.of("Digite seu nome", "Digite seu CPF", "Digite uma data válida", "Digite seu email",
                "Digite um ponto de referência"), errors(info));
        assertFalse(shown(info), shown(info).contains("O e-mail é opcional."));

        type(info, R.id.nameEditText, "Ana");
        // Each value fails a different rule: a single name without a surname, an eleven-digit CPF
        // the app rejects, a day the month does not have, and an e-mail whose domain has no dot.
        type(info, R.id.documentEditText, "11111111111");
        type(info, R.id.birthDateEditText, "31021990");
        type(info, R.id.emailEditText, "ana@example");
        info.findViewById(R.id.continueButton).performClick();
        assertEquals(List.of("Insira seu nome e sobrenome", "Esse CPF não é válido", "Digite uma data válida",
                "O email não é válido", "Digite um ponto de referência"), errors(info));

        type(info, R.id.nameEditText, "Ana Souza");
        type(info, R.id.documentEditText, "52998224725");
        type(info, R.id.emailEditText, "ana@example.com");
        type(info, R.id.referenceEditText, "Portão azul");
        // All fields are valid now except the birth date, which is too recent for the age rule.
        // The app shows the toast and starts AddressActivity, and the test then keeps working on
        // the same details screen.
        type(info, R.id.birthDateEditText, "10052015");
        info.findViewById(R.id.continueButton).performClick();
        assertEquals("Produto vendido apenas para maiores de 15 anos.", ShadowToast.getTextOfLatestToast());
        open(info, "AddressActivity");

        type(info, R.id.birthDateEditText, "10051995");
        info.findViewById(R.id.continueButton).performClick();
        // An adult birth date moves on to the privacy dialog, found by its accept button. Only
        // accepting it lets the flow reach OrderFinalizationActivity.
        Dialog privacy = waitDialog(d -> d.findViewById(R.id.acceptButton) != null);
        assertTrue(shown(privacy), shown(privacy).contains("Usamos seus dados apenas para entregar seus pedidos"));
        privacy.findViewById(R.id.acceptButton).performClick();
        open(info, "OrderFinalizationActivity");
        JsonObject ana = steps.get("/mapp/v2/customers/by_phone?q=11977776666").getAsJsonObject("customer");
        assertEquals("Ana Souza", ana.get("name").getAsString());
        assertEquals("52998224725", ana.get("document").getAsString());
        // The date typed as digits only is stored with slashes. The accepted privacy policy is
        // recorded as terms version 2.
        assertEquals("10/05/1995", ana.get("birth_date").getAsString());
        assertEquals("2", ana.get("terms_of_use_version").getAsString());
        assertEquals("Portão azul", ana.getAsJsonObject("address").get("reference_spot").getAsString());
    }

    /** A company (chosen with the market): CNPJ instead of CPF, and the state registration unless exempt. */
    @Test
    public void detailsOfCompany() throws Exception {
        // With this market flag set, choosing the market also asks for the person type, which
        // makes the details screen ask for company fields.
        steps.restartServer(data -> data.getAsJsonArray("markets").get(0).getAsJsonObject()
                .addProperty("restrict_delivery_methods_by_person_type", true));
        // The market choice asks the person type; its first button is the company.
        Activity info = steps.toDetails(steps.toCart());
        // The hint shows that the document field now expects a CNPJ.
        assertEquals("CNPJ*", String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                info.findViewById(R.id.documentTextInpuLayout)).getHint()));
        // Maria's CPF is no CNPJ; a company that is not exempt gives its state registration.
        info.findViewById(R.id.exempted_from_state_registration_switch).performClick();
        info.findViewById(R.id.continueButton).performClick();
        assertEquals(List.of("Esse CNPJ não é válido", "Digite um ponto de referência", "Digite sua inscrição estadual"), errors(info));
        // For a company the e-mail is optional, and the form says so, unlike for a person.
        assertTrue(shown(info), shown(info).contains("O e-mail é opcional."));
        type(info, R.id.documentEditText, "11222333000181");
        type(info, R.id.state_registration_edit_text, "110042490114");
        // toCheckout presses continue itself. The backend customer record then holds the company
        // document and registration.
        steps.toCheckout(info);
        JsonObject maria = steps.get("/mapp/v2/customers/by_phone?q=11999990000").getAsJsonObject("customer");
        assertEquals("11222333000181", maria.get("document").getAsString());
        assertEquals("110042490114", maria.get("state_registration").getAsString());
        assertFalse(maria.get("exempted_from_state_registration").getAsBoolean());
    }

    /** A coupon refused and one accepted, cash with the change it needs. */
    @Test
    public void couponAndCash() throws Exception {
        Activity first = steps.toCheckout(steps.toDetails(steps.toCart()));
        // The device turns with the cash sheet open: the screen comes back without it.
        choosePayment(first, R.id.deliveryPaymentConstraint, "Pagar na entrega", "Dinheiro");
        // The change dialog is kept so that after the rotation the test can check that it no
        // longer shows.
        Dialog turnedAway = waitDialog("Precisa de troco?");
        // All later views come from the activity that the rotation rebuilt. References into the
        // first activity would point at the destroyed one.
        Activity checkout = App.rotate(first);
        assertFalse(turnedAway.isShowing());
        TextView coupon = checkout.findViewById(R.id.couponInput);
        type(coupon, "NAOEXISTE");
        checkout.findViewById(R.id.applyCouponButton).performClick();
        App.waitFor(() -> coupon.getError() != null);
        assertEquals("Cupom inválido.", coupon.getError().toString());
        // Typed in lower case, the coupon is shown and stored as DESC5. Waiting for both the
        // coupon and credit lines makes sure the totals are final. 33,86 − 5,00 = 28,86.
        type(coupon, "desc5");
        checkout.findViewById(R.id.applyCouponButton).performClick();
        App.waitFor(() -> shown(checkout).contains("Cupom: DESC5") && shown(checkout).contains("Crédito de indicação"));
        assertTrue(shown(checkout), shown(checkout).contains("Desconto: -R$ 5,00")
                && shown(checkout).contains("Total: R$ 28,86"));

        // Choosing cash again reopens the change dialog, this time with the discounted total.
        choosePayment(checkout, R.id.deliveryPaymentConstraint, "Pagar na entrega", "Dinheiro");
        Dialog change = waitDialog("Total do pedido: R$ 28,86. Precisa de troco?");
        Button confirm = buttonWith(change, "Confirmar");
        // Change for 20 is less than 28,86, so Confirmar stays disabled. 50 covers it and enables
        // it.
        editTexts(change).get(0).setText("20");
        assertFalse(confirm.isEnabled());
        editTexts(change).get(0).setText("50");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = open(checkout, "ConfirmationActivity");
        App.waitFor(() -> shown(confirmation).contains("R$ 28,86"));
        JsonObject order = steps.get("/mapp/v2/orders/1").getAsJsonObject("order");
        assertEquals("DESC5", order.get("coupon_code").getAsString());
        assertEquals(50.0, order.get("change_for").getAsDouble(), 0.001);
        assertEquals(28.86, order.get("total_price").getAsDouble(), 0.001);
    }

    /**
     * Pix: the billing stand-in declines first (the error the app shows), then approves; the
     * confirmation copies the code; the unpaid Pix then waits on the home screen, with its sheet.
     */
    @Test
    public void payWithPix() throws Exception {
        Activity checkout = steps.toCheckout(steps.toDetails(steps.toCart()));
        choosePayment(checkout, R.id.onlinePaymentConstraint, "Pagar pelo aplicativo", "Pix");
        checkout.findViewById(R.id.finishButton).performClick();
        // The stub declines by default, so the first finish shows the payment error and stays on
        // checkout.
        ok(waitDialog("Ocorreram erros ao processar seu pagamento (Pagamento não autorizado. Tente outra forma de pagamento.)"));

        // Only after this switch does the same finish button reach the confirmation.
        BackendServer.setPaymentsApproved(true);
        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = open(checkout, "ConfirmationActivity");
        App.waitFor(() -> shown(confirmation).contains("Copiar código Pix"));
        assertTrue(shown(confirmation), shown(confirmation).contains("Pedido nº 1002"));
        confirmation.findViewById(R.id.copyCodeContainer).performClick();
        ClipboardManager clipboard = (ClipboardManager) confirmation.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the Pix code on the clipboard. Only its fixed prefix is asserted, and the
        // full text is reused below to find the same code on the home screen and in the sheet.
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(code, code.startsWith("00020126580014br.gov.bcb.pix"));

        confirmation.findViewById(R.id.finishOrderButton).performClick();
        Activity home = open(confirmation, "ProductsActivity");
        // The pending-Pix card on the home screen is waited for by view id because it appears
        // after the home screen loads.
        View howToPay = waitView(home, R.id.pixHowToPayText);
        assertTrue(shown(home), shown(home).contains("Pedido Nº 1002") && shown(home).contains(code));
        howToPay.performClick();
        Dialog sheet = waitDialog("pelo Pix para concluir o pedido Nº 1002");
        assertTrue(shown(sheet), shown(sheet).contains("Pague R$ 33,86") && shown(sheet).contains(code));
        // Its 15-minute countdown runs out: the sheet says the payment was not concluded.
        assertFalse(sheet.findViewById(R.id.paymentNotConcludedContainer).isShown());
        // Advances the main looper's clock by 16 minutes, one more than the countdown, without
        // sleeping. This makes the expired state show.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(16));
        assertTrue(sheet.findViewById(R.id.paymentNotConcludedContainer).isShown());

        // The order's payment socket then says the Pix is paid: the app confirms it and the Pix is no longer pending.
        assertTrue(app.core.CoreApplication.getDatabase().getInt("LAST_PIX_ORDER_ID") > 0);
        // An array so that the anonymous class can set the flag. It records whether the listener
        // closed the socket.
        boolean[] closed = new boolean[1];
        // A hand-made OkHttp WebSocket on which only close matters. Other calls return empty
        // values. The listener is driven directly with the message JSON, with no network.
        new app.impulse.PixWebSocketListener().onMessage(new okhttp3.WebSocket() {
            @Override public okhttp3.Request request() { return null; }
            @Override public long queueSize() { return 0; }
            @Override public boolean send(String text) { return false; }
            @Override public boolean send(okio.ByteString bytes) { return false; }
            // The assignment stores true and also returns it as close's result.
            @Override public boolean close(int code, String reason) { return closed[0] = true; }
            @Override public void cancel() { }
        }, "{\"status\":\"paid\",\"order_number\":\"1002\"}");
        waitDialog("Pagamento confirmado");
        // Handling the paid message closes the socket, shows the confirmation dialog and resets
        // the stored order id to zero.
        assertTrue(closed[0]);
        assertEquals(0, app.core.CoreApplication.getDatabase().getInt("LAST_PIX_ORDER_ID"));
    }

    /** PicPay: the payer's form and its rules, then the confirmation with the link to pay. */
    @Test
    public void payWithPicPay() throws Exception {
        // Approved from the start, since this test covers only the successful payment.
        BackendServer.setPaymentsApproved(true);
        Activity checkout = steps.toCheckout(steps.toDetails(steps.toCart()));
        // pickPaymentType, unlike choosePayment, leaves the next step to the test: here it is the
        // payer form, found by its cpf field.
        pickPaymentType(checkout, R.id.onlinePaymentConstraint, "Pagar pelo aplicativo", "PicPay");
        Dialog payer = waitDialog(d -> d.findViewById(R.id.cpf) != null);
        type(payer.findViewById(R.id.name), "Maria");
        type(payer.findViewById(R.id.surname), "Teste");
        // A CPF the form rejects and a ten-digit phone number. Each gets its own error, in form
        // order. The second attempt uses a CPF the form accepts and an eleven-digit phone number.
        type(payer.findViewById(R.id.cpf), "12345678900");
        type(payer.findViewById(R.id.telephone), "1199999000");
        type(payer.findViewById(R.id.email), "maria@example.com");
        payer.findViewById(R.id.continueButton).performClick();
        assertEquals(List.of("CPF inválido", "O telefone inserido é inválido"), errors(payer));
        type(payer.findViewById(R.id.cpf), "39053344705");
        type(payer.findViewById(R.id.telephone), "11999990000");
        payer.findViewById(R.id.continueButton).performClick();
        // The form closes only after its checks pass. Finishing before then would not carry the
        // payer data.
        App.waitFor(() -> !payer.isShowing());

        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = open(checkout, "ConfirmationActivity");
        App.waitFor(() -> shown(confirmation).contains("Maria Teste, seu pagamento pelo PicPay foi recebido!"));
        confirmation.findViewById(R.id.goToPicpayButton).performClick();
        // The button starts a VIEW intent and no screen of the app. The link ends in the order's
        // id, 1.
        Intent link = shadowOf(confirmation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString(), link.getDataString().endsWith("/picpay/1"));
    }

    /**
     * A card: none saved yet; the card form's rules (number, expiry, CVV), the card saved; it pays
     * the order, which the store's antifraud analyses (a market other than the first shows why).
     */
    @Test
    public void payWithSavedCard() throws Exception {
        // With the analysis threshold at 40.0, the total of R$ 43,85 is above it, so the card
        // payment goes to antifraud.
        steps.restartServer(data -> data.getAsJsonObject("settings").addProperty("antifraud_analysis_above", 40.0));
        BackendServer.setPaymentsApproved(true);
        Activity address = App.toMarketChoice();
        type(address.findViewById(R.id.editTextCEP), "05422030");
        address.findViewById(R.id.findMarketsButton).performClick();
        // Looking up this postal code gives a market choice. answerUntilNext with null is what
        // this flow uses to move on to the products screen of that market, whose fees differ: it
        // adds the R$ 2,00 service fee.
        Activity products = App.answerUntilNext(address, null);
        Activity checkout = steps.toCheckout(steps.toDetails(steps.toCart(products, 5)));
        App.waitFor(() -> shown(checkout).contains("Crédito de indicação"));
        assertTrue(shown(checkout), shown(checkout).contains("Taxa de serviço: R$ 2,00")
                && shown(checkout).contains("Total: R$ 43,85"));
        // With no saved card, the type is chosen and the installments confirmed, and then the app
        // only shows a toast. The returned sheet is kept so that the second call does not match it
        // again.
        Dialog installments = chooseCardInOneGo(checkout, null);
        App.waitFor(() -> "Você ainda não possui cartões salvos.".equals(ShadowToast.getTextOfLatestToast()));

        Activity menu = App.toMainMenu(products);
        clickRow(menu, "Meus cartões");
        Activity cards = open(menu, "CardsActivity");
        App.waitFor(() -> cards.findViewById(R.id.emptyCardsText).isShown());
        cards.findViewById(R.id.addCardButton).performClick();
        Dialog form = waitDialog(d -> d.findViewById(R.id.cardNumberEditText) != null);
        type(form.findViewById(R.id.nameEditText), "MARIA TESTE");
        // A short card number, an expiry the form rejects and a two-digit CVV. This produces the
        // three errors in form order, which the valid values then clear.
        type(form.findViewById(R.id.cardNumberEditText), "41111111");
        type(form.findViewById(R.id.expirationDateEditText), "0120");
        type(form.findViewById(R.id.cvvEditText), "12");
        form.findViewById(R.id.continueButton).performClick();
        assertEquals(List.of("O número do cartão é inválido", "Data inválida", "O CVV digitado é inválido"), errors(form));
        type(form.findViewById(R.id.cardNumberEditText), "4111111111111111");
        type(form.findViewById(R.id.expirationDateEditText), "1230");
        type(form.findViewById(R.id.cvvEditText), "123");
        form.findViewById(R.id.continueButton).performClick();
        App.waitFor(() -> "Cartão salvo com sucesso".equals(ShadowToast.getTextOfLatestToast()));

        chooseCardInOneGo(checkout, installments);
        Dialog saved = waitDialog("visa •••• 1111");
        // The saved card is first in the list dialog. Picking it completes the payment choice
        // before finishing.
        App.pickItem((androidx.appcompat.app.AlertDialog) saved, 0);
        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = open(checkout, "ConfirmationActivity");
        App.waitFor(() -> shown(confirmation).contains("Seu pagamento está em análise antifraude."));
        assertTrue(shown(confirmation), shown(confirmation).contains("R$ 43,85"));
        // The stub approves the charge even while the app reports the analysis.
        assertEquals("paid", steps.get("/mapp/v2/orders/1").getAsJsonObject("order").get("payment_status").getAsString());
    }

    /** The online card type, paid in one go; returns the installments sheet (not the one before). */
    private static Dialog chooseCardInOneGo(Activity checkout, Dialog before) {
        pickPaymentType(checkout, R.id.onlinePaymentConstraint, "Pagar pelo aplicativo", "Cartão de crédito online");
        // Matching by text alone could return an earlier installments sheet that still matches.
        // `before` excludes it, and null excludes nothing.
        Dialog installments = waitDialog(d -> d != before && shown(d).contains("1x"));
        clickRow(installments, "1x");
        // Confirm is enabled only after an installment row is selected.
        assertTrue(installments.findViewById(R.id.confirmButton).isEnabled());
        installments.findViewById(R.id.confirmButton).performClick();
        return installments;
    }

    /** orders/create refused: the slot was taken (405, back to the slots), a product sold out (406, back to the cart). */
    @Test
    public void orderRefused() throws Exception {
        Activity checkout = steps.toCheckout(steps.toDetails(steps.toCart()));
        choosePayment(checkout, R.id.deliveryPaymentConstraint, "Pagar na entrega", "Cartão de crédito/débito");
        // The server restarts after the payment is chosen and before finishing, so the capacity of
        // zero is met only by orders/create.
        steps.restartServer(data -> data.getAsJsonArray("markets").get(0).getAsJsonObject()
                .getAsJsonObject("_schedule").addProperty("slot_capacity", 0));
        checkout.findViewById(R.id.finishButton).performClick();
        ok(waitDialog("O horário escolhido não está mais disponível. Escolha outro horário."));
        open(checkout, "ScheduleActivity");

        // Product 6 is the beans, the only item in the cart, which is why the cart shows its empty
        // layout afterwards.
        steps.restartServer(data -> {
            for (JsonElement p : data.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("id").getAsInt() == 6) p.getAsJsonObject().addProperty("stock", 0);
            }
        });
        checkout.findViewById(R.id.finishButton).performClick();
        ok(waitDialog("Feijão Carioca 1kg está esgotado.\n\nVocê será redirecionado à tela de carrinho"));
        Activity cart = open(checkout, "CartActivity");
        App.waitFor(() -> cart.findViewById(R.id.emptyCartLayout).isShown());
    }

    /**
     * Gives each brand an empty modules array, so no ads or club module supplies recommendations.
     */
    private static void noBrandModules(JsonObject data) {
        for (JsonElement brand : data.getAsJsonArray("brands")) brand.getAsJsonObject().add("modules", new JsonArray());
    }
}
