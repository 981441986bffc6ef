/*
 * Drives the market choice through asynchronous API calls. Their results come back through
 * callbacks and handler objects that call this activity's public methods again. Delivery runs
 * searchByCep, loadMarketsByCep, onMarketsLoaded, selectMarket, fetchDeliveryMethods and
 * onDeliveryMethodsLoaded, with optional neighbourhood, document or person-type steps in between.
 * Pick-up starts from loadPickupMarkets, which sets deliveryType so that selectMarket later takes
 * its own branch. Shared state lives in SessionCache, ClientAddresss, CurrentOrder and
 * ShoppingCart, a single loading dialog is kept in DialogHolder, and openProducts ends the flow,
 * emptying the cart when the market changed.
 */
package com.caltanor.core.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.Neighborhood;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import com.google.gson.GsonBuilder;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.api.ApiHolder;
import app.api.callbacks.CrmRepository;
import app.cart.ShoppingCart;
import app.checkout.DeliveryMethodsSheet;
import app.checkout.DocumentTypeDialog;
import app.checkout.LoadingDialog;
import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.dialogs.DialogHolder;
import app.handlers.AddressNoticeHandler;
import app.handlers.BrandCrmHandler;
import app.handlers.DeliveryFeeEstimateHandler;
import app.handlers.DeliveryMethodSelector;
import app.handlers.DocumentTypeHandler;
import app.handlers.MarketSelectedHandler2;
import app.handlers.MarketSelectionHandler;
import app.handlers.NeighborhoodSelectedHandler;
import app.handlers.StoreListDialogHandler;
import app.http.ApiRequestKt;
import app.impulse.CallbackClickListener;
import app.impulse.ListItemClickListener;
import app.impulse.MixRepository;
import app.impulse.SessionCache;
import app.ui.actions.DialogDismissListener;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import kotlin.Unit;

/**
 * The market choice: home delivery (CEP, then a neighbourhood when the CEP is not enough, then a
 * market) or pick-up (a store of the brand), then the market's delivery methods, the full address
 * and its fee when the method needs them, and on to ProductsActivity.
 */
public final class AddressActivity extends AppCompatActivity {
    /** Set once the screen has been created in this process; the brand notice is shown only before. */
    public static boolean alreadyCreated;

    /**
     * Each entry point sets this before its request (DELIVERY for the CEP search, DRIVETHRU for
     * pick-up), and selectMarket reads it to pick its branch.
     */
    private DeliveryType deliveryType = DeliveryType.DELIVERY;
    /** The market chosen when the screen opened, to tell whether the choice changed it. */
    private String previousMarketId;

    private EditText cepEditText;
    private Button findMarketsButton;
    private Button drivethruButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity);
        cepEditText = findViewById(R.id.editTextCEP);
        findMarketsButton = findViewById(R.id.findMarketsButton);
        drivethruButton = findViewById(R.id.drivethruSelect);
        findMarketsButton.setOnClickListener(view -> searchByCep());
        drivethruButton.setOnClickListener(view -> loadPickupMarkets());

        // Taken before any new choice is stored, so openProducts can compare the final market
        // against it.
        Market current = SessionCache.getMarket();
        previousMarketId = current != null ? current.getId() : null;

        int brandId = AppConfigHolder.getInstance().config.brandId;
        // Because the flag is static, the notice request is made only on the first creation in the
        // process, not on recreation or on later visits.
        if (!alreadyCreated) {
            ApiHolder.getApi().fetchAppNotice(null, brandId, new AddressNoticeHandler(this));
        }
        alreadyCreated = true;

        // The loading dialog stays up until setupBrand dismisses it, whichever way the brand
        // request ends.
        showLoading();
        ApiHolder.getApi().fetchBrand(brandId, (brand, error) -> {
            if (brand != null) {
                SessionCache.setBrand(brand);
                // setupBrand runs once the brand CRM is known, found or not.
                new CrmRepository().fetchBrandCrm(brand.getId(), new BrandCrmHandler(this, brand));
            } else {
                showToast(getString(R.string.problemasInternet));
                // On failure the cached brand is used; if that is also null, setupBrand shows both
                // delivery and pick-up.
                runOnUiThread(() -> setupBrand(SessionCache.getBrand()));
            }
            return Unit.INSTANCE;
        });
    }

    /** Shows the ways of receiving that the brand offers, with its logo. */
    public final void setupBrand(Brand brand) {
        dismissLoading();
        // A null brand offers every option rather than none.
        boolean delivery = brand == null || brand.getHasDelivery();
        boolean drivethru = brand == null || brand.getHasDrivethru();
        findViewById(R.id.cepEditTextContainer).setVisibility(delivery ? View.VISIBLE : View.GONE);
        findMarketsButton.setVisibility(delivery ? View.VISIBLE : View.GONE);
        drivethruButton.setVisibility(drivethru ? View.VISIBLE : View.GONE);
        // The tag marks the field as set up, so a second setupBrand call does not add a second
        // mask listener.
        if (cepEditText.getTag() == null) {
            cepEditText.setTag(Boolean.TRUE);
            cepEditText.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", cepEditText,
                    (maskFilled, extractedValue, formattedValue) -> findMarketsButton.setEnabled(maskFilled)));
            String cep = ClientAddresss.getInstance().getCep();
            if (cep != null && cep.length() > 0) {
                // Set after the listener is attached, so the saved CEP gets formatted and the
                // button state follows it.
                cepEditText.setText(cep);
            }
        }
        if (brand != null && brand.getLogoUrl() != null) {
            Glide.with(this).load(brand.getLogoUrl()).placeholder(R.drawable.logo)
                    .into((ImageView) findViewById(R.id.logoImageView));
        }
    }

    private void searchByCep() {
        String typed = cepEditText.getText().toString();
        // A complete masked CEP ("01001-000") has 9 characters.
        if (typed.length() < 9) {
            showToast(getString(R.string.invalid_cep));
            return;
        }
        ClientAddresss address = ClientAddresss.getInstance();
        // A new CEP clears the stored neighbourhood, so a neighbourhoodId of 0 then means none and
        // later method requests send no neighbourhood.
        address.setCep(typed);
        address.setNeighborhood("");
        address.setNeighborhoodId(0);
        address.save();
        // No neighbourhood is passed, so an empty result can still lead to the neighbourhood list.
        loadMarketsByCep(typed, null);
    }

    private void loadPickupMarkets() {
        // Set before the request, so a store picked from the list goes through the pick-up branch
        // of selectMarket.
        deliveryType = DeliveryType.DRIVETHRU;
        showLoading();
        ApiHolder.getApi().fetchSimplifiedMarkets(AppConfigHolder.getInstance().config.brandId, new StoreListDialogHandler(this));
    }

    /**
     * Looks up the markets that deliver to the CEP (and neighbourhood, once one is picked). One
     * market is taken at once, several are offered in a list, none asks for the neighbourhood.
     */
    public final void loadMarketsByCep(String cep, Integer neighborhoodId) {
        deliveryType = DeliveryType.DELIVERY;
        String digits = cep != null ? ApiRequestKt.stripMask(cep) : null;
        showLoading();
        ApiHolder.getApi().fetchNearbyMarkets(digits, neighborhoodId, AppConfigHolder.getInstance().config.brandId, (markets, error) -> {
            // The result is moved to the UI thread because onMarketsLoaded dismisses and builds
            // dialogs and shows toasts.
            runOnUiThread(() -> onMarketsLoaded(markets, error, neighborhoodId));
            return Unit.INSTANCE;
        });
    }

    private void onMarketsLoaded(List<Market> markets, String error, Integer neighborhoodId) {
        dismissLoading();
        // A request error is reported even when a list came back with it.
        if (error != null) {
            showToast(getString(R.string.problemasInternet));
        } else if (markets != null && markets.size() == 1) {
            selectMarket(markets.get(0));
        } else if (markets != null && !markets.isEmpty()) {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Market market : markets) {
                Map<String, String> row = new HashMap<>();
                row.put("name", market.getName());
                // The subtitle is the market's pick-up address when it has one, otherwise its
                // description.
                row.put("address", market.getDrivethruAddress() != null
                        ? market.getDrivethruAddress().scheduleFormattedAddress() : market.getDescription());
                rows.add(row);
            }
            SimpleAdapter adapter = new SimpleAdapter(this, rows, R.layout.custom_hint_spinner_item_layout,
                    new String[]{"name", "address"}, new int[]{R.id.title, R.id.subtitle});
            // The dialog is built only while the activity is not finishing; otherwise the choice
            // is dropped without a message.
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Selecione um mercado para fazer seu pedido:");
                builder.setAdapter(adapter, new ListItemClickListener(new MarketSelectedHandler2(this), markets, 0));
                builder.setCancelable(true);
                builder.show();
            }
        } else {
            List<Neighborhood> neighborhoods = ClientAddresss.getInstance().getNeighborhoods();
            // The neighbourhood list is offered only once. When a neighbourhood was already sent
            // and still no market is found, the search ends with the no-market message instead of
            // asking again.
            if (neighborhoodId == null && !neighborhoods.isEmpty()) {
                ArrayAdapter<Neighborhood> adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, neighborhoods);
                if (!isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(R.string.bairros);
                    builder.setAdapter(adapter, new ListItemClickListener(new NeighborhoodSelectedHandler(this), neighborhoods, 2));
                    builder.setCancelable(true);
                    builder.show();
                }
            } else {
                showToast(getString(R.string.no_market_for_address));
            }
        }
    }

    /** A market was chosen, for delivery or for pick-up (after its full data was loaded). */
    public final void selectMarket(Market market) {
        // Pick-up skips the storing and restriction checks below and hands the market to
        // MarketSelectionHandler.
        if (deliveryType == DeliveryType.DRIVETHRU) {
            new MarketSelectionHandler(false, this).invoke(market, null);
            return;
        }
        // Stored before any dialog, so the later delivery-method request finds the market in
        // SessionCache.
        storeMarket(market);
        // The document restriction is checked first, so a market that sets both flags gets only
        // the document dialog here.
        if (market.getRestrictDeliveryMethodsByDocument()) {
            new DocumentTypeDialog(this, new DocumentTypeHandler(this, DeliveryType.DELIVERY)).show();
        } else if (market.getRestrictDeliveryMethodsByPersonType()) {
            showPersonTypeDialog(DeliveryType.DELIVERY);
        } else {
            // With no restriction, the buyer is treated as a private person and methods are
            // fetched with no document or person type.
            ShoppingCart.Companion.getInstance().companyBuyer = false;
            requestDelivery(DeliveryType.DELIVERY, null, null);
        }
    }

    private static void storeMarket(Market market) {
        SessionCache.market = market;
        try {
            // Persisted as JSON under CURRENT_MARKET_V7, in addition to the in-memory
            // SessionCache.
            CoreApplication.getDatabase().setString("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(market));
            if (market.getTimeZone() != null) {
                // Changes the default time zone for the whole process, so later date handling uses
                // the market's zone.
                TimeZone.setDefault(TimeZone.getTimeZone(market.getTimeZone()));
            }
        } catch (Exception ignored) {
            // the market stays chosen for this session even if it cannot be stored
        }
    }

    public final void showPersonTypeDialog(DeliveryType deliveryType) {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.person_type_ask_message);
        // The chosen person type also sets companyBuyer on the shared cart before the methods are
        // fetched.
        builder.setPositiveButton(R.string.juridical_person, new CallbackClickListener(() -> {
            ShoppingCart.Companion.getInstance().companyBuyer = true;
            requestDelivery(deliveryType, null, PersonType.JURIDICAL);
            return Unit.INSTANCE;
        }, 1));
        builder.setNegativeButton(R.string.physical_person, new CallbackClickListener(() -> {
            ShoppingCart.Companion.getInstance().companyBuyer = false;
            requestDelivery(deliveryType, null, PersonType.PHYSICAL);
            return Unit.INSTANCE;
        }, 2));
        builder.create().show();
    }

    /** Asks the chosen market for its delivery methods; document and person type may be null. */
    public final void requestDelivery(DeliveryType deliveryType, String document, PersonType personType) {
        fetchDeliveryMethods(deliveryType, document, personType);
    }

    /**
     * Loads the delivery methods of the chosen market for the delivery type (home delivery sends
     * the CEP and neighbourhood) and offers them in DeliveryMethodsSheet.
     */
    public final void fetchDeliveryMethods(DeliveryType deliveryType, String document, PersonType personType) {
        // Overwrites the field that selectMarket reads.
        this.deliveryType = deliveryType;
        Market market = SessionCache.getMarket();
        if (market == null) {
            showToast(getString(R.string.delivery_methods_error));
            return;
        }
        ClientAddresss address = ClientAddresss.getInstance();
        boolean home = deliveryType == DeliveryType.DELIVERY;
        // Only home delivery sends address data; pick-up sends a null CEP and a null
        // neighbourhood.
        String cep = home && address.getCep() != null ? ApiRequestKt.stripMask(address.getCep()) : null;
        // Zero stands for no neighbourhood, as set by searchByCep, and is sent as null.
        Integer neighborhoodId = home && address.getNeighborhoodId() != 0 ? address.getNeighborhoodId() : null;
        // A market without an id is sent as "0".
        String marketId = market.getId() != null ? market.getId() : "0";
        showLoading();
        ApiHolder.getApi().fetchDeliveryMethods(marketId, deliveryType, neighborhoodId, cep,
                personType != null ? personType.getStringValue() : null, document, (methods, error) -> {
                    runOnUiThread(() -> onDeliveryMethodsLoaded(methods, error, marketId));
                    return Unit.INSTANCE;
                });
    }

    private void onDeliveryMethodsLoaded(List<DeliveryMethod> methods, String error, String marketId) {
        dismissLoading();
        // A request that returns no methods at all is treated the same as a failed request.
        if (error != null || methods == null || methods.isEmpty()) {
            showToast(getString(R.string.delivery_methods_error));
            return;
        }
        Brand brand = SessionCache.getBrand();
        // The sheet is skipped only when there is exactly one method and the brand asks for it;
        // two methods always open the sheet.
        if (methods.size() == 1 && brand != null && brand.getShouldSkipDeliveryMethodsModal()) {
            DeliveryMethod method = methods.get(0);
            CurrentOrder.Companion.getInstance().setDeliveryMethod(method);
            // getNeedsFullAdress decides whether street and number are asked for before the
            // products open.
            if (method.getNeedsFullAdress()) {
                showAddressDialog();
            } else {
                openProducts(this);
            }
            return;
        }
        if (!isFinishing()) {
            // The market id is passed along with the list, and choosing a method goes through
            // DeliveryMethodSelector.
            DeliveryMethodsSheet sheet = new DeliveryMethodsSheet(methods, marketId, new DeliveryMethodSelector(this));
            sheet.show(getSupportFragmentManager(), "DeliveryMethodsSheet");
        }
    }

    /**
     * Asks for the street and number the chosen method needs, then the fee for that address.
     * Dismissing it with no number asks again (DialogDismissListener).
     */
    public final void showAddressDialog() {
        if (isFinishing()) {
            return;
        }
        ClientAddresss address = ClientAddresss.getInstance();
        EditText streetInput = new EditText(this);
        streetInput.setHint(R.string.street_hint);
        // A saved street is filled in and locked when getCanEditStreet is false; with no saved
        // street the field stays editable.
        if (address.getStreet() != null && address.getStreet().length() > 0) {
            streetInput.setText(address.getStreet());
            streetInput.setEnabled(address.getCanEditStreet());
        }
        EditText numberInput = new EditText(this);
        numberInput.setHint(R.string.number_hint);
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(streetInput);
        container.addView(numberInput);
        // 16 dp in pixels, for example 48 px on the sides and 24 px on top at density 3.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding / 2, padding, 0);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.address_dialog_title);
        builder.setMessage(R.string.address_dialog_message);
        builder.setView(container);
        // Continue passes the raw text on; trimming and the empty-number check happen in
        // requestDeliveryFee.
        builder.setPositiveButton(R.string.continue_label, (dialog, which) ->
                requestDeliveryFee(streetInput.getText().toString(), numberInput.getText().toString()));
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogDismissListener(this));
        dialog.show();
    }

    private void requestDeliveryFee(String street, String number) {
        ClientAddresss address = ClientAddresss.getInstance();
        // Street and number are saved before the check below, so what was typed survives a
        // rejected attempt.
        address.setStreet(street);
        address.setNumber(number.trim());
        address.save();
        Market market = SessionCache.getMarket();
        // An empty number or no chosen market sends no fee request and shows no loading dialog.
        if (number.trim().isEmpty() || market == null) {
            return;
        }
        DeliveryMethod method = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // Zero is sent when no delivery method was set on the current order.
        int methodId = method != null ? method.getId() : 0;
        String cep = address.getCep() != null ? ApiRequestKt.stripMask(address.getCep()) : null;
        showLoading();
        // The neighbourhood id is sent as stored, 0 included, whereas fetchDeliveryMethods turns 0
        // into null.
        ApiHolder.getApi().fetchDeliveryFee(street, number.trim(), address.getNeighborhoodId(), cep,
                market.getId() != null ? market.getId() : "0", methodId, new DeliveryFeeEstimateHandler(market, this));
    }

    /** The market is chosen and stored: on to its products. */
    public static void finishSelection(AddressActivity activity) {
        openProducts(activity);
    }

    /**
     * Opens the products of the chosen market as the new task root. A different market than the
     * one chosen before starts with an empty cart.
     */
    public static void openProducts(AddressActivity activity) {
        Market market = SessionCache.getMarket();
        String marketId = market != null ? market.getId() : null;
        // Only a change away from an earlier market empties the cart and the mix cache. If the
        // screen opened with market 12, choosing 15 clears them, while choosing 12 again or having
        // had no market before keeps them.
        if (activity.previousMarketId != null && !activity.previousMarketId.equals(marketId)) {
            ShoppingCart.Companion.getInstance().clear();
            MixRepository.INSTANCE.clearCache();
        }
        Intent intent = new Intent(activity, ProductsActivity.class);
        // CLEAR_TASK together with NEW_TASK removes this screen and everything below it, so going
        // back from the products screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private void showLoading() {
        if (isFinishing()) {
            return;
        }
        LoadingDialog loading = new LoadingDialog(this, null);
        loading.setCancelable(false);
        // Kept in DialogHolder so that dismissLoading, and other screens that use DialogHolder,
        // can close it; each call replaces the stored reference.
        DialogHolder.dialog = loading;
        loading.show();
    }

    private void dismissLoading() {
        Dialog dialog = DialogHolder.dialog;
        // Does nothing when no loading dialog is stored or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showToast(String message) {
        // Posted to the UI thread because it is also called from request callbacks.
        runOnUiThread(() -> {
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                // The previous shared toast is cancelled, so each new message replaces the last
                // one instead of queueing behind it.
                previous.cancel();
            }
            Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            toast.show();
        });
    }
}
