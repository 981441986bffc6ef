package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.supremo.R;
import harness.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import server.BackendServer;

/**
 * Issue 12: from the app's start to the products of the market (home delivery to CEP 01001-000,
 * "Supremo Centro"), then browsing, banners, search, the barcode scanner, suggestions, the
 * product detail and adding to the cart, as a user does them. A tall screen, so lists show
 * their rows without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ProductsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = App.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Job 1: the home feed, its drawer and the grid/list switch; the tutorial on the first run. */
    @Test
    public void homeFeed() throws Exception {
        Activity products = App.toProducts();
        assertEquals("TutorialAppActivity", App.next(products).getClass().getSimpleName());

        App.waitFor(() -> App.texts(products).contains("Maçã Fuji"));
        String feed = App.texts(products);
        // Highlights first, then the offers by section
        assertInOrder(feed, "Destaques", "Banana Prata", "Café Torrado e Moído 500g", "Hortifrúti", "Maçã Fuji",
                "Bebidas", "Refrigerante Cola 2L", "Limpeza", "Sabão em Pó 1,6kg");
        ViewPager2 banners = products.findViewById(R.id.bannersViewPager);
        assertEquals(4, banners.getAdapter().getItemCount());

        DrawerLayout drawer = products.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START);
        App.waitFor(() -> drawer.isDrawerOpen(GravityCompat.START));
        String header = App.texts(products);
        assertInOrder(header, "Supremo Centro", "Entrega agendada", "CEP: 01001-000", "Toque para alterar");
        assertInOrder(header, "Ofertas da semana", "Para você", "Hortifrúti", "Mercearia", "Bebidas", "Açougue", "Limpeza");
        drawer.closeDrawers();

        RecyclerView list = products.findViewById(R.id.productsRecyclerView);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        products.findViewById(R.id.toogleAlternaVisualizacao).performClick();
        idle();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
    }

    /** Job 2: a category from the drawer, its subcategory tabs, and the sort menu. */
    @Test
    public void browseByCategory() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> App.texts(products).contains("Banana Prata"));
        drawerItem(products, "Mercearia");
        App.waitFor(() -> App.texts(products).contains("Feijão Carioca 1kg"));
        String grains = App.texts(products);
        assertTrue(grains, grains.contains("Arroz Branco Tipo 1 5kg"));
        assertFalse(grains, grains.contains("Macarrão Espaguete 500g"));

        TabLayout tabs = products.findViewById(R.id.categoriesTabLayout);
        selectTab(tabs, "Massas e molhos");
        App.waitFor(() -> App.texts(products).contains("Macarrão Espaguete 500g"));
        assertFalse(App.texts(products).contains("Feijão Carioca 1kg"));

        // Sorted by the lowest price: the sauce (R$ 2,99) before the pasta (R$ 4,59)
        assertInOrder(App.texts(products), "Macarrão Espaguete 500g", "Molho de Tomate 340g");
        byDescription(products.getWindow().getDecorView(), products.getString(R.string.t12_sort_products)).performClick();
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(findItem(sort.getMenu(), "Menor Preço"));
        App.waitFor(() -> App.texts(products).indexOf("Molho de Tomate 340g") < App.texts(products).indexOf("Macarrão Espaguete 500g"));
    }

    /** Job 3: the "for you" section of the drawer, shown because the brand's CRM module is on. */
    @Test
    public void forYouOffers() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> App.texts(products).contains("Banana Prata"));
        drawerItem(products, "Para você");
        App.waitFor(() -> !App.texts(products).contains("Maçã Fuji") && App.texts(products).contains("Leite Integral 1L"));
        String forYou = App.texts(products);
        assertTrue(forYou, forYou.contains("Para você"));
    }

    /** Job 4: a flipbook banner, a banner of products and a link banner. */
    @Test
    public void openBanners() throws Exception {
        Activity products = App.toProducts();
        ViewPager2 banners = products.findViewById(R.id.bannersViewPager);
        App.waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 4);
        App.next(products); // the tutorial of the first run

        // Sorted by position: the flipbook, the breakfast products, the club link, the barbecue
        clickPage(banners, 0);
        Activity flipbook = App.next(products);
        assertEquals("FlipbookVizualizationActivity", flipbook.getClass().getSimpleName());
        App.waitFor(() -> App.texts(flipbook).contains("Ofertas da semana"));

        clickPage(banners, 1);
        Dialog sheet = App.waitForDialog();
        App.waitFor(() -> App.texts(sheet).contains("Leite Integral 1L"));
        assertInOrder(App.texts(sheet), "Café da manhã", "Café Torrado e Moído 500g");
        sheet.dismiss();

        clickPage(banners, 2);
        Intent link = shadowOf(products).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://docs.example/clube", link.getDataString());
    }

    /** Job 5: search by text, the next page on scrolling, and an empty text. */
    @Test
    public void searchProducts() throws Exception {
        Activity search = toSearch();
        EditText text = search.findViewById(R.id.searchEditText);
        text.setText("cafe");
        App.waitFor(() -> App.texts(search).contains("Café em Cápsulas 10un"));
        assertTrue(App.texts(search).contains("Café Torrado e Moído 500g"));
        assertFalse(App.texts(search).contains("Banana Prata"));

        // A word most products have: 20 on the first page, the rest when the list is scrolled
        text.setText("a");
        RecyclerView results = search.findViewById(R.id.productsRecyclerView);
        App.waitFor(() -> results.getAdapter().getItemCount() >= 20);
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        App.waitFor(() -> results.getAdapter().getItemCount() > 20);

        // An empty text asks nothing and shows no results
        text.setText("");
        idle();
        assertEquals(0, results.getAdapter().getItemCount());
        assertFalse(search.findViewById(R.id.suggestionContainer).isShown());
    }

    /** Jobs 6 and 7: a known barcode opens its product; an unknown one is suggested to the store. */
    @Test
    public void scanBarcodeAndSuggest() throws Exception {
        Activity search = toSearch();
        shadowOf(search.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);

        search.findViewById(R.id.scannerButton).performClick();
        Activity scanner = App.next(search);
        ((EditText) scanner.findViewById(android.R.id.edit)).setText("7891000100509");
        scanner.findViewById(android.R.id.button1).performClick();
        Activity detail = App.next(scanner);
        App.waitFor(() -> App.texts(detail).contains("Café Torrado e Moído 500g"));

        search.findViewById(R.id.scannerButton).performClick();
        Activity scanner2 = App.next(search);
        ((EditText) scanner2.findViewById(android.R.id.edit)).setText("7890000000001");
        scanner2.findViewById(android.R.id.button1).performClick();
        App.waitFor(scanner2::isFinishing);
        shadowOf(search).receiveResult(new Intent(search, scanner2.getClass()), shadowOf(scanner2).getResultCode(),
                shadowOf(scanner2).getResultIntent());
        assertTrue(search.findViewById(R.id.suggestionContainer).isShown());
        search.findViewById(R.id.t12SendSuggestionButton).performClick();
        App.waitFor(() -> server.received("product_suggestion").size() == 1);
        String sent = server.received("product_suggestion").get(0);
        assertTrue(sent, sent.contains("7890000000001") && sent.contains("\"market_id\":\"1\""));

        // A text with no results offers the suggestion too, and sends the text
        EditText text = search.findViewById(R.id.searchEditText);
        text.setText("tapioca");
        App.waitFor(() -> search.findViewById(R.id.suggestionContainer).isShown());
        search.findViewById(R.id.t12SendSuggestionButton).performClick();
        App.waitFor(() -> server.received("product_suggestion").size() == 2);
        assertTrue(server.received("product_suggestion").get(1).contains("tapioca"));
        assertEquals("", text.getText().toString());
    }

    // ---------------------------------------------------------------- steps

    private Activity toSearch() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> App.texts(products).contains("Banana Prata"));
        App.next(products); // the tutorial of the first run
        View searchButton = byDescription(products.getWindow().getDecorView(), products.getString(R.string.t12_search_products));
        searchButton.performClick();
        return App.next(products);
    }

    /** Opens the drawer and picks the item with this title. */
    private static void drawerItem(Activity activity, String title) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START);
        App.waitFor(() -> drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = activity.findViewById(R.id.sideNavigationView);
        android.view.MenuItem item = findItem(nav.getMenu(), title);
        assertNotNull("no drawer item " + title, item);
        nav.getMenu().performIdentifierAction(item.getItemId(), 0);
        idle();
    }

    private static android.view.MenuItem findItem(android.view.Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            android.view.MenuItem item = menu.getItem(i);
            if (title.contentEquals(String.valueOf(item.getTitle()))) return item;
            if (item.hasSubMenu()) {
                android.view.MenuItem found = findItem(item.getSubMenu(), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void selectTab(TabLayout tabs, String text) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (text.contentEquals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + text);
    }

    /** Shows the page of the pager and taps it. */
    private static void clickPage(ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        idle();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        App.waitFor(() -> pages.findViewHolderForAdapterPosition(position) != null);
        pages.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static View byDescription(View root, String description) {
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byDescription(group.getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertInOrder(String text, String... parts) {
        int from = 0;
        for (String part : parts) {
            int at = text.indexOf(part, from);
            if (at < 0) throw new AssertionError("\"" + part + "\" not found (in order) in:\n" + text);
            from = at + part.length();
        }
    }
}
