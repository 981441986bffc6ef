package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.google.gson.Gson;

import java.util.Collections;

import app.adapters.ProductAdapter2;
import app.api.ApiHolder;
import app.core.CoreApplication;
import app.handlers.ListDialogClickListener;
import app.handlers.ProductListResultHandler;
import app.http.ApiRequestKt;
import app.impulse.InputDialogs;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import kotlin.Unit;

/**
 * The user's shopping lists in the current market (GET caltanor_market_lists). A tap opens a list;
 * its delete button or a long press asks to delete it (ListDialogClickListener, then
 * ProductListResultHandler reloads); "Criar lista" saves a new, empty one.
 */
public final class ProductListActivity extends AppCompatActivity {
    public PreferencesStore preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = CoreApplication.getDatabase();
        setContentView(R.layout.product_list_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.listas);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((RecyclerView) findViewById(R.id.listsRecyclerView)).setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also picks up lists left or renamed on the detail screen.
        loadProducts();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    static String marketId() {
        Market market = SessionCache.getMarket();
        return market != null && market.getId() != null ? market.getId() : "";
    }

    private String phone() {
        return ApiRequestKt.stripMask(preferences.getString("MAIN_PHONE_NUMBER"));
    }

    /** Loads the lists of the signed-in phone number and shows them. */
    public final void loadProducts() {
        ApiHolder.getApi().fetchProductLists(marketId(), phone(), (lists, error) -> {
            if (error != null || lists == null) {
                if (ToastHolder.toast != null) {
                    ToastHolder.toast.cancel();
                }
                ToastHolder.toast = Toast.makeText(this, R.string.lists_error, Toast.LENGTH_LONG);
                ToastHolder.toast.show();
                return Unit.INSTANCE;
            }
            ((TextView) findViewById(R.id.emptyListsText)).setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
            // In list mode the adapter's first callback serves the delete button and the long
            // press, the second one the tap on the row.
            ((RecyclerView) findViewById(R.id.listsRecyclerView)).setAdapter(new ProductAdapter2(lists, list -> {
                confirmDelete((ProductList) list);
                return Unit.INSTANCE;
            }, list -> {
                openList((ProductList) list);
                return Unit.INSTANCE;
            }, 1));
            return Unit.INSTANCE;
        });
    }

    private void openList(ProductList list) {
        Intent intent = new Intent(this, ProductListDetailActivity.class);
        intent.putExtra(ProductListDetailActivity.EXTRA_LIST, new Gson().toJson(list));
        startActivity(intent);
    }

    private void confirmDelete(ProductList list) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.delete_list)
                .setMessage(getString(R.string.delete_list_message, list.getName()))
                .setPositiveButton(R.string.yes, new ListDialogClickListener(list, this))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /** "Criar lista": asks for a name and saves an empty list under it (POST caltanor_market_lists/save). */
    public final void createList(View view) {
        InputDialogs.INSTANCE.showInputDialog(this, getString(R.string.create_list), getString(R.string.criaListaMessage), null, name -> {
            String listName = name != null ? name.trim() : "";
            if (!listName.isEmpty()) {
                ApiHolder.getApi().placeOrder(marketId(), null, listName, phone(), Collections.emptyList(), null, false,
                        new ProductListResultHandler(this));
            }
            return Unit.INSTANCE;
        });
    }
}
