package jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.R;
import harness.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(harness.FreshAppRunner.class)
public class CheckoutTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = App.startServer();
        ((android.app.Application) org.robolectric.RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(
                new android.app.Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity a, android.os.Bundle b) { created.add(a); }
                    @Override public void onActivityStarted(Activity a) {}
                    @Override public void onActivityResumed(Activity a) {}
                    @Override public void onActivityPaused(Activity a) {}
                    @Override public void onActivityStopped(Activity a) {}
                    @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) {}
                    @Override public void onActivityDestroyed(Activity a) {}
                });
    }

    private final List<Activity> created = new ArrayList<>();

    /** The live activity of the type created last (e.g. after the app recreated it). */
    private Activity live(String type) {
        for (int i = created.size() - 1; i >= 0; i--) {
            Activity a = created.get(i);
            if (a.getClass().getSimpleName().equals(type) && !a.isDestroyed()) return a;
        }
        throw new AssertionError("no live " + type);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void placeOrder() throws Exception {
        Activity checkout = toCheckout(toDetails(toCart()));
        choosePayment(checkout, R.id.deliveryPaymentConstraint, "Pagar na entrega", "Cartão de crédito/débito");
        System.out.println("CHECKOUT:\n" + App.texts(checkout));
        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = open(checkout, "ConfirmationActivity");
        settle(2000);
        System.out.println("CONFIRMATION:\n" + App.texts(confirmation));
        confirmation.findViewById(R.id.finishOrderButton).performClick();
        Activity home = open(confirmation, "ProductsActivity");
        Activity menu = App.toMainMenu(home);
        clickListRow(menu, "Meus pedidos");
        Activity orders = open(menu, "OrdersActivity");
        App.waitFor(() -> App.texts(orders).contains("1001"));
        System.out.println("ORDERS:\n" + App.texts(orders));
    }

    @Test
    public void payPix() throws Exception {
        BackendServer.setPaymentsApproved(false);
        Activity checkout = toCheckout(toDetails(toCart()));
        choosePayment(checkout, R.id.onlinePaymentConstraint, "Pagar pelo aplicativo", "Pix");
        checkout.findViewById(R.id.finishButton).performClick();
        Dialog declined = waitDialog(d -> d instanceof AlertDialog && App.texts(d).contains("pagamento"));
        System.out.println("DECLINED:\n" + App.texts(declined));
        ((AlertDialog) declined).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackendServer.setPaymentsApproved(true);
        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = open(checkout, "ConfirmationActivity");
        settle(2000);
        System.out.println("CONFIRMATION:\n" + App.texts(confirmation));
        confirmation.findViewById(R.id.copyCodeContainer).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                confirmation.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        System.out.println("CLIP: " + clipboard.getPrimaryClip());
        // The Pix is not paid yet: the home screen offers it.
        confirmation.findViewById(R.id.finishOrderButton).performClick();
        Activity home = open(confirmation, "ProductsActivity");
        View details = waitView(home, R.id.pixHowToPayText);
        System.out.println("HOME:\n" + App.texts(home));
        details.performClick();
        Dialog sheet = waitDialog(d -> App.texts(d).contains("1002"));
        System.out.println("PIX SHEET:\n" + App.texts(sheet));
    }

    @Test
    public void cartReview() throws Exception {
        server.stop();
        server = App.startServer(data -> noBrandModules(data));
        Activity cart = toCart();
        RecyclerView items = cart.findViewById(R.id.itemsRecyclerView);
        View row = App.row(items, 0);
        System.out.println("CART:\n" + App.texts(cart));
        row.findViewById(R.id.addButton).performClick();
        settle(500);
        System.out.println("CART+:\n" + App.texts(cart));
        App.row(items, 0).findViewById(R.id.removeButton).performClick();
        settle(500);
        System.out.println("CART-:\n" + App.texts(cart));
        // Meanwhile the store raises the price of the beans.
        server.stop();
        server = App.startServer(data -> {
            noBrandModules(data);
            for (com.google.gson.JsonElement p : data.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("id").getAsInt() == 6) p.getAsJsonObject().addProperty("price", 9.49);
            }
        });
        cart.findViewById(R.id.totalButton).performClick();
        Dialog problem = waitDialog(d -> d instanceof AlertDialog && App.texts(d).contains("mudou"));
        System.out.println("PROBLEM:\n" + App.texts(problem));
        ((AlertDialog) problem).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        System.out.println("CART AFTER:\n" + App.texts(cart));
        cart.findViewById(R.id.totalButton).performClick();
        Dialog recommended = waitDialog(d -> d.findViewById(R.id.productsRecyclerView) != null);
        RecyclerView offered = recommended.findViewById(R.id.productsRecyclerView);
        App.row(offered, 0).findViewById(R.id.primaryAddButton).performClick();
        settle(1000);
        System.out.println("RECOMMENDED:\n" + App.texts(recommended));
        recommended.findViewById(R.id.cartButton).performClick();
        Activity schedule = open(cart, "ScheduleActivity");
        System.out.println("CART END:\n" + App.texts(cart));
    }

    private static void noBrandModules(com.google.gson.JsonObject data) {
        for (com.google.gson.JsonElement b : data.getAsJsonArray("brands")) {
            b.getAsJsonObject().add("modules", new com.google.gson.JsonArray());
        }
    }

    @Test
    public void detailsOfNewBuyer() throws Exception {
        Activity info = toDetails(toCart(), "11977776666");
        System.out.println("INFO NEW:\n" + App.texts(info));
        info.findViewById(R.id.continueButton).performClick();
        System.out.println("ERRORS EMPTY: " + errors(info.getWindow().getDecorView()));
        type(info, R.id.nameEditText, "Ana");
        type(info, R.id.documentEditText, "11111111111");
        type(info, R.id.emailEditText, "ana@example");
        type(info, R.id.birthDateEditText, "31021990");
        info.findViewById(R.id.continueButton).performClick();
        System.out.println("ERRORS BAD: " + errors(info.getWindow().getDecorView()));
        type(info, R.id.nameEditText, "Ana Souza");
        type(info, R.id.documentEditText, "52998224725");
        type(info, R.id.emailEditText, "ana@example.com");
        type(info, R.id.birthDateEditText, "10051995");
        type(info, R.id.referenceEditText, "Portão azul");
        info.findViewById(R.id.continueButton).performClick();
        System.out.println("ERRORS GOOD: " + errors(info.getWindow().getDecorView()));
        Dialog privacy = waitDialog(d -> d.findViewById(R.id.acceptButton) != null);
        System.out.println("PRIVACY:\n" + App.texts(privacy));
        privacy.findViewById(R.id.acceptButton).performClick();
        Activity checkout = open(info, "OrderFinalizationActivity");
        System.out.println("CHECKOUT:\n" + App.texts(checkout));
    }

    /** Types into a field as a keyboard would (the masks format what is typed). */
    static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    static void type(View view, String text) {
        TextView field = (TextView) view;
        field.setText("");
        for (char c : text.toCharArray()) ((EditText) field).getText().append(c);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void couponAndCash() throws Exception {
        Activity checkout = toCheckout(toDetails(toCart()));
        type(checkout, R.id.couponInput, "NAOEXISTE");
        checkout.findViewById(R.id.applyCouponButton).performClick();
        App.waitFor(() -> ((TextView) checkout.findViewById(R.id.couponInput)).getError() != null);
        System.out.println("COUPON BAD: " + ((TextView) checkout.findViewById(R.id.couponInput)).getError());
        type(checkout, R.id.couponInput, "desc5");
        checkout.findViewById(R.id.applyCouponButton).performClick();
        App.waitFor(() -> App.texts(checkout).contains("Cupom: DESC5"));
        System.out.println("CHECKOUT:\n" + App.texts(checkout));
        choosePayment(checkout, R.id.deliveryPaymentConstraint, "Pagar na entrega", "Dinheiro");
        Dialog change = waitDialog(d -> App.texts(d).contains("troco"));
        System.out.println("CHANGE:\n" + App.texts(change));
        Button confirm = buttonWith(change, "Confirmar");
        editTexts(change).get(0).setText("20");
        System.out.println("20 enabled? " + confirm.isEnabled());
        editTexts(change).get(0).setText("50");
        System.out.println("50 enabled? " + confirm.isEnabled());
        confirm.performClick();
        System.out.println("CHECKOUT:\n" + App.texts(checkout));
        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = open(checkout, "ConfirmationActivity");
        settle(1000);
        System.out.println("CONFIRMATION:\n" + App.texts(confirmation));
    }

    static Button buttonWith(Dialog dialog, String text) {
        Button[] found = new Button[1];
        App.waitFor(() -> (found[0] = buttonWith(dialog.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    private static Button buttonWith(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = buttonWith(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void payPicPay() throws Exception {
        BackendServer.setPaymentsApproved(true);
        Activity checkout = toCheckout(toDetails(toCart()));
        checkout.findViewById(R.id.onlinePaymentConstraint).performClick();
        Dialog groups = waitDialog(d -> d.findViewById(R.id.confirmButton) != null && d.findViewById(R.id.confirmButton).isShown());
        clickRow(groups, "Pagar pelo aplicativo");
        groups.findViewById(R.id.confirmButton).performClick();
        Dialog types = waitDialog(d -> d != groups && d.findViewById(R.id.actionButton) != null && d.findViewById(R.id.actionButton).isShown());
        clickRow(types, "PicPay");
        types.findViewById(R.id.confirmButton).performClick();
        Dialog payer = waitDialog(d -> d.findViewById(R.id.cpf) != null);
        type(payer.findViewById(R.id.name), "Maria");
        type(payer.findViewById(R.id.surname), "Teste");
        type(payer.findViewById(R.id.cpf), "12345678900");
        type(payer.findViewById(R.id.telephone), "1199999000");
        type(payer.findViewById(R.id.email), "maria@example.com");
        payer.findViewById(R.id.continueButton).performClick();
        System.out.println("PAYER ERRORS: " + errors(payer.getWindow().getDecorView()));
        type(payer.findViewById(R.id.cpf), "39053344705");
        type(payer.findViewById(R.id.telephone), "11999990000");
        payer.findViewById(R.id.continueButton).performClick();
        App.waitFor(() -> !payer.isShowing());
        System.out.println("CHECKOUT:\n" + App.texts(checkout));
        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = open(checkout, "ConfirmationActivity");
        settle(1000);
        System.out.println("CONFIRMATION:\n" + App.texts(confirmation));
        confirmation.findViewById(R.id.goToPicpayButton).performClick();
        android.content.Intent link = shadowOf(confirmation).getNextStartedActivity();
        System.out.println("LINK: " + link);
    }

    @Test
    public void payByCard() throws Exception {
        server.stop();
        server = App.startServer(data -> data.getAsJsonObject("settings").addProperty("antifraud_analysis_above", 40.0));
        BackendServer.setPaymentsApproved(true);
        Activity address = App.toMarketChoice();
        ((EditText) address.findViewById(R.id.editTextCEP)).setText("05422-030");
        address.findViewById(R.id.findMarketsButton).performClick();
        Activity products = App.answerUntilNext(address, null);
        Activity checkout = toCheckout(toDetails(toCart(products, 5)));
        System.out.println("CHECKOUT:\n" + App.texts(checkout));
        chooseCard(checkout);
        Dialog installments = waitDialog(d -> App.texts(d).contains("1x"));
        clickRow(installments, "1x");
        installments.findViewById(R.id.confirmButton).performClick();
        App.waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        System.out.println("TOAST: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The buyer saves a card (main menu, saved cards), with slips first.
        Activity menu = App.toMainMenu(products);
        clickListRow(menu, "Meus cartões");
        Activity cards = open(menu, "CardsActivity");
        App.waitFor(() -> cards.findViewById(R.id.emptyCardsText).isShown());
        cards.findViewById(R.id.addCardButton).performClick();
        Dialog form = waitDialog(d -> d.findViewById(R.id.cardNumberEditText) != null);
        System.out.println("FORM:\n" + App.texts(form));
        type(form.findViewById(R.id.nameEditText), "MARIA TESTE");
        type(form.findViewById(R.id.cardNumberEditText), "41111111");
        type(form.findViewById(R.id.expirationDateEditText), "1320");
        type(form.findViewById(R.id.cvvEditText), "12");
        type(form.findViewById(R.id.cpfEditText), "39053344705");
        type(form.findViewById(R.id.birthDateEditText), "15031990");
        type(form.findViewById(R.id.referenceEditText), "Em frente à catedral");
        form.findViewById(R.id.continueButton).performClick();
        System.out.println("CARD ERRORS: " + errors(form.getWindow().getDecorView()));
        type(form.findViewById(R.id.expirationDateEditText), "0120");
        form.findViewById(R.id.continueButton).performClick();
        System.out.println("CARD ERRORS 2: " + errors(form.getWindow().getDecorView()));
        type(form.findViewById(R.id.cardNumberEditText), "4111111111111111");
        type(form.findViewById(R.id.expirationDateEditText), "1230");
        type(form.findViewById(R.id.cvvEditText), "123");
        form.findViewById(R.id.continueButton).performClick();
        App.waitFor(() -> "Cartão salvo com sucesso".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Back at checkout, the saved card pays.
        chooseCard(checkout);
        Dialog again = waitDialog(d -> d != installments && App.texts(d).contains("1x"));
        clickRow(again, "1x");
        again.findViewById(R.id.confirmButton).performClick();
        Dialog saved = waitDialog(d -> App.texts(d).contains("1111"));
        System.out.println("SAVED:\n" + App.texts(saved));
        App.pickItem((AlertDialog) saved, 0);
        checkout.findViewById(R.id.finishButton).performClick();
        Activity confirmation = open(checkout, "ConfirmationActivity");
        settle(1000);
        System.out.println("CONFIRMATION:\n" + App.texts(confirmation));
    }

    private static void chooseCard(Activity checkout) {
        checkout.findViewById(R.id.onlinePaymentConstraint).performClick();
        Dialog groups = waitDialog(d -> d.findViewById(R.id.confirmButton) != null && d.findViewById(R.id.confirmButton).isShown());
        clickRow(groups, "Pagar pelo aplicativo");
        groups.findViewById(R.id.confirmButton).performClick();
        Dialog types = waitDialog(d -> d != groups && d.findViewById(R.id.actionButton) != null && d.findViewById(R.id.actionButton).isShown());
        clickRow(types, "Cartão de crédito online");
        types.findViewById(R.id.confirmButton).performClick();
    }

    @Test
    public void orderRefused() throws Exception {
        Activity checkout = toCheckout(toDetails(toCart()));
        choosePayment(checkout, R.id.deliveryPaymentConstraint, "Pagar na entrega", "Cartão de crédito/débito");
        // The price changed meanwhile: back to the cart.
        restartServer(data -> beansAt(data, 9.49));
        checkout.findViewById(R.id.finishButton).performClick();
        Dialog changed = waitDialog(d -> d instanceof AlertDialog && App.texts(d).contains("mudou"));
        System.out.println("406:\n" + App.texts(changed));
        ((AlertDialog) changed).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity cart = open(checkout, "CartActivity");
        System.out.println("CART:\n" + App.texts(cart));
        // The slot was taken meanwhile: back to the slots.
        restartServer(data -> {
            beansAt(data, 9.49);
            data.getAsJsonArray("markets").get(0).getAsJsonObject().getAsJsonObject("_schedule").addProperty("slot_capacity", 0);
        });
        checkout.findViewById(R.id.finishButton).performClick();
        Dialog taken = waitDialog(d -> d != changed && d instanceof AlertDialog && App.texts(d).contains("horário"));
        System.out.println("405:\n" + App.texts(taken));
        ((AlertDialog) taken).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity schedule = open(checkout, "ScheduleActivity");
    }

    private void restartServer(java.util.function.Consumer<com.google.gson.JsonObject> edit) throws Exception {
        server.stop();
        server = App.startServer(edit);
    }

    private static void beansAt(com.google.gson.JsonObject data, double price) {
        for (com.google.gson.JsonElement p : data.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("id").getAsInt() == 6) p.getAsJsonObject().addProperty("price", price);
        }
    }

    /** From the launcher to the cart with four packs of beans. */
    private Activity toCart() throws Exception {
        return toCart(App.toProducts(), 4);
    }

    /** From the products screen to the cart with packs of beans. */
    private Activity toCart(Activity products, int packs) throws Exception {
        devAdd(products, packs);
        Button cartButton = products.findViewById(R.id.cartButton);
        App.waitFor(() -> !cartButton.getText().toString().equals("R$ 0,00"));
        cartButton.performClick();
        return open(products, "CartActivity");
    }

    /** On from the cart: the first free slot, then the details screen, signed in by phone as Maria. */
    private Activity toDetails(Activity cart) throws Exception {
        Activity info = toDetails(cart, "11999990000");
        App.waitFor(() -> ((TextView) info.findViewById(R.id.nameEditText)).getText().length() > 0);
        return info;
    }

    /** On from the cart: the first free slot, then the details screen, signed in with the phone. */
    private Activity toDetails(Activity cart, String phoneNumber) throws Exception {
        cart.findViewById(R.id.totalButton).performClick();
        Activity schedule = open(cart, "ScheduleActivity");
        RecyclerView slots = schedule.findViewById(R.id.recyclerView);
        App.waitFor(() -> firstSlot(slots) != null);
        firstSlot(slots).performClick();
        schedule.findViewById(R.id.confirmButton).performClick();
        Activity information = open(schedule, "InformationActivity");
        App.waitFor(() -> information.findViewById(R.id.continueButton).isShown());
        information.findViewById(R.id.phoneNumberEditText).requestFocus();
        Dialog phone = waitDialog(d -> d instanceof checkout.PhoneInputDialog);
        editTexts(phone).get(0).setText(phoneNumber);
        ((AlertDialog) phone).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.waitFor(information::isDestroyed);
        Activity info = live("InformationActivity");
        App.waitFor(() -> info.findViewById(R.id.continueButton).isShown()
                && (app.dialogs.DialogHolder.dialog == null || !app.dialogs.DialogHolder.dialog.isShowing()));
        return info;
    }

    /** The details as loaded, with a reference point, go on to checkout. */
    private Activity toCheckout(Activity info) throws Exception {
        ((TextView) info.findViewById(R.id.referenceEditText)).setText("Em frente à catedral");
        info.findViewById(R.id.continueButton).performClick();
        Activity checkout = open(info, "OrderFinalizationActivity");
        App.waitFor(() -> !checkout.findViewById(R.id.loadingView).isShown());
        return checkout;
    }

    /** Opens the groups (online or on delivery), picks the group and then the type. */
    private static void choosePayment(Activity checkout, int groupsButton, String group, String type) {
        checkout.findViewById(groupsButton).performClick();
        Dialog groups = waitDialog(d -> d.findViewById(R.id.confirmButton) != null && d.findViewById(R.id.confirmButton).isShown());
        clickRow(groups, group);
        groups.findViewById(R.id.confirmButton).performClick();
        Dialog types = waitDialog(d -> d != groups && d.findViewById(R.id.actionButton) != null && d.findViewById(R.id.actionButton).isShown());
        clickRow(types, type);
        types.findViewById(R.id.confirmButton).performClick();
        App.waitFor(() -> !types.isShowing());
    }

    /** The first slot that can be chosen. */
    static View firstSlot(RecyclerView slots) {
        for (int i = 0; i < slots.getChildCount(); i++) {
            View row = slots.getChildAt(i);
            if (row.isClickable() && contains(row, " às ")) return row;
        }
        return null;
    }

    /** Starts the activity of the type that the app starts next (others started meanwhile, as the tutorial, are left). */
    static Activity open(Activity from, String type) throws Exception {
        android.content.Intent[] started = new android.content.Intent[1];
        App.waitFor(() -> {
            android.content.Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent().getClassName().endsWith("." + type)) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return App.start(started[0]);
    }

    /** The errors the fields of a screen show. */
    static List<String> errors(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof com.google.android.material.textfield.TextInputLayout) {
            CharSequence e = ((com.google.android.material.textfield.TextInputLayout) view).getError();
            if (e != null) out.add(e.toString());
        } else if (view instanceof TextView && ((TextView) view).getError() != null) {
            out.add(((TextView) view).getError().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(errors(group.getChildAt(i)));
        }
        return out;
    }

    /** Clicks the row of a dialog's list that shows text (the list laid out as on a screen). */
    static void clickRow(Dialog dialog, String text) {
        View[] row = new View[1];
        App.waitFor(() -> (row[0] = rowWith(dialog.getWindow().getDecorView(), text)) != null);
        row[0].performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View rowWith(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (contains(list.getChildAt(i), text)) return list.getChildAt(i);
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWith(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the row of a screen's list that shows text. */
    static void clickListRow(Activity activity, String text) {
        View[] row = new View[1];
        App.waitFor(() -> (row[0] = rowWith(activity.getWindow().getDecorView(), text)) != null);
        row[0].performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        App.waitFor(() -> System.currentTimeMillis() > end);
    }

    // DEV ONLY until the home feed shows products
    static void devAdd(Activity products, int packs) {
        com.caltanor.core.products.model.Product p = new com.google.gson.Gson().fromJson(
                "{\"id\": 6, \"product_id\": 6, \"description\": \"Feijão Carioca 1kg\", \"price\": 8.99, \"stock\": 50}",
                com.caltanor.core.products.model.Product.class);
        app.cart.ShoppingCart.Companion.getInstance().addProduct(p, products, null, packs, null, null, () -> {
            ((com.caltanor.core.products.activities.ProductsActivity) products).updateCartButton();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The first shown view with the id, once there. */
    @SuppressWarnings("unchecked")
    static <T extends View> T waitView(Activity activity, int id) {
        Object[] found = new Object[1];
        App.waitFor(() -> (found[0] = shownView(activity.getWindow().getDecorView(), id)) != null);
        return (T) found[0];
    }

    static View shownView(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownView(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Dialog waitDialog(java.util.function.Predicate<Dialog> which) {
        Dialog[] found = new Dialog[1];
        App.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && which.test(d)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static List<EditText> editTexts(Dialog dialog) {
        List<EditText> out = new ArrayList<>();
        collectEdits(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectEdits(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectEdits(group.getChildAt(i), out);
        }
    }

    /** Clicks the item of the list whose texts contain text. */
    static void clickText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (contains(row, text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    static boolean contains(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (contains(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
