/*
 * Runs a product search screen where typed text, voice input or a barcode scan leads to search.
 * search logs the query to three analytics services, then asks the marketplace API for one page of
 * mixes and appends the results to the mixes list that the grid adapter reads directly. Each
 * request shows the spinner through toggleLoading, and the response callback hides it again,
 * refreshes the grid and shows the suggestion panel when nothing was found. The current market
 * comes from SessionCache, or else from JSON stored in preferences; it decides whether the scanner
 * button shows and which market is sent with searches and suggestions.
 */
package com.caltanor.core.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LayoutMode;
import app.adapters.MixAdapter;
import app.cart.ShoppingCart;
import app.core.CoreApplication;
import app.format.CurrencyFormatter;
import app.handlers.ButtonDragListener;
import app.handlers.ProductRemoveHandler;
import app.handlers.ProductMixOpener;
import app.handlers.ProductSelectedHandler;
import app.handlers.ProductsPaginationListener;
import app.handlers.SearchQueryHandler;
import app.handlers.VoiceSearchListener;
import app.http.TextWatcherAdapter;
import app.impulse.EmptySearchEvent;
import app.impulse.PreferencesStore;
import app.impulse.SearchEventSender;
import app.impulse.SessionCache;
import app.api.ApiHolder;
import rc.MarketplaceApi;
import app.util.ProductsSearchBinding;

import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.views.SpinnerView;

import crm.Analytics;
import crm.ToastHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import caltanor.fgl.com.supremo.R;

/**
 * Handlers built in onCreate (pagination, text, voice, product actions) get this activity as a
 * parameter, so its fields and methods are public so they can reach the shared search state.
 */
public final class ProductsSearchActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Null until onCreate builds it, and every access below throws an uninitialized-property
     * exception if it is still null, so no method that touches views may run before onCreate.
     */
    public ProductsSearchBinding binding;
    /**
     * Request code passed with the RECORD_AUDIO permission request; the camera request uses 99 and
     * the scanner launch uses 1.
     */
    public final int audioPermissionRequestCode = 111;

    /**
     * At most one recognizer is held at a time: startRecordingAudio destroys the previous one
     * before creating another, and onDestroy releases it.
     */
    public SpeechRecognizer speechRecognizer;
    /**
     * Read by startRecordingAudio to decide between stopping and starting; this class never sets
     * it.
     */
    public boolean listening;

    /**
     * The same list instance is handed to MixAdapter in onCreate, so search only appends to it and
     * calls notifyDataSetChanged. Nothing here clears it, so a new query must start from a cleared
     * list.
     */
    public final List<Mix> mixes = new ArrayList<>();
    /**
     * Starts at 1; search takes its page as a parameter and does not read or change this field.
     */
    public int page = 1;

    /**
     * Cleared when a search response arrives or when search gets an empty query; this class never
     * sets it to true.
     */
    public boolean searching;

    /**
     * Set from the scanner's result extra, and it takes priority over the typed text when a
     * suggestion is sent. It is cleared after a suggestion succeeds or when a search ends with no
     * results.
     */
    public String failedBarcode;

    public final void openBarcodeScanner(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // A result of 0 means the camera permission is granted, so the scanner opens at once with
        // request code 1; its result comes back through onActivityResult.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            startActivityForResult(new Intent(getApplicationContext(), BarScannerActivity.class), 1);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "activity");
            // The check is repeated before requesting, so the permission dialog is only asked for
            // when the permission is still missing. The scanner is not opened here, so the user
            // has to tap again once permission is granted.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 99);
            }
        }
    }

    public final void openCart(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        startActivity(ShoppingCart.editingOrder == null ? new Intent(this, CartActivity.class) : new Intent(this, OrderEditingCheckoutActivity.class));
    }

    /**
     * Sends the typed term or the failed barcode through the API's signOut call, together with the
     * current market id, and thanks the user when the callback runs.
     */
    public final void sendSuggestion(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ProductsSearchBinding localBinding = binding;
        if (localBinding == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        String searchTerm = ((EditText) localBinding.searchEditText).getText().toString();
        // Guard: the typed text must be at least 4 characters unless a barcode failed. For
        // example, "tea" (3) is ignored, "milk" (4) is sent, and any failed barcode is sent even
        // with an empty box.
        if (searchTerm.length() > 3 || failedBarcode != null) {
            String currentId;
            Market cachedMarket;
            // Current market: cached value, else parsed from the stored preferences
            if (SessionCache.market != null) {
                cachedMarket = SessionCache.market;
            } else {
                // Reads the market JSON stored under CURRENT_MARKET_V7 and caches the parsed
                // Market in SessionCache. An empty string means no market, and any parse or read
                // exception leaves the cache null, so the result is null instead of a crash.
                try {
                    CoreApplication ctx2 = CoreApplication.INSTANCE;
                    PreferencesStore prefs2 = CoreApplication.getDatabase();
                    Market market;
                    if ((prefs2.getString("CURRENT_MARKET_V7").length() == 0))
                        market = null;
                    else {
                        Market.Companion ca2 = Market.Companion;
                        String jsonStr2 = prefs2.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(ca2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonStr2, "jp");
                        market = new com.google.gson.GsonBuilder().create().fromJson(jsonStr2, Market.class);
                        SessionCache.market = market;
                    }
                } catch (Exception e) {
                    SessionCache.market = null;
                }
                Market tempMarket = SessionCache.market;
                cachedMarket = tempMarket;
            }

            // With no market the id falls back to "", so the API call below always gets a non-null
            // id.
            if (cachedMarket != null) {
                currentId = cachedMarket.getId();
            } else {
                currentId = null;
            }
            if (currentId == null) {
                currentId = "";
            }
            // A failed barcode wins over the search box text. For example, with failedBarcode
            // "789" and text "rice", "789" is sent.
            String term = failedBarcode != null ? failedBarcode : searchTerm;
            if (term == null) {
                term = "";
            }

            ApiHolder.INSTANCE.getApi().signOut(currentId, term, new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    // The barcode is cleared only when the callback runs, so it can still be
                    // resent until the call completes.
                    failedBarcode = null;
                    ProductsSearchBinding localBinding2 = binding;
                    if (localBinding2 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    ((EditText) localBinding2.searchEditText).setText("");
                    Context ctx = ProductsSearchActivity.this;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "context");
                    // ToastHolder keeps a single shared toast: the previous one is cancelled
                    // before the new one is shown, so messages do not queue up.
                    Toast t4 = ToastHolder.toast;
                    if (t4 != null) t4.cancel();
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(ctx, ctx.getString(R.string.thanks_for_suggestion), 1);
                    Toast t5 = ToastHolder.toast;
                    if (t5 != null) t5.show();
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    public final void startRecordingAudio(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The same button toggles: while listening it only stops the recognizer, and stopping does
        // not destroy it.
        if (listening) {
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
            }
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            // The runtime request is made only on API 23 and later. Below that, permissions are
            // granted at install, so this branch is not expected there.
            if (Build.VERSION.SDK_INT >= 23) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, audioPermissionRequestCode);
            }
        } else {
            // Destroying the old recognizer before creating a new one keeps the one-instance rule
            // held by the speechRecognizer field.
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            Intent speechToText = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            speechToText.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // Recognition uses the device's default locale, with the free-form language model set
            // on the line above.
            speechToText.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
            // A very large minimum input length in milliseconds is requested from the recognizer;
            // how it is honoured depends on the recognition service.
            speechToText.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 9999999999L);
            if (speechRecognizer != null) {
                // Results and state changes go to VoiceSearchListener, which gets this activity.
                speechRecognizer.setRecognitionListener(new VoiceSearchListener(this));
            }
            if (speechRecognizer != null) {
                speechRecognizer.startListening(speechToText);
            }
        }
    }

    /**
     * Fetches one page of mixes for query and appends them to mixes. The spinner is shown at entry
     * and hidden again in the API callback, or right away when the query is empty.
     */
    public final void search(String query, int page) {
        // Flips the spinner on, assuming it was hidden; every path below calls toggleLoading once
        // more so the spinner ends hidden again.
        toggleLoading();

        // An empty query sends no analytics and makes no API call; it goes to the else branch.
        if (query.length() > 0) {
            // Logged as 1 for every search, before any results are known, so the success flag does
            // not reflect whether the search found anything.
            Integer success = 1;

            Analytics crm = Analytics.INSTANCE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "activity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "searchText");
            String currentName;
            Market cachedMarket;
            // Same market lookup as in sendSuggestion: the cached value, otherwise the JSON in
            // preferences, otherwise null.
            if (SessionCache.market != null) {
                cachedMarket = SessionCache.market;
            } else {
                try {
                    CoreApplication ctx2 = CoreApplication.INSTANCE;
                    PreferencesStore prefs2 = CoreApplication.getDatabase();
                    Market market;
                    if ((prefs2.getString("CURRENT_MARKET_V7").length() == 0))
                        market = null;
                    else {
                        Market.Companion ca2 = Market.Companion;
                        String jsonStr2 = prefs2.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(ca2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonStr2, "jp");
                        market = new com.google.gson.GsonBuilder().create().fromJson(jsonStr2, Market.class);
                        SessionCache.market = market;
                    }
                } catch (Exception e) {
                    SessionCache.market = null;
                }
                Market tempMarket = SessionCache.market;
                cachedMarket = tempMarket;
            }

            if (cachedMarket != null) {
                currentName = cachedMarket.getName();
            } else {
                currentName = null;
            }
            // Without a market the analytics events carry an empty "Mercado" value and are still
            // sent.
            if (currentName == null) {
                currentName = "";
            }
            // The three maps hold the same values under each service's own key names: plain names
            // for the first event, fb_ keys for Facebook and af_ keys for AppsFlyer.
            Map<String, Object> fbParams = kotlin.collections.MapsKt.mapOf(
                    new kotlin.Pair<>("Mercado", currentName),
                    new kotlin.Pair<>("Plataforma", "android"),
                    new kotlin.Pair<>("fb_search_string", query),
                    new kotlin.Pair<>("fb_success", success));
            Map<String, Object> searchParams = kotlin.collections.MapsKt.mapOf(
                    new kotlin.Pair<>("Mercado", currentName),
                    new kotlin.Pair<>("Plataforma", "android"),
                    new kotlin.Pair<>("search_term", query),
                    new kotlin.Pair<>("success", success));
            Map<String, Object> afParams = kotlin.collections.MapsKt.mapOf(
                    new kotlin.Pair<>("Mercado", currentName),
                    new kotlin.Pair<>("Plataforma", "android"),
                    new kotlin.Pair<>("af_search_string", query),
                    new kotlin.Pair<>("af_success", success));
            crm.logEvent("search", searchParams);
            crm.logFacebookEvent(this, "fb_mobile_search", null, fbParams);
            crm.logAppsFlyerEvent(this, "af_search", afParams);

            MarketplaceApi api = ApiHolder.INSTANCE.getApi();
            // Search in the market of the order being edited, else in the current market
            Order editingOrder = ShoppingCart.editingOrder;
            String brandId;
            if (editingOrder == null) {
                Market cachedMarketInner;
                if (SessionCache.market != null) {
                    cachedMarketInner = SessionCache.market;
                } else {
                    try {
                        CoreApplication ctx2 = CoreApplication.INSTANCE;
                        PreferencesStore prefs2 = CoreApplication.getDatabase();
                        Market market;
                        if ((prefs2.getString("CURRENT_MARKET_V7").length() == 0))
                            market = null;
                        else {
                            Market.Companion ca2 = Market.Companion;
                            String jsonStr2 = prefs2.getString("CURRENT_MARKET_V7");
                            Objects.requireNonNull(ca2);
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonStr2, "jp");
                            market = new com.google.gson.GsonBuilder().create().fromJson(jsonStr2, Market.class);
                            SessionCache.market = market;
                        }
                    } catch (Exception e) {
                        SessionCache.market = null;
                    }
                    Market tempMarket = SessionCache.market;
                    cachedMarketInner = tempMarket;
                }
                String id = null;
                if (cachedMarketInner != null) {
                    id = cachedMarketInner.getId();
                }
                brandId = id;
            } else {
                // The order's numeric market id becomes its decimal string. For example, marketId
                // 42 gives "42".
                brandId = Integer.valueOf(editingOrder.getMarketId()).toString();
            }
            // No editing order and no market gives an empty brand id; the request is still sent.
            if (brandId == null) {
                brandId = "";
            }

            api.fetchMixesByBrand(brandId, query, page, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object mixesObj, Object errorObj) {
                    List mixes2 = (List) mixesObj;
                    String error = (String) errorObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mixes2, "mixes");
                    // Second toggle, which hides the spinner started at the top of search and
                    // shows the grid.
                    toggleLoading();
                    searching = false;

                    if (error == null) {
                        // page here is the method parameter the callback captured, so the empty
                        // and found events are sent only for the first page of a query, not for
                        // later pages loaded by scrolling.
                        if (page == 1) {
                            if (mixes2.isEmpty()) {
                                String query2 = query;
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query2, "query");
                                EmptySearchEvent empty = new EmptySearchEvent(query2);
                                // Both search events are built every time but run only when the
                                // session has the CRM module enabled.
                                if (SessionCache.hasModule(Module.CRM)) empty.invoke();
                            } else {
                                String query3 = query;
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query3, "query");
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mixes2, "mixes");
                                SearchEventSender se = new SearchEventSender(mixes2, query3);
                                if (SessionCache.hasModule(Module.CRM)) se.invoke();
                            }
                        }
                        // New results are added after the ones already shown, which is how later
                        // pages extend the grid.
                        mixes.addAll(mixes2);
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ProductsSearchActivity.this, "context");
                        Toast lastToast = ToastHolder.toast;
                        if (lastToast != null)
                            lastToast.cancel();
                        ToastHolder.toast = null;
                        // A failed request leaves mixes as it was and shows a long-duration error
                        // toast through the shared ToastHolder.
                        Toast nt = Toast.makeText(ProductsSearchActivity.this, "Ocorreu um erro ao pesquisar os produtos. Por favor reinicie o aplicativo e tente novamente", 1);
                        ToastHolder.toast = nt;
                        if (nt != null)
                            nt.show();
                    }

                    ProductsSearchBinding localBinding3 = binding;
                    if (localBinding3 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    // The adapter is refreshed on both success and error, because it reads mixes
                    // directly.
                    RecyclerView.Adapter adapter = ((RecyclerView) localBinding3.productsRecyclerView).getAdapter();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();

                    // Checks the whole accumulated list, not just this page. If page 1 came back
                    // empty, or an error hit a list that was already empty, the grid is hidden,
                    // the suggestion panel is shown and any failed barcode is dropped.
                    if (mixes.isEmpty()) {
                        ProductsSearchBinding localBinding2 = binding;
                        if (localBinding2 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        ((RecyclerView) localBinding2.productsRecyclerView).setVisibility(8);
                        ProductsSearchBinding localBinding5 = binding;
                        if (localBinding5 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        ((ConstraintLayout) localBinding5.suggestionContainer).setVisibility(0);
                        failedBarcode = null;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        } else {
            // Empty query: the spinner shown at entry is toggled off right away and the grid is
            // redrawn with whatever mixes already holds.
            searching = false;
            toggleLoading();
            ProductsSearchBinding localBinding4 = binding;
            if (localBinding4 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            RecyclerView.Adapter adapter = ((RecyclerView) localBinding4.productsRecyclerView).getAdapter();
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the cart total, formatted as currency, on the cart button, then redraws every grid
     * row. Called from onResume and after each addition to the cart.
     */
    public final void updateCartButton() {
        ProductsSearchBinding localBinding = binding;
        if (localBinding == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        double totalPrice = ShoppingCart.Companion.getInstance().getTotalPrice();
        String formatted = CurrencyFormatter.format(Double.valueOf(totalPrice));
        ((Button) localBinding.cartButton).setText(formatted);

        ProductsSearchBinding localBinding2 = binding;
        if (localBinding2 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        RecyclerView.Adapter adapter = ((RecyclerView) localBinding2.productsRecyclerView).getAdapter();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root must be a ConstraintLayout, because the cast when
        // the binding is built depends on it.
        View decorView = getLayoutInflater().inflate(R.layout.products_search_activity, null, false);
        // id always holds the view currently being looked up, so if a lookup returns null the
        // exception at the end names the first missing view.
        int id = R.id.activityIndicator;
        SpinnerView activityIndicator = (SpinnerView) androidx.viewbinding.ViewBindings.findChildViewById(decorView, R.id.activityIndicator);
        if (activityIndicator != null) {
            id = R.id.cartButton;
            Button cartButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(decorView, R.id.cartButton);
            if (cartButton != null) {
                id = R.id.productsRecyclerView;
                RecyclerView productsRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(decorView, R.id.productsRecyclerView);
                if (productsRecyclerView != null) {
                    id = R.id.scannerButton;
                    Button scannerButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(decorView, R.id.scannerButton);
                    if (scannerButton != null) {
                        id = R.id.searchCardView;
                        CardView searchCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(decorView, R.id.searchCardView);
                        if (searchCardView != null) {
                            id = R.id.searchEditText;
                            EditText searchEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(decorView, R.id.searchEditText);
                            if (searchEditText != null) {
                                id = R.id.suggestionContainer;
                                ConstraintLayout suggestionContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(decorView, R.id.suggestionContainer);
                                if (suggestionContainer != null) {
                                    id = R.id.suggestionLabel;
                                    TextView suggestionLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(decorView, R.id.suggestionLabel);
                                    if (suggestionLabel != null) {
                                        id = R.id.voiceSearchButton;
                                        Button voiceSearchButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(decorView, R.id.voiceSearchButton);
                                        if (voiceSearchButton != null) {
                                            // The binding is created only after all nine views
                                            // were found. The early return below skips the
                                            // exception.
                                            binding = new ProductsSearchBinding((ConstraintLayout) decorView, activityIndicator, cartButton, productsRecyclerView, scannerButton, searchCardView, searchEditText, suggestionContainer, suggestionLabel, voiceSearchButton);
                                            setContentView(binding.getRoot());

                                            Market cachedMarket;
                                            if (SessionCache.market != null) {
                                                cachedMarket = SessionCache.market;
                                            } else {
                                                try {
                                                    CoreApplication ctx2 = CoreApplication.INSTANCE;
                                                    PreferencesStore prefs2 = CoreApplication.getDatabase();
                                                    Market market;
                                                    if ((prefs2.getString("CURRENT_MARKET_V7").length() == 0))
                                                        market = null;
                                                    else {
                                                        Market.Companion ca2 = Market.Companion;
                                                        String jsonStr2 = prefs2.getString("CURRENT_MARKET_V7");
                                                        Objects.requireNonNull(ca2);
                                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonStr2, "jp");
                                                        market = new com.google.gson.GsonBuilder().create().fromJson(jsonStr2, Market.class);
                                                        SessionCache.market = market;
                                                    }
                                                } catch (Exception e) {
                                                    SessionCache.market = null;
                                                }
                                                Market tempMarket = SessionCache.market;
                                                cachedMarket = tempMarket;
                                            }

                                            // The scanner button is hidden only when a market is
                                            // known and says not to show the scanner; with no
                                            // market it stays visible.
                                            if (cachedMarket != null && !cachedMarket.getShouldShowBarcodeScanner()) {
                                                ProductsSearchBinding localBinding = binding;
                                                if (localBinding == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                ((Button) localBinding.scannerButton).setVisibility(8);
                                            }

                                            Category category = Category.Companion.getDefault();

                                            ProductsSearchBinding localBinding10 = binding;
                                            if (localBinding10 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                            ((RecyclerView) localBinding10.productsRecyclerView).setItemAnimator(null);

                                            ProductsSearchBinding localBinding9 = binding;
                                            if (localBinding9 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                            ((RecyclerView) localBinding9.productsRecyclerView).setLayoutManager(new GridLayoutManager(this, 3));

                                            ProductsSearchBinding localBinding8 = binding;
                                            if (localBinding8 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                            ((RecyclerView) localBinding8.productsRecyclerView).setAdapter(new MixAdapter(mixes, LayoutMode.GRID, category, new ProductMixOpener(this), new ProductSelectedHandler(this), new ProductRemoveHandler(this), false, 64));

                                            ProductsSearchBinding localBinding7 = binding;
                                            if (localBinding7 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                            RecyclerView rv = (RecyclerView) localBinding7.productsRecyclerView;
                                            // The scroll listener gets the grid's layout manager,
                                            // which was set just above, so it must be added after
                                            // setLayoutManager.
                                            rv.addOnScrollListener(new ProductsPaginationListener(this, rv.getLayoutManager()));

                                            ProductsSearchBinding localBinding6 = binding;
                                            if (localBinding6 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                            EditText searchEt = (EditText) localBinding6.searchEditText;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchEt, "binding.searchEditText");
                                            SearchQueryHandler queryHandler = new SearchQueryHandler(this);
                                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchEt, "<this>");
                                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryHandler, "afterTextChanged");
                                            // Every text change is passed to SearchQueryHandler
                                            // through TextWatcherAdapter's after-text-changed
                                            // callback.
                                            searchEt.addTextChangedListener(new TextWatcherAdapter(queryHandler));

                                            ProductsSearchBinding localBinding11 = binding;
                                            if (localBinding11 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((Button) localBinding11.cartButton).setOnDragListener(new ButtonDragListener(this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the view lookups above fails, and the message gives that view's
        // resource name.
        String resourceName = decorView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Adds one unit of the product to the shared cart with SEARCHING as the item's origin. The
     * callback then redraws the grid and updates the cart button's total.
     */
    public final void addToCart(Product product) {
        ShoppingCart.Companion.getInstance().addProduct(product, this, OrderItemOrigin.SEARCHING, 1, null, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                ProductsSearchBinding localBinding3 = binding;
                if (localBinding3 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                RecyclerView.Adapter adapter = ((RecyclerView) localBinding3.productsRecyclerView).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                updateCartButton();
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * Toggles on the spinner's current visibility (0 is VISIBLE, 8 is GONE). A visible spinner is
     * hidden and the grid is shown; otherwise only the spinner is shown and the grid keeps its
     * state. The suggestion panel is hidden in both cases.
     */
    public final void toggleLoading() {
        ProductsSearchBinding localBinding3 = binding;
        if (localBinding3 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((ConstraintLayout) localBinding3.suggestionContainer).setVisibility(8);
        ProductsSearchBinding localBinding = binding;
        if (localBinding == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        if (((SpinnerView) localBinding.activityIndicator).getVisibility() == 0) {
            ProductsSearchBinding localBinding2 = binding;
            if (localBinding2 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((RecyclerView) localBinding2.productsRecyclerView).setVisibility(0);
            ProductsSearchBinding localBinding4 = binding;
            if (localBinding4 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((SpinnerView) localBinding4.activityIndicator).setVisibility(8);
            return;
        }
        ProductsSearchBinding localBinding5 = binding;
        if (localBinding5 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((SpinnerView) localBinding5.activityIndicator).setVisibility(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither requestCode nor resultCode is checked, so every activity result hides the grid,
        // shows the suggestion panel and overwrites failedBarcode.
        super.onActivityResult(requestCode, resultCode, data);
        ProductsSearchBinding localBinding = binding;
        Object barcode = null;
        if (localBinding == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((RecyclerView) localBinding.productsRecyclerView).setVisibility(8);
        ProductsSearchBinding localBinding2 = binding;
        if (localBinding2 == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((ConstraintLayout) localBinding2.suggestionContainer).setVisibility(0);
        // A missing intent or extra leaves barcode null, which clears any earlier failed barcode.
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                barcode = extras.get("failed_barcode");
            }
        }
        failedBarcode = (String) barcode;
    }

    @Override
    public void onResume() {
        // The cart may have changed on another screen, so the total is refreshed every time this
        // screen comes back.
        super.onResume();
        updateCartButton();
        // Reports this screen to analytics on every resume, not just the first.
        Analytics.INSTANCE.trackScreen("tela_pesquisa", this);
    }

    @Override
    public void onDestroy() {
        // The recognizer is released and the field set to null before the activity goes away.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        super.onDestroy();
    }
}
