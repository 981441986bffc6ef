/*
 * Drives the shopping-list features the way a user does, against a local backend started fresh in
 * setUp and stopped in tearDown. Each test reaches the lists through the products screen's drawer,
 * signing in by phone where asked, then works dialogs, menus and recycler rows through the helper
 * steps below, which poll with App.waitFor because screens load asynchronously. Results are
 * checked on screen through App.texts and toasts, and on the server through a direct HTTP GET. New
 * screens are started by hand from the intents Robolectric records, so each test gets its next
 * activity through nextOf.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import caltanor.fgl.com.supremo.R;
import harness.App;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Shopping lists, from the app's start (home delivery to CEP 01001-000, "Supremo
 * Centro"), through the drawer's "Listas" and the phone sign-in as Maria (11 99999-0000), as a
 * user does them. The server's seed gives Maria her list "Café da manhã" and a place in João's
 * shared list "Compras do mês". A tall screen, so lists show their rows without scrolling.
 */
@RunWith(harness.FreshAppRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ShoppingListsTest {
    /**
     * Typed verbatim into the sign-in field and used as the phone_number query when reading lists
     * from the server, so it holds digits only.
     */
    private static final String MARIA = "11999990000";

    /**
     * The id checks below, such as the created list expected as id 3, depend on each test starting
     * from the server's seed.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = App.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Job 1: my lists, then one of them with its items, who changed them, and that it is shared. */
    @Test
    public void seeAndOpenMyLists() throws Exception {
        Activity lists = toLists();
        // assertInOrder checks only relative order, so other text between these strings does not
        // fail the test.
        assertInOrder(App.texts(lists), "Listas", "Compras do mês", "Café da manhã", "Criar lista");

        Activity detail = open(lists, "Compras do mês");
        // The title shows before the items load; waiting on a product name makes sure the rows
        // exist before their order is checked.
        App.waitFor(() -> App.texts(detail).contains("Feijão Carioca 1kg"));
        assertInOrder(App.texts(detail), "Compras do mês", "Lista compartilhada · Última alteração: 10/12/2026 18:30",
                "Arroz Branco Tipo 1 5kg", "Alterado por: João Exemplo", "2", "Feijão Carioca 1kg", "1", "Adicionar ao carrinho");
    }

    /** Job 2: create a list, rename it on its screen, and delete it from my lists. */
    @Test
    public void createRenameAndDeleteList() throws Exception {
        Activity lists = toLists();
        lists.findViewById(R.id.createListButton).performClick();
        // alert() waits for the name dialog; the name goes into its editDialog field and the
        // positive button submits it.
        AlertDialog name = alert();
        ((EditText) name.findViewById(R.id.editDialog)).setText("Churrasco");
        App.clickButton(name, AlertDialog.BUTTON_POSITIVE);
        // The new list appears only after the server answers, hence the wait instead of an
        // immediate check.
        App.waitFor(() -> App.texts(lists).contains("Churrasco"));

        Activity detail = open(lists, "Churrasco");
        // The subtitle with the last change appears once the list's details loaded, so the rename
        // runs on a filled screen.
        App.waitFor(() -> App.texts(detail).contains("Última alteração"));
        shadowOf(detail).clickMenuItem(R.id.rename_list);
        AlertDialog rename = alert();
        EditText field = rename.findViewById(R.id.editDialog);
        // The rename dialog must come prefilled with the current name.
        assertEquals("Churrasco", field.getText().toString());
        field.setText("Churrasco de domingo");
        App.clickButton(rename, AlertDialog.BUTTON_POSITIVE);
        // contentEquals compares with the title as a CharSequence, which can be null before it is
        // set.
        App.waitFor(() -> "Churrasco de domingo".contentEquals(detail.getTitle()));
        assertEquals("Sua lista foi renomeada com sucesso!", ShadowToast.getTextOfLatestToast());

        // back() pauses and resumes the lists screen so its resume code runs and it can show the
        // renamed list.
        back(detail, lists);
        App.waitFor(() -> App.texts(lists).contains("Churrasco de domingo"));
        rowOf(lists, "Churrasco de domingo").findViewById(R.id.deleteButton).performClick();
        AlertDialog confirm = alert();
        assertTrue(App.texts(confirm), App.texts(confirm).contains("Churrasco de domingo"));
        App.clickButton(confirm, AlertDialog.BUTTON_POSITIVE);
        // Checking for "Churrasco" also rules out "Churrasco de domingo", since the one contains
        // the other.
        App.waitFor(() -> !App.texts(lists).contains("Churrasco"));
        // Reads the lists straight from the server, so the delete is proven beyond what the screen
        // shows.
        assertFalse(get("/caltanor_market_lists?market_id=1&phone_number=" + MARIA).contains("Churrasco"));
    }

    /**
     * Job 3: add a product to a list from its page (signing in there first), then change an
     * item's amount and drop one (an amount of 0) on the list's screen.
     */
    @Test
    public void addChangeAndRemoveListItems() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> App.texts(products).contains("Café Torrado e Moído 500g"));
        // The product name is a TextView whose click listener may sit on an ancestor row;
        // clickable climbs to the view that takes the tap.
        clickable(products.getWindow().getDecorView(), "Café Torrado e Moído 500g").performClick();
        Activity product = nextOf(products, "ProductDetailActivity");
        App.waitFor(() -> App.texts(product).contains("Café Torrado e Moído 500g"));
        // The overflow button is found by its content description, the string resource named
        // "t12_more_options".
        menuItem(product, "more_options", "Adicionar à lista");
        // Not signed in yet, so adding to a list first asks for the phone; once signed in, the
        // list choice follows.
        signIn();
        AlertDialog choice = alert();
        assertInOrder(App.texts(choice), "Listas", "Compras do mês", "Café da manhã");
        // Index 0 picks the first list in the choice, "Compras do mês", per the order just
        // checked.
        App.pickItem(choice, 0);
        App.waitFor(() -> product.getString(R.string.saved_list).equals(ShadowToast.getTextOfLatestToast()));

        // signIn false because the session from the product page already exists, so the drawer
        // opens the lists directly.
        Activity detail = open(toLists(products, false), "Compras do mês");
        App.waitFor(() -> App.texts(detail).contains("Café Torrado e Moído 500g"));
        // A newly added item starts at amount 1; one tap on its plus button should make it 2.
        assertEquals("1", amountOf(detail, "Café Torrado e Moído 500g"));
        item(detail, "Café Torrado e Moído 500g").findViewById(R.id.addButton).performClick();
        App.waitFor(() -> amountOf(detail, "Café Torrado e Moído 500g").equals("2"));
        // This item starts at amount 1 in the seed (see job 1), so one tap on minus brings it to
        // 0, which drops it from the list.
        item(detail, "Feijão Carioca 1kg").findViewById(R.id.removeButton).performClick();
        App.waitFor(() -> !App.texts(detail).contains("Feijão"));
        assertInOrder(App.texts(detail), "Arroz Branco Tipo 1 5kg", "2", "Café Torrado e Moído 500g", "Alterado por: Maria Teste", "2");
        String saved = get("/caltanor_market_lists/1");
        // The server's copy must include product_id 9 and exclude product_id 6, matching the add
        // and the removal done on screen; the saved JSON is also the failure message.
        assertTrue(saved, saved.contains("\"product_id\":9") && !saved.contains("\"product_id\":6"));
    }

    /** Job 3: put a list into the cart, then save the cart as a new list. */
    @Test
    public void listIntoCartAndCartAsList() throws Exception {
        Activity products = App.toProducts();
        // Keeps the products activity, since the cart button used below lives on that screen.
        Activity lists = toLists(products);
        Activity detail = open(lists, "Compras do mês");
        App.waitFor(() -> App.texts(detail).contains("Feijão Carioca 1kg"));
        detail.findViewById(R.id.addListToCartButton).performClick();
        App.waitFor(() -> detail.getString(R.string.list_added_to_cart).equals(ShadowToast.getTextOfLatestToast()));

        // The cart is opened from the products screen, not from the list, as a user would after
        // the toast.
        products.findViewById(R.id.cartButton).performClick();
        Activity cart = nextOf(products, "CartActivity");
        App.waitFor(() -> App.texts(cart).contains("Feijão Carioca 1kg"));
        assertTrue(App.texts(cart), App.texts(cart).contains("Arroz Branco Tipo 1 5kg"));
        cart.findViewById(R.id.saveListButton).performClick();
        AlertDialog choice = alert();
        App.clickButton(choice, AlertDialog.BUTTON_POSITIVE); // "Criar lista"
        AlertDialog name = alert();
        ((EditText) name.findViewById(R.id.editDialog)).setText("Do carrinho");
        App.clickButton(name, AlertDialog.BUTTON_POSITIVE);
        App.waitFor(() -> cart.getString(R.string.saved_list).equals(ShadowToast.getTextOfLatestToast()));

        String mine = get("/caltanor_market_lists?market_id=1&phone_number=" + MARIA);
        // Lists 1 and 2 come from the seed, so the list created here is expected as id 3, followed
        // directly by its name in the server's JSON.
        assertTrue(mine, mine.contains("\"id\":3,\"name\":\"Do carrinho\""));
        String saved = get("/caltanor_market_lists/3");
        // The saved list must keep product 5 with amount 2 and include product 6, the items the
        // list put into the cart.
        assertTrue(saved, saved.contains("\"product_id\":5") && saved.contains("\"amount\":2") && saved.contains("\"product_id\":6"));
    }

    /** Job 4: invite João by phone, see who shares the list, and leave João's list. */
    @Test
    public void inviteSeeUsersAndLeave() throws Exception {
        Activity lists = toLists();
        Activity mine = open(lists, "Café da manhã");
        App.waitFor(() -> App.texts(mine).contains("Banana Prata"));
        // The own list starts unshared; the invite below is what must add the shared label.
        assertFalse(App.texts(mine).contains("Lista compartilhada"));
        // invite types area code 11 and the number without its dash, and checks that the field
        // shows it formatted again.
        AlertDialog found = invite(mine, "98888-7777");
        assertInOrder(App.texts(found), "Usuário encontrado", "João Exemplo");
        App.clickButton(found, AlertDialog.BUTTON_POSITIVE);
        App.waitFor(() -> App.texts(mine).contains("Lista compartilhada"));
        assertEquals(mine.getString(R.string.conviteEnviado), ShadowToast.getTextOfLatestToast());

        shadowOf(mine).clickMenuItem(R.id.verUsers);
        // The users dialog fills its names asynchronously, so the wait is on the invited user's
        // name, not just on a dialog.
        App.waitFor(() -> App.latestDialog() instanceof AlertDialog && App.texts(App.latestDialog()).contains("João Exemplo"));
        assertInOrder(App.texts(App.latestDialog()), "Usuários da lista", "Maria Teste", "João Exemplo");
        // Dismissing matters: alert() takes the latest showing dialog, and a left-open one would
        // be picked up later.
        App.latestDialog().dismiss();

        back(mine, lists);
        Activity shared = open(lists, "Compras do mês");
        App.waitFor(() -> App.texts(shared).contains("Feijão Carioca 1kg"));
        // Leaving the shared list finishes the detail screen on its own, hence waiting on
        // isFinishing.
        shadowOf(shared).clickMenuItem(R.id.encerrarShare);
        App.waitFor(shared::isFinishing);
        assertEquals("Você saiu da lista.", ShadowToast.getTextOfLatestToast());
        // back() sees the screen already finishing and only resumes the lists, which then no
        // longer show the list just left.
        back(shared, lists);
        App.waitFor(() -> !App.texts(lists).contains("Compras do mês"));
        assertTrue(App.texts(lists).contains("Café da manhã"));
    }

    /** Job 5: a reminder every 3 weeks on Mondays at 18:30, saved and shown again. */
    @Test
    public void setListReminder() throws Exception {
        Activity lists = toLists();
        Activity detail = open(lists, "Café da manhã");
        App.waitFor(() -> App.texts(detail).contains("Banana Prata"));
        shadowOf(detail).clickMenuItem(R.id.config_reminder);
        Activity reminder = nextOf(detail, "ProductListReminderConfigActivity");
        View save = reminder.findViewById(R.id.saveReminderButton);
        // The weekday picker shows once the screen has loaded; with nothing chosen yet, save must
        // be disabled.
        App.waitFor(() -> reminder.findViewById(R.id.weekdaysPicker).isShown());
        assertFalse(save.isEnabled());

        // Choosing the custom frequency is what makes the quantity, period and weekday inputs
        // count.
        reminder.findViewById(R.id.custom).performClick();
        ((EditText) reminder.findViewById(R.id.quantityInput)).setText("3");
        Spinner unit = reminder.findViewById(R.id.periodSpinner);
        // Position 1 of the period spinner must be weeks, the unit this reminder uses.
        assertEquals("Semanas", unit.getItemAtPosition(1).toString());
        unit.setSelection(1);
        ViewGroup weekdays = reminder.findViewById(R.id.weekdaysPicker);
        weekdays.getChildAt(1).performClick(); // Monday
        // Tapping the frequency text opens the time picker that App.waitForDialog returns.
        reminder.findViewById(R.id.frequencyText).performClick();
        TimePickerDialog time = (TimePickerDialog) App.waitForDialog();
        time.updateTime(18, 30);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        // Runs the picker's pending callback on the main looper so the text and the save button
        // update before the checks.
        idle();
        assertEquals("18:30", ((TextView) reminder.findViewById(R.id.frequencyText)).getText().toString());
        assertTrue(save.isEnabled());
        save.performClick();
        App.waitFor(reminder::isFinishing);
        assertEquals("Lembrete salvo", ShadowToast.getTextOfLatestToast());
        // Three weeks are stored as 21 days (3 × 7), the Monday tap as weekday 2, and the time as
        // "18:30"; exact string equality also pins the field order.
        assertEquals("{\"weekday\":2,\"time_interval\":21,\"send_time\":\"18:30\"}", get("/caltanor_market_lists/2/get_reminder"));

        shadowOf(detail).clickMenuItem(R.id.config_reminder);
        Activity again = nextOf(detail, "ProductListReminderConfigActivity");
        // Reopening loads the saved reminder asynchronously, so the wait is on the time text.
        App.waitFor(() -> "18:30".equals(((TextView) again.findViewById(R.id.frequencyText)).getText().toString()));
        // The stored interval comes back in days, 21, not as the 3 weeks typed.
        assertEquals("21", ((EditText) again.findViewById(R.id.quantityInput)).getText().toString());
        assertTrue(again.findViewById(R.id.saveReminderButton).isEnabled());
    }

    /** Job 6: a phone with no account is offered the list as a text to share. */
    @Test
    public void shareListAsText() throws Exception {
        Activity detail = open(toLists(), "Café da manhã");
        App.waitFor(() -> App.texts(detail).contains("Banana Prata"));
        AlertDialog notFound = invite(detail, "97777-6666");
        // The number shown joins area code and digits with no punctuation: 11 plus 977776666.
        assertInOrder(App.texts(notFound), "Usuário não encontrado", "11977776666");
        App.clickButton(notFound, AlertDialog.BUTTON_POSITIVE);
        // Sharing goes through a chooser that wraps the plain-text intent as its EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Veja minha lista de compras no Supremo Centro (Supremo): "
                + "https://play.google.com/store/apps/details?id=caltanor.fgl.com.supremo", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---------------------------------------------------------------- steps

    private Activity toLists() throws Exception {
        // Reaches the lists from a freshly opened products screen, signing in on the way.
        return toLists(App.toProducts());
    }

    /** The drawer's "Listas": first the phone sign-in it asks for, then the lists. */
    private Activity toLists(Activity products) throws Exception {
        return toLists(products, true);
    }

    /**
     * When signed out, the first tap on "Listas" only raises the phone sign-in, so the same item
     * is tapped again after it; signIn false skips both for an existing session. The wait on a
     * name of the user's own list confirms the lists have loaded.
     */
    private Activity toLists(Activity products, boolean signIn) throws Exception {
        drawerItem(products, "Listas");
        if (signIn) {
            signIn();
            drawerItem(products, "Listas");
        }
        Activity lists = nextOf(products, "ProductListActivity");
        App.waitFor(() -> App.texts(lists).contains("Café da manhã"));
        return lists;
    }

    /** The phone sign-in (no code asked with this brand's provider) as Maria. */
    private static void signIn() {
        // The prompt text tells the sign-in dialog apart from other alerts, and the first EditText
        // under its decor view takes the number.
        AlertDialog phone = alert();
        assertTrue(App.texts(phone), App.texts(phone).contains("Digite seu Telefone"));
        App.find(phone.getWindow().getDecorView(), EditText.class).setText(MARIA);
        App.clickButton(phone, AlertDialog.BUTTON_POSITIVE);
    }

    /** Picks an item of the popup menu that the button described as `description` (a string name) opens. */
    private static void menuItem(Activity activity, String description, String title) {
        // The resource is looked up by name at runtime; getIdentifier gives 0 when no such string
        // exists, and getString then throws instead of returning text.
        int id = activity.getResources().getIdentifier("t12_" + description, "string", activity.getPackageName());
        described(activity.getWindow().getDecorView(), activity.getString(id)).performClick();
        // Runs pending main-thread work so the popup is showing before it is read.
        idle();
        // Robolectric keeps the last shown popup; its ListView's adapter holds the MenuItem rows
        // compared by title.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ListView rows = App.find(popup.getContentView(), ListView.class);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (title.contentEquals(String.valueOf(((MenuItem) rows.getAdapter().getItem(i)).getTitle()))) {
                // Clicking with the row's view, position and id goes through the list's item-click
                // path as a tap would; the first matching title wins.
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, rows.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        // No row with that title fails the test with the missing title.
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first search returning the first view whose content description matches;
     * String.valueOf turns a null description into "null".
     */
    private static View described(View root, String description) {
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = described(((ViewGroup) root).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view a tap on this text reaches: the text's nearest ancestor (or itself) that takes clicks. */
    private static View clickable(View root, String text) {
        // withText gives null when the text is absent or hidden, and then the result is null too.
        TextView label = withText(root, text);
        View view = label;
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static TextView withText(View root, String text) {
        // Views that are not visible, and all their children, are skipped, so only text a user
        // could see is matched.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the list's row and returns the detail screen it starts.
     */
    private static Activity open(Activity lists, String name) throws Exception {
        rowOf(lists, name).performClick();
        return nextOf(lists, "ProductListDetailActivity");
    }

    /** The list's menu "share": the friend's area code and number, then the lookup's answer. */
    private static AlertDialog invite(Activity detail, String number) {
        shadowOf(detail).clickMenuItem(R.id.share_list);
        AlertDialog ask = alert();
        ((EditText) ask.findViewById(R.id.editArea)).setText("11");
        EditText field = ask.findViewById(R.id.editNumber);
        // The digits go in without the dash; the assertion then expects the field's own formatting
        // to put it back, e.g. 988887777 shown as 98888-7777.
        field.setText(number.replace("-", ""));
        assertEquals(number, field.getText().toString());
        App.clickButton(ask, AlertDialog.BUTTON_POSITIVE);
        // Waits for a new showing alert other than the ask dialog whose text contains "Usuário",
        // which covers both the found and the not-found answer.
        App.waitFor(() -> App.latestDialog() != ask && App.latestDialog() instanceof AlertDialog && App.latestDialog().isShowing()
                && App.texts(App.latestDialog()).contains("Usuário"));
        return (AlertDialog) App.latestDialog();
    }

    /** The alert the screen shows now (not a loading one). */
    private static AlertDialog alert() {
        // The AlertDialog check skips a loading dialog of another type, and isShowing skips one
        // already dismissed.
        App.waitFor(() -> App.latestDialog() instanceof AlertDialog && App.latestDialog().isShowing());
        return (AlertDialog) App.latestDialog();
    }

    /** Back from a screen that has finished (or is left): the screen below comes to the front again. */
    private static void back(Activity top, Activity below) {
        // A screen that finished itself, such as after leaving a list, is not finished again.
        if (!top.isFinishing()) top.finish();
        // The lower screen is paused and resumed by hand so its resume code runs, as it would when
        // the top screen goes away.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(below);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(below);
        idle();
    }

    /** Waits for the screen `from` starts of this type (the first run also starts the tutorial). */
    private static Activity nextOf(Activity from, String type) throws Exception {
        // One slot, so the polling lambda can hand the matching intent back.
        Intent[] started = new Intent[1];
        App.waitFor(() -> {
            Intent intent;
            // Drains recorded starts until one whose class name ends with "." plus the type; any
            // other start, such as the tutorial on the first run, is dropped on the way.
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().endsWith("." + type)) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // Robolectric only records the start, so App.start launches the matched intent as a real
        // screen.
        return App.start(started[0]);
    }

    private static void drawerItem(Activity activity, String title) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // Opens without animation, but still waits until the drawer reports itself open.
        drawer.openDrawer(GravityCompat.START, false);
        App.waitFor(() -> drawer.isDrawerOpen(GravityCompat.START));
        Menu menu = ((NavigationView) activity.findViewById(R.id.sideNavigationView)).getMenu();
        MenuItem[] item = new MenuItem[1];
        // The drawer's items may appear after it opens, so the search is polled until the title is
        // found.
        App.waitFor(() -> (item[0] = findItem(menu, title)) != null);
        menu.performIdentifierAction(item[0].getItemId(), 0);
        idle();
    }

    /**
     * Depth-first over the menu and its submenus; the first item with a matching title is
     * returned, null when none matches.
     */
    private static MenuItem findItem(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.contentEquals(String.valueOf(item.getTitle()))) return item;
            if (item.hasSubMenu()) {
                MenuItem found = findItem(item.getSubMenu(), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the lists screen showing this name. */
    private static View rowOf(Activity lists, String name) {
        // Only rows currently laid out as children are searched, which is why the class asks for a
        // tall screen.
        return row(lists.findViewById(R.id.listsRecyclerView), R.id.listNameTextView, name);
    }

    /** The row of the list's screen showing this product. */
    private static View item(Activity detail, String description) {
        return row(detail.findViewById(R.id.itemsRecyclerView), R.id.descriptionTextView, description);
    }

    private static String amountOf(Activity detail, String description) {
        View row = row(detail.findViewById(R.id.itemsRecyclerView), R.id.descriptionTextView, description);
        // Returns "" when the row is not there, so the waiting lambdas compare strings instead of
        // failing on null.
        return row == null ? "" : ((TextView) row.findViewById(R.id.currentAmountTextView)).getText().toString();
    }

    private static View row(RecyclerView list, int textId, String text) {
        // Runs pending layout and binding so the recycler's children show current data.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(textId);
            if (label != null && text.contentEquals(label.getText())) return row;
        }
        return null;
    }

    /** What the server now holds (GET {server}/mapp/v2 + path). */
    private String get(String path) throws Exception {
        // Reads the server directly, outside the app, so checks see what was stored; a non-success
        // status makes getInputStream throw.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/mapp/v2" + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, letting clicks, callbacks and dialogs settle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertInOrder(String text, String... parts) {
        // Each part is searched from the end of the previous match, so a part repeated in the
        // arguments must occur that many times in the text; for "ab c" with parts "a", "c", "a" is
        // at 0, the search resumes at 1 and finds "c" at 3.
        int at = 0;
        for (String part : parts) {
            int found = text.indexOf(part, at);
            // The failure message names the missing part, the offset searched from and the whole
            // text.
            assertTrue("\"" + part + "\" after " + at + " in:\n" + text, found >= 0);
            at = found + part.length();
        }
    }
}
