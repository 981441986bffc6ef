/*
 * Tests the customer's orders end to end against a fresh BackendServer for each test. Each test
 * first places an order straight through the backend's HTTP API, using the orders/check then
 * orders/create pair, with a delivery slot taken from the server's times. It then reaches My
 * orders through the main menu and the phone prompt, and opens the order's row. From there it
 * drives the detail's menus, dialogs and screens. Last, it reads the order back from the server to
 * check what the app sent. Helpers lay views out at a fixed size so lists create their rows, find
 * views by exact text, and pick dialogs in the order they appear.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.R;
import harness.App;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** My orders and what can be done with one, on an order the run placed. */
@RunWith(harness.FreshAppRunner.class)
public class OrdersTest {
    /**
     * The phone typed into the sign-in dialog before the orders screen opens.
     */
    private static final String PHONE = "11999990000";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = App.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ------------------------------------------------------------------ the order the run places

    private JsonObject call(String method, String path, String body) throws Exception {
        // Every app endpoint sits under /mapp/v2; send is used directly for paths outside it, such
        // as the payment authorization.
        return send(method, "/mapp/v2" + path, body);
    }

    /** A request to the server's path, as the app's client sends it. */
    private JsonObject send(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        // Output is turned on only when there is a body to write; GET calls pass null.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // A status of 400 or more carries its body on the error stream, and reading that body lets
        // the assertion below print the server's message instead of failing inside getInputStream.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        // Fails the test on any 4xx or 5xx, with method, path, status and body in the message.
        assertTrue(method + " " + path + " -> " + c.getResponseCode() + " " + text, c.getResponseCode() < 400);
        // A reply that parses to something other than a JSON object becomes an empty JsonObject,
        // so callers can chain get calls without a type check.
        return JsonParser.parseString(text).isJsonObject() ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    /**
     * The customer's order, placed as the app's checkout sends it: orders/check with the cart's
     * items, then orders/create with the checkout choices (delivery method, payment type, slot).
     */
    private int placeOrder(int paymentTypeId) throws Exception {
        // Delivery method 11 unless a test passes another, as tellTheStoreIArrived does.
        return placeOrder(paymentTypeId, 11);
    }

    private int placeOrder(int paymentTypeId, int deliveryMethodId) throws Exception {
        // Checks a cart of three of item 1 and two of item 5 for customer 1 in market 1; the
        // create call below sends no items, only the checkout choices.
        call("POST", "/markets/1/orders/check?customer_id=1", "{\"order\":{\"order_items\":["
                + "{\"item_id\":1,\"amount\":3},{\"item_id\":5,\"amount\":2}]}}");
        // Stays null until the first enabled slot is seen, across all days in the order the server
        // lists them; with none enabled, reading its start_time below throws.
        JsonObject slot = null;
        for (var day : call("GET", "/markets/1/times?delivery_method_id=" + deliveryMethodId, null).getAsJsonArray("operating_times")) {
            for (var t : day.getAsJsonObject().getAsJsonArray("operating_times")) {
                // The null check keeps the first match, so later enabled slots are skipped.
                if (slot == null && t.getAsJsonObject().get("enabled").getAsBoolean()) slot = t.getAsJsonObject();
            }
        }
        // The chosen slot's start and end become the order's delivery window; rescheduleDelivery
        // relies on the order holding this first free slot.
        JsonObject created = call("POST", "/markets/1/orders/create?customer_id=1", "{\"order\":{\"delivery_method_id\":" + deliveryMethodId + ","
                + "\"payment_type_id\":" + paymentTypeId + ",\"start_delivery_time\":\"" + slot.get("start_time").getAsString()
                + "\",\"end_delivery_time\":\"" + slot.get("end_time").getAsString() + "\"}}");
        // The server's id of the new order, used by order(id) to read it back.
        return created.get("id").getAsInt();
    }

    // ------------------------------------------------------------------ getting to the orders

    /** The main menu's "Meus pedidos": the phone sign-in first, then the orders screen. */
    private Activity orders() throws Exception {
        // Goes to the products first, then to the main menu they lead to.
        Activity menu = App.toMainMenu(App.toProducts());
        RecyclerView options = menu.findViewById(R.id.optionsRecycleView);
        // A RecyclerView under Robolectric has no child rows until it is measured and laid out, so
        // clickText would find nothing.
        layout(options);
        clickText(options, "Meus pedidos");
        // A one-slot array lets the lambda hand back the dialog it saw, since a lambda cannot
        // assign a local variable.
        Dialog[] phone = new Dialog[1];
        App.waitFor(() -> (phone[0] = ShadowDialog.getLatestDialog()) instanceof checkout.PhoneInputDialog && phone[0].isShowing());
        EditText input = App.find(phone[0].getWindow().getDecorView(), EditText.class);
        input.setText(PHONE);
        ((AlertDialog) phone[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The activity the menu starts once the phone is confirmed: the orders screen.
        return App.next(menu);
    }

    /**
     * Walks the tree depth first, parents before children, and puts each TextView's text on its
     * own line; EditText and Button count too, since they extend TextView.
     */
    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) out.append(((TextView) root).getText()).append('\n');
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Exact 1080 by 1920 pixel specs make lists bind the rows that fit in that height; rows beyond
     * it are not created as children.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the first view, depth first, whose text equals text exactly, or null; visibility is
     * not checked, so hidden views match too.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view showing text, or the nearest clickable parent. */
    private static void clickText(View root, String text) {
        View v = withText(root, text);
        // Fails with the missing text named, not a NullPointerException; the loop then climbs from
        // a label to its first clickable ancestor, and if none is clickable it clicks the topmost
        // View parent reached.
        assertTrue("no view shows " + text, v != null);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The orders list, once loaded. */
    private static RecyclerView list(Activity orders) {
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // The adapter is set once the orders have loaded, so a non-null adapter marks the list as
        // ready.
        App.waitFor(() -> list.getAdapter() != null);
        // Laid out so its first rows exist as children for getChildAt.
        layout(list);
        return list;
    }

    /** The order's row in the list opens its detail. */
    private Activity detail(Activity orders) throws Exception {
        // Row 0 is the order listed first; acceptOrRefuseAnExtraCharge relies on this being the
        // newest order.
        list(orders).getChildAt(0).performClick();
        Activity detail = App.next(orders);
        // The detail counts as loaded once its items list has an adapter.
        App.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.listRecyclerView)).getAdapter() != null);
        return detail;
    }

    /** "Alterar pedido", its one menu entry, then the dialog asking what to change. */
    private AlertDialog changeOrder(Activity detail) {
        // stopButton opens a popup menu; Robolectric shows no real popup, so its first item is
        // fired through the shadow's click listener.
        detail.findViewById(R.id.stopButton).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        // The tests use this dialog's positive button to reschedule and its negative button to
        // cancel.
        return (AlertDialog) App.waitForDialog();
    }

    /** The dialog of the type that shows once the earlier ones are there. */
    private static <T extends Dialog> T dialog(Class<T> type, Dialog after) {
        Dialog[] found = new Dialog[1];
        App.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Keeps the last match in the shown list, so the newest dialog of the type wins;
                // after excludes the dialog already handled, which may share the type.
                if (d != after && type.isInstance(d) && d.isShowing()) found[0] = d;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The activity a dialog was built on (null for one built on the application). */
    private static Activity screenOf(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        // Unwraps ContextWrapper layers, such as a themed wrapper, until an Activity appears; an
        // Application is a ContextWrapper but not an Activity, so unwrapping goes past it to its
        // base, and the result is null.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static Dialog nextDialog(Dialog after) {
        // Dialog.class matches every dialog, so this is simply the next one showing after the
        // given one.
        return dialog(Dialog.class, after);
    }

    private JsonObject order(int id) throws Exception {
        // The order as the server holds it now, at /mapp/v2/orders/{id}.
        return call("GET", "/orders/" + id, null);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void myOrdersThenDetail() throws Exception {
        placeOrder(1);
        Activity orders = orders();
        list(orders);
        // Prices are written with a no-break space after "R$"; it becomes a plain space before
        // matching.
        String shown = App.texts(orders).replace('\u00a0', ' ');
        assertTrue(shown, shown.contains("Pedido nº 1001") && shown.contains("Pedido recebido") && shown.contains("R$ 51,30"));
        Activity detail = detail(orders);
        // Laid out so the item rows are bound before their texts are read.
        layout(detail.getWindow().getDecorView());
        String d = App.texts(detail);
        assertTrue(d, d.contains("Status: Pedido recebido") && d.contains("Banana Prata") && d.contains("450 g")
                && d.contains("Arroz Branco Tipo 1 5kg"));
        // The banana's row (weighed, a portion) reused for the rice (units) shows no portion.
        RecyclerView items = App.find(detail.getWindow().getDecorView(), RecyclerView.class);
        // Position 0 is the banana, a weighed item, whose unit label reads Porção.
        RecyclerView.ViewHolder row = items.findViewHolderForAdapterPosition(0);
        assertEquals("Porção", ((TextView) row.itemView.findViewById(R.id.unitTextView)).getText().toString());
        // Binding the same holder again to position 1, the rice, checks that the label is reset
        // rather than left from the previous bind.
        items.getAdapter().bindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.unitTextView)).getText().toString());
    }


    @Test
    public void cancelWithReason() throws Exception {
        int id = placeOrder(1);
        Activity detail = detail(orders());
        AlertDialog choice = changeOrder(detail);
        // The negative button picks cancelling; a reason dialog follows.
        App.clickButton(choice, DialogInterface.BUTTON_NEGATIVE);
        // The choice dialog may still be in the shown list, so it is excluded.
        AlertDialog reason = (AlertDialog) nextDialog(choice);
        ((EditText) reason.findViewById(R.id.editDialog)).setText("Comprei em outra loja");
        App.clickButton(reason, DialogInterface.BUTTON_POSITIVE);
        // The dialog after the reason confirms that the cancellation was sent.
        Dialog sent = nextDialog(reason);
        String said = App.texts(sent);
        assertTrue(said, said.contains(detail.getString(R.string.cancelamentoEnviado)));
        // The server must keep the status canceled and the exact reason typed.
        JsonObject o = order(id);
        assertEquals("canceled", o.get("status").getAsString());
        assertEquals("Comprei em outra loja", o.get("cancellation_reason").getAsString());
    }

    @Test
    public void rescheduleDelivery() throws Exception {
        int id = placeOrder(1);
        // The start time before the change, which must differ afterwards.
        String before = order(id).get("deliver_start_time").getAsString();
        Activity detail = detail(orders());
        AlertDialog choice = changeOrder(detail);
        App.clickButton(choice, DialogInterface.BUTTON_POSITIVE);
        Dialog sheet = dialog(com.google.android.material.bottomsheet.BottomSheetDialog.class, choice);
        RecyclerView grid = App.find(sheet.getWindow().getDecorView(), RecyclerView.class);
        App.waitFor(() -> grid.getAdapter() != null);
        layout(grid);
        // The second free slot: the order holds the first.
        View slot = null;
        int free = 0;
        for (int i = 0; i < grid.getChildCount() && slot == null; i++) {
            // Counts clickable cells in layout order and takes the second; unclickable cells are
            // not free.
            if (grid.getChildAt(i).isClickable() && ++free == 2) slot = grid.getChildAt(i);
        }
        // The cell's text, whose first five characters are its start time as HH:mm.
        String picked = texts(slot).trim();
        slot.performClick();
        // The sheet's only Button confirms the picked slot.
        App.find(sheet.getWindow().getDecorView(), Button.class).performClick();
        App.waitFor(() -> "Pedido alterado com sucesso".equals(ShadowToast.getTextOfLatestToast()));
        String after = order(id).get("deliver_start_time").getAsString();
        // For a timestamp written as yyyy-MM-ddTHH:mm:ss, substring(11, 16) is HH:mm, which must
        // equal the start time of the picked cell.
        assertTrue(before + " -> " + after, !after.equals(before) && after.substring(11, 16).equals(picked.substring(0, 5)));
        // The detail writes the slot with " - " where the cell writes " às ".
        App.waitFor(() -> App.texts(detail).contains(picked.replace(" às ", " - ")));
    }

    @Test
    public void rateAndAnswerCustomReview() throws Exception {
        int id = placeOrder(1);
        // The order is set to done on the server, and the row then offers its rate button.
        server.setOrderStatus(id, "done");
        Activity orders = orders();
        RecyclerView list = list(orders);
        list.getChildAt(0).findViewById(R.id.rateButton).performClick();
        // With after null, any showing rating dialog matches.
        Dialog rating = dialog(app.checkout.OrderRatingDialog.class, null);
        for (int bar : new int[]{R.id.punctuality_rating_bar, R.id.quality_rating_bar, R.id.variety_rating_bar}) {
            ((android.widget.RatingBar) rating.findViewById(bar)).setRating(bar == R.id.variety_rating_bar ? 4 : 5);
        }
        ((EditText) rating.findViewById(R.id.comment_edit_text)).setText("Tudo chegou certinho");
        rating.findViewById(R.id.continue_button).performClick();
        AlertDialog review = dialog(app.checkout.ReviewDialog.class, null);
        androidx.viewpager2.widget.ViewPager2 pager = App.find(review.getWindow().getDecorView(), androidx.viewpager2.widget.ViewPager2.class);
        // ViewPager2's first child is its internal RecyclerView, whose adapter holds one page per
        // question.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // A page the pager reuses for another question shows only that question's options, and
        // what is typed answers only the question shown.
        RecyclerView.Adapter questions = pages.getAdapter();
        // A fresh holder bound twice to the first question must still hold 3 radio buttons; a bind
        // that only added options would give 6.
        RecyclerView.ViewHolder reused = questions.createViewHolder(pages, questions.getItemViewType(0));
        questions.bindViewHolder(reused, 0);
        questions.bindViewHolder(reused, 0);
        assertEquals(3, App.find(reused.itemView, android.widget.RadioGroup.class).getChildCount());
        // Same reuse on another page: a holder made for position 2's view type is bound there,
        // then to position 1, before text is typed.
        reused = questions.createViewHolder(pages, questions.getItemViewType(2));
        questions.bindViewHolder(reused, 2);
        questions.bindViewHolder(reused, 1);
        App.find(reused.itemView, EditText.class).setText("Nota");
        assertFalse(((app.checkout.ReviewDialog) review).answers.containsKey(3));
        // Answers the three pages with whatever input each shows (the first radio option, five
        // stars, or text), and the positive button moves on from each one.
        for (int page = 0; page < 3; page++) {
            // A final copy of page for the lambda.
            int at = page;
            App.waitFor(() -> {
                // The pager scrolls to the next question with an animation: its frames need the clock to move.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
                return pager.getCurrentItem() == at && pages.findViewHolderForAdapterPosition(at) != null;
            });
            View shown = pages.findViewHolderForAdapterPosition(at).itemView;
            android.widget.RadioGroup options = App.find(shown, android.widget.RadioGroup.class);
            android.widget.RatingBar scale = App.find(shown, android.widget.RatingBar.class);
            if (options != null) ((android.widget.RadioButton) options.getChildAt(0)).setChecked(true);
            else if (scale != null) scale.setRating(5);
            else App.find(shown, EditText.class).setText("Entregador muito gentil");
            App.clickButton(review, DialogInterface.BUTTON_POSITIVE);
        }
        // The thanks toast marks the end of the submission.
        App.waitFor(() -> "Obrigado pela sua opinião!".equals(ShadowToast.getTextOfLatestToast()));
        // The comment typed in the rating dialog must appear among the market's visible ratings.
        String visible = call("GET", "/markets/1/ratings/visible", null).toString();
        assertTrue(visible, visible.contains("Tudo chegou certinho"));
        // kept returns what the server stored under that name; it must hold the radio answer Sim,
        // the rating 5 and the typed text.
        String answers = server.kept("custom_review_answer_set").toString();
        assertTrue(answers, answers.contains("\"answer\":\"Sim\"") && answers.contains("\"answer\":\"5\"")
                && answers.contains("Entregador muito gentil"));
    }

    /** Types a message in the chat screen, sends it and waits for the store's answer under it. */
    private String chat(Activity chat, String message) {
        EditText text = chat.findViewById(R.id.messageEditText);
        RecyclerView messages = chat.findViewById(R.id.messagesRecyclerView);
        // The chat is open once the screen has asked for its messages.
        App.waitFor(() -> server.received().stream().anyMatch(r -> r.startsWith("GET /mapp/v2/chats/")));
        text.setText(message);
        chat.findViewById(R.id.sendButton).performClick();
        // Each poll lays the list out again so the new message rows are created before the texts
        // are read.
        App.waitFor(() -> {
            layout(messages);
            return App.texts(chat).contains("Recebemos sua mensagem");
        });
        // The whole screen's text, with the sent message and the store's reply.
        return App.texts(chat);
    }

    @Test
    public void chatAboutAnOrder() throws Exception {
        int id = placeOrder(1);
        Activity orders = orders();
        RecyclerView list = list(orders);
        // The chat button on the order's row opens a chat screen for that order.
        list.getChildAt(0).findViewById(R.id.chatButton).performClick();
        Activity chat = App.next(orders);
        String shown = chat(chat, "Pode trocar a banana por maçã?");
        // The chat screen shows the order's number 1001 beside the sent message.
        assertTrue(shown, shown.contains("1001") && shown.contains("Pode trocar a banana por maçã?"));
        // The order now carries a chat id, and the chat stored under it must hold the message.
        int chatId = order(id).get("chat_id").getAsInt();
        String kept = call("GET", "/chats/" + chatId, null).toString();
        assertTrue(kept, kept.contains("Pode trocar a banana por maçã?"));
    }

    @Test
    public void generalChatFromTheDrawer() throws Exception {
        Activity products = App.toProducts();
        com.google.android.material.navigation.NavigationView drawer = products.findViewById(R.id.sideNavigationView);
        // The drawer item with this id is added only after the menu loads, so the test waits for
        // it before invoking it.
        App.waitFor(() -> drawer.getMenu().findItem(999999) != null);
        drawer.getMenu().performIdentifierAction(999999, 0);
        Activity chat = App.next(products);
        String shown = chat(chat, "Vocês abrem no feriado?");
        assertTrue(shown, shown.contains("Vocês abrem no feriado?"));
    }

    @Test
    public void tellTheStoreIArrived() throws Exception {
        // Placed with delivery method 13; the test waits for the detail to show finishButton for
        // it.
        int id = placeOrder(1, 13);
        Activity detail = detail(orders());
        View arrived = detail.findViewById(R.id.finishButton);
        App.waitFor(arrived::isShown);
        arrived.performClick();
        // The toast must match the app's own string resource, so a change in wording does not
        // break the test.
        App.waitFor(() -> detail.getString(R.string.order_detail_arrival_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(order(id).get("customer_arrived").getAsBoolean());
    }

    /** A Pix not paid yet waits in the order's detail: its code to copy, its sheet, its countdown. */
    @Test
    public void payAPendingPixFromTheDetail() throws Exception {
        // Payment type 3 is paid by Pix in this test.
        int id = placeOrder(3);
        // A static setter, so it is called on the class rather than on this test's server.
        BackendServer.setPaymentsApproved(true);
        // send, not call, because this path sits outside /mapp/v2.
        send("POST", "/api/v1/authorizations/authorize", "{\"order_id\":\"" + id + "\"}");
        Activity detail = detail(orders());
        View pix = detail.findViewById(R.id.pixContainer);
        App.waitFor(pix::isShown);
        // resetButton copies the Pix code; the test reads it back from the clipboard's primary
        // clip.
        detail.findViewById(R.id.resetButton).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must start with the expected payload prefix.
        assertTrue(code, code.startsWith("00020126580014br.gov.bcb.pix"));
        // skipButton opens a sheet that must show the same code.
        detail.findViewById(R.id.skipButton).performClick();
        Dialog sheet = nextDialog(null);
        App.waitFor(() -> App.texts(sheet).contains(code));
        // The device turns: the detail comes back, without the sheet (its code is not kept).
        Activity turned = App.rotate(detail);
        // The sheet belonged to the old activity and must not survive the rotation.
        assertFalse(sheet.isShowing());
        App.waitFor(turned.findViewById(R.id.pixContainer)::isShown);
        // Its 15 minutes run out: the detail stops offering the Pix.
        assertTrue(turned.findViewById(R.id.timer).isShown());
        // Idling the main looper for 16 minutes moves Robolectric's clock past the 15 minutes, so
        // the countdown ends and hides the timer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(16));
        assertFalse(turned.findViewById(R.id.timer).isShown());
    }

    @Test
    public void acceptOrRefuseAnExtraCharge() throws Exception {
        // Two orders with payment type 5; the one placed second is listed first.
        int refused = placeOrder(5);
        int accepted = placeOrder(5);
        Activity orders = orders();
        // The newest order comes first: its extra charge is accepted.
        Activity detail = detail(orders);
        // The container of the extra-charge offer, shown once the detail has loaded it.
        View offer = detail.findViewById(R.id.captureUpContainer);
        App.waitFor(offer::isShown);
        String shown = App.texts(detail).replace('\u00a0', ' ');
        // The offered new total is R$ 67,43, up from R$ 51,30 when the order was placed.
        assertTrue(shown, shown.contains("R$ 67,43"));
        // startButton accepts the charge.
        detail.findViewById(R.id.startButton).performClick();
        Dialog result = dialog(app.checkout.PaymentResultDialog.class, null);
        // On the order's screen: a dialog of the application has no window on a device.
        assertSame(detail, screenOf(result));
        String said = App.texts(result).replace('\u00a0', ' ');
        assertTrue(said, said.contains("Cobrança aceita") && said.contains("R$ 67,43"));
        // The accepted order's total on the server becomes the offered 67.43.
        assertEquals(67.43, order(accepted).get("total_price").getAsDouble(), 0.001);
        // The older one's is refused.
        detail.finish();
        // Row 1 is the older order, the one to refuse.
        list(orders).getChildAt(1).performClick();
        Activity other = App.next(orders);
        App.waitFor(other.findViewById(R.id.captureUpContainer)::isShown);
        // pauseButton refuses the charge.
        other.findViewById(R.id.pauseButton).performClick();
        // The accepted-charge dialog is passed as after, so it is not found again.
        Dialog refusal = dialog(app.checkout.PaymentResultDialog.class, result);
        assertSame(other, screenOf(refusal));
        assertTrue(App.texts(refusal), App.texts(refusal).contains("Cobrança recusada"));
        // Refused: the request's status is denied and the total stays at the placed 51.3.
        assertEquals("denied", call("GET", "/orders/" + refused + "/customer_extra_value_requests", null).get("status").getAsString());
        assertEquals(51.3, order(refused).get("total_price").getAsDouble(), 0.001);
    }

    @Test
    public void editTheItemsOfAnOrder() throws Exception {
        int id = placeOrder(1);
        Activity detail = detail(orders());
        View edit = detail.findViewById(R.id.editItemsButton);
        App.waitFor(edit::isShown);
        edit.performClick();
        Activity editing = App.next(detail);
        RecyclerView items = editing.findViewById(R.id.itemsRecyclerView);
        // Waits, laying the list out again each time, until both order lines are rows.
        App.waitFor(() -> {
            layout(items);
            return items.getChildCount() == 2;
        });
        // One more pack of rice.
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            // Only the rice row's add button is clicked.
            if (withText(row, "Arroz Branco Tipo 1 5kg") != null) row.findViewById(R.id.addButton).performClick();
        }
        App.waitFor(() -> {
            layout(items);
            // One more pack of rice adds R$ 24,90 to the placed R$ 51,30, giving R$ 76,20.
            return App.texts(editing).replace('\u00a0', ' ').contains("R$ 76,20");
        });
        // totalButton asks for confirmation; its positive button sends the change, and the screen
        // then finishes.
        editing.findViewById(R.id.totalButton).performClick();
        App.clickButton((AlertDialog) App.waitForDialog(), DialogInterface.BUTTON_POSITIVE);
        App.waitFor(editing::isFinishing);
        JsonObject o = order(id);
        String lines = o.getAsJsonArray("order_items").toString();
        // The rice line now holds amount 3.0, up from the 2 placed.
        assertTrue(lines, lines.contains("\"item_id\":5,\"description\":\"Arroz Branco Tipo 1 5kg\",\"amount\":3.0"));
        assertEquals(76.2, o.get("total_price").getAsDouble(), 0.001);
    }
}
