/*
 * Reads the opened list from the intent, loads its items from the API and rebuilds the
 * RecyclerView adapter on every reload. The items field is the shared state: refresh replaces it,
 * while changeAmount and addListToCart read it, so both act on the last loaded snapshot. An amount
 * change saves the whole list back and then reloads. Loading and error feedback go through the
 * shared DialogHolder.dialog and ToastHolder.toast, each replacing what was there before.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.adapters.ProductAdapter2;
import app.api.ApiHolder;
import app.cart.ShoppingCart;
import app.checkout.LoadingDialog;
import app.core.CoreApplication;
import app.dialogs.DialogHolder;
import app.handlers.ProductListMenuHandler;
import app.http.ApiRequestKt;
import app.impulse.PreferencesStore;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import kotlin.Unit;

/**
 * One shopping list (GET caltanor_market_lists/{id}): its items, with + and - to change an amount
 * (an amount of 0 drops the item), and "Adicionar ao carrinho" to put them all into the cart. The
 * toolbar menu (ProductListMenuHandler) shares the list, shows its users, renames it, configures
 * its reminder and leaves it.
 */
public final class ProductListDetailActivity extends AppCompatActivity {
    /** The opened list as JSON (Gson), put by ProductListActivity. */
    public static final String EXTRA_LIST = "list";

    public ProductList receivedList;
    public PreferencesStore preferences;
    /**
     * Starts empty, so addListToCart does nothing until the first load answers; refresh replaces
     * the list rather than changing it.
     */
    private List<ProductListItem> items = Collections.emptyList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = CoreApplication.getDatabase();
        // A missing extra makes Gson return null, and the screen closes before any layout or
        // request touches receivedList.
        receivedList = new Gson().fromJson(getIntent().getStringExtra(EXTRA_LIST), ProductList.class);
        if (receivedList == null) {
            finish();
            return;
        }
        setContentView(R.layout.product_list_detail_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((RecyclerView) findViewById(R.id.itemsRecyclerView)).setLayoutManager(new LinearLayoutManager(this));
        // Must come after setContentView, because refresh looks up its views by id.
        refreshList(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.product_list_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu handler is tried first; any item it does not consume falls through to the
        // default handling.
        return new ProductListMenuHandler(this, 0).onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Shows the list's current name and reloads its items. */
    public static void refreshList(ProductListDetailActivity activity) {
        // The title comes from receivedList, so a rename that updates that object shows here on
        // the next call.
        activity.setTitle(activity.receivedList.getName());
        activity.refresh();
    }

    /** Reloads the items, whether the list is shared and its last change. */
    public final void refresh() {
        ApiHolder.getApi().fetchProductListItems(receivedList.getId(), (list, shared, updatedAt, error) -> {
            if (error != null || list == null) {
                showToast("Ocorreram erros ao carregar sua lista (" + error + ")");
                return Unit.INSTANCE;
            }
            // Replaced before the adapter is built, so the + and - callbacks below work on this
            // same list.
            items = list;
            String lastUpdate = getString(R.string.list_last_update, updatedAt);
            ((TextView) findViewById(R.id.lastUpdateText)).setText(
                    Boolean.TRUE.equals(shared) ? getString(R.string.shared_list) + " · " + lastUpdate : lastUpdate);
            // In item mode the adapter's first callback serves the + button, the second the -.
            ((RecyclerView) findViewById(R.id.itemsRecyclerView)).setAdapter(new ProductAdapter2(items, item -> {
                changeAmount((ProductListItem) item, 1);
                return Unit.INSTANCE;
            }, item -> {
                changeAmount((ProductListItem) item, -1);
                return Unit.INSTANCE;
            }, 2));
            return Unit.INSTANCE;
        });
    }

    /** Saves the whole list with one item's amount changed (POST caltanor_market_lists/save, overriding its items). */
    private void changeAmount(ProductListItem changed, int delta) {
        List<Map<String, Object>> products = new ArrayList<>();
        for (ProductListItem item : items) {
            // Only the tapped instance is matched, by reference. Example: amounts 2 and 1 with -
            // on the second give 2 and 0, so only the first item is sent.
            int amount = item.getAmount() + (item == changed ? delta : 0);
            if (amount > 0) {
                Map<String, Object> product = new HashMap<>();
                product.put("product_id", item.getProductId());
                product.put("amount", amount);
                products.add(product);
            }
        }
        // Shown before the request and dismissed in its callback.
        showLoading();
        String phone = ApiRequestKt.stripMask(preferences.getString("MAIN_PHONE_NUMBER"));
        ApiHolder.getApi().placeOrder(ProductListActivity.marketId(), receivedList.getId(), receivedList.getName(), phone,
                products, null, true, error -> {
                    dismissLoading();
                    if (error != null) {
                        showToast("Ocorreram erros ao atualizar sua lista (" + error + ")");
                    }
                    // Reloads even after an error, so the screen shows what the server holds.
                    refresh();
                    return Unit.INSTANCE;
                });
    }

    /** "Adicionar ao carrinho": loads the list's products (GET items?items_ids) and adds each with its amount. */
    public final void addListToCart(View view) {
        if (items.isEmpty()) {
            return;
        }
        // Ids keep the order of items.
        int[] ids = new int[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = items.get(i).getProductId();
        }
        showLoading();
        ApiHolder.getApi().fetchRecommendedMixes(ProductListActivity.marketId(), ids, (mixes, error) -> {
            dismissLoading();
            if (error != null || mixes == null) {
                showToast("Ocorreram erros ao adicionar sua lista ao carrinho (" + error + ")");
                return Unit.INSTANCE;
            }
            // A product shown in more than one mix is added once.
            Set<Integer> added = new HashSet<>();
            for (Mix mix : mixes) {
                for (Product product : mix.getProducts()) {
                    for (ProductListItem item : items) {
                        // added.add is false for an id already added, so a product found in two
                        // mixes, or listed by two items, goes to the cart once with the first
                        // matching item's amount.
                        if (item.getProductId() == product.getId() && added.add(product.getId())) {
                            ShoppingCart.Companion.getInstance().addProduct(product, this, null, item.getAmount(), null, null, null);
                        }
                    }
                }
            }
            // Shown on any successful answer, even when no product matched an item.
            showToast(getString(R.string.list_added_to_cart));
            return Unit.INSTANCE;
        });
    }

    private void showLoading() {
        (DialogHolder.dialog = new LoadingDialog(this, null)).setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
    }

    private static void dismissLoading() {
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            DialogHolder.dialog.dismiss();
        }
    }

    private void showToast(String message) {
        // Cancels the previous toast so messages replace each other instead of queuing.
        if (ToastHolder.toast != null) {
            ToastHolder.toast.cancel();
        }
        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }
}
