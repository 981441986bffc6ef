package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.supremo.R;
import harness.App;
import harness.FreshAppRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * From the app's start to the products of the market (home delivery to CEP 01001-000,
 * "Supremo Centro"), then browsing, banners, search, the barcode scanner, suggestions, the
 * product detail and adding to the cart, as a user does them. A tall screen, so lists show
 * their rows without scrolling.
 */
@RunWith(FreshAppRunner.class)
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

    /** Job 1: the home feed, its drawer and the grid/list switch; the tips on the first run. */
    @Test
    public void homeFeed() throws Exception {
        Activity products = App.toProducts();
        // The first-run tips were shown (toProducts closes them), and are not shown again
        assertTrue(app.core.CoreApplication.getDatabase().getBoolean("SHOW_TUTORIAL"));

        App.waitFor(() -> texts(products).contains("Maçã Fuji"));
        String feed = texts(products);
        // Highlights first, then the offers by section
        assertInOrder(feed, "Destaques", "Banana Prata", "Café Torrado e Moído 500g", "Hortifrúti", "Maçã Fuji",
                "Bebidas", "Refrigerante Cola 2L", "Limpeza", "Sabão em Pó 1,6kg");
        ViewPager2 banners = products.findViewById(R.id.bannersViewPager);
        assertEquals(4, banners.getAdapter().getItemCount());

        DrawerLayout drawer = products.findViewById(R.id.drawerLayout);
        openDrawer(drawer);
        String header = texts(products);
        assertInOrder(header, "Supremo Centro", "Entrega agendada", "CEP: 01001-000", "Toque para alterar");
        assertInOrder(header, "Ofertas da semana", "Para você", "Hortifrúti", "Mercearia", "Bebidas", "Açougue", "Limpeza");
        drawer.closeDrawers();

        RecyclerView list = products.findViewById(R.id.productsRecyclerView);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        products.findViewById(R.id.toogleAlternaVisualizacao).performClick();
        idle();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
    }

    /** Job 1's notice: a notice the store posts for the market shows over its products. */
    @Test
    public void homeNotice() throws Exception {
        server.stop();
        server = App.startServer(data -> {
            com.google.gson.JsonObject notice = new com.google.gson.JsonObject();
            notice.addProperty("title", "Horário de feriado");
            notice.addProperty("message", "Amanhã a loja abre das 8h às 14h.");
            notice.addProperty("should_close_app", false);
            notice.addProperty("_market_id", 1);
            data.getAsJsonArray("app_notices").add(notice);
        });
        Activity products = App.toProducts();
        Dialog notice = App.waitForDialog("Horário de feriado");
        assertInOrder(texts(notice), "Horário de feriado", "Amanhã a loja abre das 8h às 14h.");
    }

    /** Job 2: a category from the drawer, its subcategory tabs, and the sort menu. */
    @Test
    public void browseByCategory() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> texts(products).contains("Banana Prata"));
        drawerItem(products, "Mercearia");
        App.waitFor(() -> texts(products).contains("Feijão Carioca 1kg"));
        String grains = texts(products);
        assertTrue(grains, grains.contains("Arroz Branco Tipo 1 5kg"));
        assertFalse(grains, grains.contains("Macarrão Espaguete 500g"));

        TabLayout tabs = products.findViewById(R.id.categoriesTabLayout);
        selectTab(tabs, "Massas e molhos");
        App.waitFor(() -> texts(products).contains("Macarrão Espaguete 500g"));
        assertFalse(texts(products).contains("Feijão Carioca 1kg"));

        // Sorted by the lowest price: the sauce (R$ 2,99) before the pasta (R$ 4,59)
        assertInOrder(texts(products), "Macarrão Espaguete 500g", "Molho de Tomate 340g");
        byDescription(products.getWindow().getDecorView(), products.getString(R.string.t12_sort_products)).performClick();
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(findItem(sort.getMenu(), "Menor Preço"));
        App.waitFor(() -> texts(products).indexOf("Molho de Tomate 340g") < texts(products).indexOf("Macarrão Espaguete 500g"));
    }

    /** The access token expires: the next request gets 401, the app fetches a new token and resends it. */
    @Test
    public void expiredTokenIsRenewed() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> texts(products).contains("Banana Prata"));
        String old = app.core.CoreApplication.getDatabase().getString("CURRENT_ACCESS_TOKEN");
        server.expireTokens();
        drawerItem(products, "Mercearia");
        App.waitFor(() -> texts(products).contains("Feijão Carioca 1kg"));
        String renewed = app.core.CoreApplication.getDatabase().getString("CURRENT_ACCESS_TOKEN");
        assertFalse(old, old.equals(renewed) || renewed.isEmpty());
        assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.endsWith("Bearer " + renewed)));
    }

    /** Job 2, an adult category: the birth date is asked; under 18 the category is refused, and then no longer offered. */
    @Test
    public void adultCategoryAsksTheAge() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> texts(products).contains("Banana Prata"));
        drawerItem(products, "Bebidas");
        TabLayout tabs = products.findViewById(R.id.categoriesTabLayout);
        App.waitFor(() -> tabs.getTabCount() == 3);
        selectTab(tabs, "Cervejas");
        AlertDialog age = (AlertDialog) App.waitForDialog("maiores de 18 anos");
        EditText birthDate = App.find(age.getWindow().getDecorView(), EditText.class);
        App.type(birthDate, "31022000");
        age.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Data inválida", String.valueOf(birthDate.getError()));
        String sixteen = java.time.LocalDate.now().minusYears(16).format(java.time.format.DateTimeFormatter.ofPattern("ddMMyyyy"));
        App.type(birthDate, sixteen);
        age.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("A categoria Cervejas não é permitida para menores de 18 anos", ShadowToast.getTextOfLatestToast());

        // Known to be under 18, the category no longer offers the beers.
        drawerItem(products, "Bebidas");
        App.waitFor(() -> texts(products).contains("Sucos e águas"));
        TabLayout again = products.findViewById(R.id.categoriesTabLayout);
        assertEquals(2, again.getTabCount());
        assertFalse(texts(products).contains("Cervejas"));
    }

    /** Job 3: the "for you" section of the drawer, shown because the brand's CRM module is on. */
    @Test
    public void forYouOffers() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> texts(products).contains("Banana Prata"));
        drawerItem(products, "Para você");
        App.waitFor(() -> !texts(products).contains("Maçã Fuji") && texts(products).contains("Leite Integral 1L"));
        assertEquals("Recomendados para você",
                ((androidx.appcompat.app.AppCompatActivity) products).getSupportActionBar().getTitle().toString());
        assertInOrder(texts(products), "Banana Prata", "Arroz Branco Tipo 1 5kg", "Café Torrado e Moído 500g", "Leite Integral 1L");
    }

    /** Job 4: a flipbook banner, a banner of products and a link banner. */
    @Test
    public void openBanners() throws Exception {
        Activity products = App.toProducts();
        ViewPager2 banners = products.findViewById(R.id.bannersViewPager);
        App.waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 4);

        // Sorted by position: the flipbook, the breakfast products, the club link, the barbecue
        clickPage(banners, 0);
        Activity flipbook = App.next(products);
        assertEquals("FlipbookVizualizationActivity", flipbook.getClass().getSimpleName());
        App.waitFor(() -> texts(flipbook).contains("Ofertas da semana"));

        clickPage(banners, 1);
        Dialog sheet = App.waitForDialog();
        App.waitFor(() -> texts(sheet).contains("Leite Integral 1L"));
        assertInOrder(texts(sheet), "Café da manhã", "Café Torrado e Moído 500g");
        sheet.dismiss();

        clickPage(banners, 2);
        Intent link = shadowOf(products).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://docs.example/clube", link.getDataString());
    }

    /** Job 5: search by text, the next page on scrolling, and an empty text. A phone-sized screen, to scroll. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchProducts() throws Exception {
        Activity search = toSearch();
        EditText text = search.findViewById(R.id.searchEditText);
        text.setText("cafe");
        App.waitFor(() -> texts(search).contains("Café em Cápsulas 10un"));
        assertTrue(texts(search).contains("Café Torrado e Moído 500g"));
        assertFalse(texts(search).contains("Banana Prata"));

        // A word most products have: 20 on the first page, the rest when the list is scrolled
        text.setText("a");
        RecyclerView results = search.findViewById(R.id.productsRecyclerView);
        App.waitFor(() -> results.getAdapter().getItemCount() >= 20);
        results.scrollBy(0, 10000);
        App.waitFor(() -> results.getAdapter().getItemCount() > 20);

        // An empty text asks nothing and shows no results
        text.setText("");
        idle();
        assertEquals(0, results.getAdapter().getItemCount());
        assertFalse(search.findViewById(R.id.suggestionContainer).isShown());
    }

    /** Job 5, by voice: with the microphone allowed, the recognizer's first match is searched. */
    @Test
    public void searchByVoice() throws Exception {
        Activity search = toSearch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        search.findViewById(R.id.voiceSearchButton).performClick();
        android.os.Bundle heard = new android.os.Bundle();
        heard.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("cafe", "cafeteira")));
        shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        App.waitFor(() -> texts(search).contains("Café em Cápsulas 10un"));
        assertEquals("cafe", ((EditText) search.findViewById(R.id.searchEditText)).getText().toString());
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
        App.waitFor(() -> texts(detail).contains("Café Torrado e Moído 500g"));

        search.findViewById(R.id.scannerButton).performClick();
        Activity scanner2 = App.next(search);
        ((EditText) scanner2.findViewById(android.R.id.edit)).setText("7890000000001");
        scanner2.findViewById(android.R.id.button1).performClick();
        App.waitFor(scanner2::isFinishing);
        shadowOf(search).receiveResult(new Intent(search, scanner2.getClass()), shadowOf(scanner2).getResultCode(),
                shadowOf(scanner2).getResultIntent());
        assertTrue(search.findViewById(R.id.suggestionContainer).isShown());
        search.findViewById(R.id.t12SendSuggestionButton).performClick();
        App.waitFor(() -> "Obrigado pela sugestão!".equals(ShadowToast.getTextOfLatestToast()));
        String sent = server.kept("product_suggestion").get(0);
        assertTrue(sent, sent.contains("7890000000001") && sent.contains("\"market_id\":\"1\""));

        // A text with no results offers the suggestion too, and sends the text
        ShadowToast.reset();
        EditText text = search.findViewById(R.id.searchEditText);
        text.setText("tapioca");
        App.waitFor(() -> search.findViewById(R.id.suggestionContainer).isShown());
        search.findViewById(R.id.t12SendSuggestionButton).performClick();
        App.waitFor(() -> "Obrigado pela sugestão!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.kept("product_suggestion").size());
        assertTrue(server.kept("product_suggestion").get(1).contains("tapioca"));
        assertEquals("", text.getText().toString());
    }

    /** Job 8: a product's detail from its tile, and from a push's deep link (by id and by barcode). */
    @Test
    public void productDetail() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> texts(products).contains("Maçã Fuji"));
        clickTile(products, "Maçã Fuji", 0);
        Activity detail = App.next(products);
        App.waitFor(() -> texts(detail).contains("Banana Prata")); // related products
        String shown = texts(detail);
        assertInOrder(shown, "Maçã Fuji", "R$ 1,60", "R$ 1,35", "R$ 7,99");

        Activity byId = openPush("https://www.supremo.example/produto?loja=1&produto=5");
        App.waitFor(() -> texts(byId).contains("Arroz Branco Tipo 1 5kg"));
        assertTrue(texts(byId).contains("R$ 24,90"));
        Activity byBarcode = openPush("https://www.supremo.example/produto?loja=1&produto_cb=7891000101308");
        App.waitFor(() -> texts(byBarcode).contains("Leite Integral 1L"));
        // A market that is not a number finds no product: the screen says so and closes
        Activity noMarket = openPush("https://www.supremo.example/produto?loja=abc&produto=5");
        App.waitFor(noMarket::isFinishing);
    }

    /** Job 9: amounts from the tile (+ and -), the detail, the search and by dragging onto the cart. */
    @Test
    public void addToCart() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> texts(products).contains("Banana Prata"));
        TextView cart = products.findViewById(R.id.cartButton);
        assertEquals("R$ 0,00", money(cart));

        clickTile(products, "Banana Prata", R.id.primaryAddButton);
        App.waitFor(() -> "R$ 1,20".equals(money(cart)));
        clickTile(products, "Banana Prata", R.id.addButton);
        App.waitFor(() -> "R$ 2,40".equals(money(cart)));
        clickTile(products, "Banana Prata", R.id.removeButton);
        App.waitFor(() -> "R$ 1,20".equals(money(cart)));

        // The detail adds to the same cart
        clickTile(products, "Café Torrado e Moído 500g", 0);
        Activity detail = App.next(products);
        App.waitFor(() -> texts(detail).contains("Café Torrado e Moído 500g"));
        byDescription(detail.getWindow().getDecorView(), detail.getString(R.string.t12_add_to_cart)).performClick();
        TextView detailCart = detail.findViewById(R.id.cartButton);
        App.waitFor(() -> "R$ 17,10".equals(money(detailCart)));
        assertEquals("1", ((EditText) detail.findViewById(R.id.amountEditText)).getText().toString());

        // A product dragged onto the cart button: the system hands the drag's clip to the button
        View tile = tileOf(products, "Maçã Fuji");
        tile.performLongClick();
        dropOnCart(products, tile);
        App.waitFor(() -> "R$ 18,45".equals(money(cart)));
        // A drag with no label (text dragged from a field) is not taken
        assertFalse(products.findViewById(R.id.cartButton).dispatchDragEvent(DragEventBuilder.newBuilder()
                .setAction(android.view.DragEvent.ACTION_DRAG_STARTED)
                .setClipDescription(android.content.ClipData.newPlainText(null, "texto").getDescription()).build()));

        // The search adds too
        View searchButton = byDescription(products.getWindow().getDecorView(), products.getString(R.string.t12_search_products));
        searchButton.performClick();
        Activity search = App.next(products);
        ((EditText) search.findViewById(R.id.searchEditText)).setText("leite integral");
        App.waitFor(() -> texts(search).contains("Leite Integral 1L"));
        clickTile(search, "Leite Integral 1L", R.id.primaryAddButton);
        TextView searchCart = search.findViewById(R.id.cartButton);
        App.waitFor(() -> "R$ 23,34".equals(money(searchCart)));

        // A product with options asks once which one, then is added
        ((EditText) search.findViewById(R.id.searchEditText)).setText("carne");
        App.waitFor(() -> texts(search).contains("Carne Moída Patinho"));
        clickTile(search, "Carne Moída Patinho", R.id.primaryAddButton);
        android.widget.ListView options = ((android.app.AlertDialog) App.waitForDialog()).getListView();
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        App.waitFor(() -> "R$ 45,79".equals(money(searchCart)));
        assertFalse(App.latestDialog().isShowing());
    }

    /**
     * Job 9's rules: the delivery method's item limit (3 here), a product out of stock, and without
     * a delivery method the choice is asked first.
     */
    @Test
    public void cartRules() throws Exception {
        server.stop();
        server = App.startServer(data -> data.getAsJsonArray("markets").get(0).getAsJsonObject()
                .getAsJsonArray("_delivery_methods").get(0).getAsJsonObject().addProperty("max_items_amount", 3));
        Activity products = App.toProducts();
        App.waitFor(() -> texts(products).contains("Banana Prata"));
        TextView cart = products.findViewById(R.id.cartButton);
        clickTile(products, "Banana Prata", R.id.primaryAddButton);
        clickTile(products, "Banana Prata", R.id.addButton);
        clickTile(products, "Banana Prata", R.id.addButton);
        App.waitFor(() -> "R$ 3,60".equals(money(cart)));
        clickTile(products, "Leite Integral 1L", R.id.primaryAddButton);
        assertEquals("Limite do carrinho atingido.", ShadowToast.getTextOfLatestToast());
        assertEquals("R$ 3,60", money(cart));
        clickTile(products, "Banana Prata", R.id.removeButton);
        App.waitFor(() -> "R$ 2,40".equals(money(cart)));

        drawerItem(products, "Mercearia");
        App.waitFor(() -> texts(products).contains("Feijão Carioca 1kg"));
        selectTab(products.findViewById(R.id.categoriesTabLayout), "Massas e molhos");
        App.waitFor(() -> texts(products).contains("Molho de Tomate 340g"));
        clickTile(products, "Molho de Tomate 340g", R.id.primaryAddButton);
        assertEquals("O produto Molho de Tomate 340g está indisponível.", ShadowToast.getTextOfLatestToast());
        assertEquals("R$ 2,40", money(cart));

        // A deep link opens the product with no delivery method chosen: adding asks for one
        Activity detail = openPush("https://www.supremo.example/produto?loja=1&produto=7");
        App.waitFor(() -> texts(detail).contains("Macarrão Espaguete 500g"));
        byDescription(detail.getWindow().getDecorView(), detail.getString(R.string.t12_add_to_cart)).performClick();
        Dialog asked = App.waitForDialog();
        assertEquals("DeliveryDialog", asked.getClass().getSimpleName());
        EditText cep = asked.findViewById(R.id.editTextCEP);
        App.type(cep, "05422030");
        assertEquals("05422-030", cep.getText().toString());
        assertEquals("R$ 2,40", money(detail.findViewById(R.id.cartButton)));
    }

    // ---------------------------------------------------------------- steps

    private Activity toSearch() throws Exception {
        Activity products = App.toProducts();
        App.waitFor(() -> texts(products).contains("Banana Prata"));
        View searchButton = byDescription(products.getWindow().getDecorView(), products.getString(R.string.t12_search_products));
        searchButton.performClick();
        return App.next(products);
    }

    /** Opens the drawer and picks the item with this title. */
    private static void drawerItem(Activity activity, String title) {
        openDrawer(activity.findViewById(R.id.drawerLayout));
        NavigationView nav = activity.findViewById(R.id.sideNavigationView);
        android.view.MenuItem item = findItem(nav.getMenu(), title);
        assertNotNull("no drawer item " + title, item);
        nav.getMenu().performIdentifierAction(item.getItemId(), 0);
        idle();
    }

    /** Opens the drawer (without its slide animation, which Robolectric's paused clock does not run). */
    private static void openDrawer(DrawerLayout drawer) {
        drawer.openDrawer(GravityCompat.START, false);
        App.waitFor(() -> drawer.isDrawerOpen(GravityCompat.START));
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

    /** Shows the banner page of the pager and taps its picture. */
    private static void clickPage(ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        idle();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        App.waitFor(() -> pages.findViewHolderForAdapterPosition(position) != null);
        pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.bannerImageView).performClick();
        idle();
    }

    /** The tile (card) of the product with this description on the screen. */
    private static View tileOf(Activity activity, String description) {
        App.waitFor(() -> textView(activity.getWindow().getDecorView(), description) != null);
        View view = textView(activity.getWindow().getDecorView(), description);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Taps the product's tile (id 0) or one of its buttons. */
    private static void clickTile(Activity activity, String description, int id) {
        View tile = tileOf(activity, description);
        (id == 0 ? tile : tile.findViewById(id)).performClick();
        idle();
    }

    /**
     * What the system does with a drag that ends on the cart button: it hands the clip the tile's
     * drag carries ("product", the product as JSON) to the button's drag listener. Robolectric has
     * no drag and drop of its own, so the clip is made from the tile's product.
     */
    private static void dropOnCart(Activity activity, View tile) {
        RecyclerView list = (RecyclerView) tile.getParent();
        RecyclerView.ViewHolder holder = list.getChildViewHolder(tile);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        com.caltanor.core.products.model.Product product = adapter instanceof app.adapters.ProductAdapter
                ? ((app.adapters.ProductAdapter) adapter).products.get(holder.getAdapterPosition())
                : ((app.adapters.MixAdapter) adapter).mixes.get(holder.getAdapterPosition()).getThumbProduct();
        android.content.ClipData clip = android.content.ClipData.newPlainText("product", product.toJson());
        View cart = activity.findViewById(R.id.cartButton);
        cart.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(android.view.DragEvent.ACTION_DRAG_STARTED)
                .setClipDescription(clip.getDescription()).build());
        cart.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(android.view.DragEvent.ACTION_DROP)
                .setClipDescription(clip.getDescription()).setClipData(clip).build());
        idle();
    }

    /** Opens a push notification carrying this link, as OneSignal hands it to the app. */
    private static Activity openPush(String url) throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        PushTest.open(application, new org.json.JSONObject().put("url", url), false);
        return App.start(shadowOf(application).getNextStartedActivity());
    }

    private static TextView textView(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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

    /** The texts the screen shows, one per line; prices with a plain space after "R$". */
    private static String texts(Activity activity) {
        return App.texts(activity).replace('\u00A0', ' ');
    }

    private static String texts(Dialog dialog) {
        return App.texts(dialog).replace('\u00A0', ' ');
    }

    /** A price on a button, with a plain space after "R$". */
    private static String money(TextView view) {
        return view.getText().toString().replace('\u00A0', ' ');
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
