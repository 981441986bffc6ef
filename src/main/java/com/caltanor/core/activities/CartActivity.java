package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;
import com.github.kittinunf.fuel.core.Method;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CartProductAdapter;
import app.api.ApiHolder;
import app.cart.ProductDescriptionComparator;
import app.cart.ShoppingCart;
import app.checkout.LoadingDialog;
import app.core.CoreApplication;
import app.dialogs.DialogHolder;
import app.format.CurrencyFormatter;
import app.handlers.CancelDialogListener;
import app.handlers.CartRecommendationHandler;
import app.handlers.CartRefreshTask;
import app.handlers.DialogClickListener;
import app.handlers.LayoutChangeCaretListener;
import app.handlers.ListDialogClickListener;
import app.handlers.RecommendationDialogShower;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import app.impulse.ImpulseParamsBuilder;
import app.impulse.ImpulseWidgetsLoader;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import caltanor.fgl.com.supremo.databinding.CartActivityBinding;
import crm.AdultProductFilter;
import crm.ToastHolder;
import crm.UiThreadRunner;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import screens.CartListener;

/**
 * The cart: its items (CartProductAdapter; a changed row is redrawn by CartRefreshTask), the total
 * on the button that goes on, and saving the cart as a list (the user's lists, then
 * ListDialogClickListener or a new list through DialogClickListener). Going on checks the cart with
 * POST orders/check (UiThreadRunner, AdultProductFilter drops restricted products of a minor), then
 * offers recommended products once (CartRecommendationHandler / RecommendationDialogShower), then
 * opens the slot choice for a scheduled delivery or the buyer's details.
 */
public final class CartActivity extends AppCompatActivity implements CartListener {
    public static final int DEFAULT_STATE = 0;
    public CartActivityBinding binding;
    /** The amount field last focused; LayoutChangeCaretListener keeps its caret at the end. */
    public EditText commentEditText;
    public PreferencesStore preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = CoreApplication.getDatabase();
        binding = CartActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().addOnLayoutChangeListener(new LayoutChangeCaretListener(this));

        RecyclerView itemsRecyclerView = binding.itemsRecyclerView;
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsRecyclerView.setAdapter(new CartProductAdapter(
                product -> {
                    // Only rows with required preferences forward their title: choose them again.
                    int position = positionOf(product);
                    ShoppingCart.Companion.getInstance().showPreferencesDialog(this, product, () -> {
                        new CartRefreshTask(this, product, position).run();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                product -> {
                    int position = positionOf(product);
                    ShoppingCart.Companion.getInstance().addProduct(product, this, null, 1, null, null, () -> {
                        new CartRefreshTask(this, product, position).run();
                        refreshTotals();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                product -> {
                    int position = positionOf(product);
                    ShoppingCart.Companion.getInstance().decreaseAmount(product, 1);
                    new CartRefreshTask(this, product, position).run();
                    refreshTotals();
                    return Unit.INSTANCE;
                },
                editText -> {
                    commentEditText = editText;
                    return Unit.INSTANCE;
                },
                (product, position, editText) -> {
                    onAmountTyped(product, editText);
                    return Unit.INSTANCE;
                },
                product -> {
                    showPreferenceNoteDialog(product);
                    return Unit.INSTANCE;
                }));

        binding.totalButton.setOnClickListener(view -> checkCart());
        binding.saveListButton.setOnClickListener(view -> showProductListsDialog());
        refreshCart();
        refreshTotals();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Products may have been added on other screens meanwhile.
        refreshCart();
        refreshTotals();
    }

    @Override
    public void onCartChanged() {
        refreshCart();
        refreshTotals();
    }

    public final void refreshCart() {
        RecyclerView.Adapter adapter = binding.itemsRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        boolean empty = ShoppingCart.Companion.getInstance().getItemCount() == 0;
        binding.emptyCartLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.itemsRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public final void refreshTotals() {
        double subtotal = ShoppingCart.Companion.getInstance().getTotalPrice();
        String total = CurrencyFormatter.format(Double.valueOf(subtotal));
        binding.totalButton.setText(total);
        binding.totalButton.setContentDescription(getString(R.string.acessibilidadeCarrinhoTotal, total));
        binding.orderTotalText.setText(total);
        DeliveryMethod deliveryMethod = CurrentOrder.getInstance().getDeliveryMethod();
        Double tax = deliveryMethod != null ? deliveryMethod.getTax() : null;
        binding.cartTotalText.setText(CurrencyFormatter.format(Double.valueOf(subtotal + (tax != null ? tax : 0.0))));
    }

    /** The row of a product: the adapter lists the cart sorted by description. */
    public final int positionOf(Product product) {
        List<Pair<Product, Integer>> entries = CollectionsKt.sortedWith(
                CollectionsKt.toList(ShoppingCart.Companion.getInstance().cartItems.values()), new ProductDescriptionComparator<>());
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getFirst().getId() == product.getId()) {
                return i;
            }
        }
        return 0;
    }

    // The amount typed in a row. Rebinding a row also sets its text, so only the focused field counts.
    private void onAmountTyped(Product product, EditText editText) {
        if (!editText.hasFocus()) {
            return;
        }
        int amount;
        try {
            amount = Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (amount == ShoppingCart.Companion.getInstance().getAmount(product)) {
            return;
        }
        ShoppingCart.Companion.getInstance().setProductAmount(product, amount, true, this, null, () -> {
            refreshTotals();
            binding.emptyCartLayout.setVisibility(ShoppingCart.Companion.getInstance().getItemCount() == 0 ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
    }

    // A free note for the product; ListDialogClickListener stores it as the item's preference.
    private void showPreferenceNoteDialog(Product product) {
        if (isFinishing()) {
            return;
        }
        EditText input = new EditText(this);
        input.setHint(R.string.addPrefText);
        input.setText(ShoppingCart.Companion.getInstance().getPreference(product));
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.addPref);
        builder.setView(input);
        builder.setPositiveButton(R.string.ok, new ListDialogClickListener(input, product));
        builder.setNegativeButton(R.string.cancelar, null);
        builder.setOnDismissListener(dialog -> new CartRefreshTask(this, product, positionOf(product)).run());
        builder.show();
    }

    private String marketId() {
        Market market = SessionCache.getMarket();
        String id = market != null ? market.getId() : null;
        return id != null ? id : "";
    }

    private void showToast(String message) {
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }

    private void dismissLoading() {
        LoadingDialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Lists belong to the phone number the user signed in with. */
    public final void showProductListsDialog() {
        if (!preferences.getBoolean("LOGGED_V3")) {
            showToast(getString(R.string.login_required_for_lists));
            return;
        }
        String phoneNumber = ApiRequestKt.stripMask(preferences.getString("MAIN_PHONE_NUMBER"));
        ApiHolder.getApi().fetchProductLists(marketId(), phoneNumber, (lists, error) -> {
            if (isFinishing()) {
                return Unit.INSTANCE;
            }
            if (error != null || lists == null) {
                showToast("Ocorreram erros ao carregar suas listas.");
                return Unit.INSTANCE;
            }
            List<String> names = new ArrayList<>();
            for (ProductList list : lists) {
                names.add(list.getName());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.listas);
            builder.setAdapter(new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, names),
                    new ListDialogClickListener(new ArrayList<>(lists), this));
            builder.setPositiveButton(R.string.create_list, new DialogClickListener(this));
            builder.setNegativeButton(R.string.cancelar, CancelDialogListener.cancelListener);
            builder.show();
            return Unit.INSTANCE;
        });
    }

    /** The button with the total: checks the cart before going on. */
    public final void checkCart() {
        if (ShoppingCart.Companion.getInstance().getItemCount() == 0) {
            return;
        }
        LoadingDialog loading = new LoadingDialog(this, null);
        DialogHolder.dialog = loading;
        loading.setCancelable(false);
        if (!isFinishing()) {
            loading.show();
        }
        // A known minor (the age comes from the birth date given on the details screen) loses the
        // restricted products here; the details screen turns minors without it back to the cart.
        UserProfile profile = UserProfile.Companion.getCurrent();
        String birthDate = profile.getBirthDate();
        boolean filterAdult = !ShoppingCart.Companion.getInstance().companyBuyer && birthDate != null && !birthDate.isEmpty() && profile.getAge() < 18;
        ApiHolder.getApi().fetchCartProblems(marketId(), new UiThreadRunner(this, new AdultProductFilter(filterAdult, message -> {
            onCartChecked((String) message);
            return Unit.INSTANCE;
        }, this)));
    }

    // message: the problems found and fixed in the cart, an error, or null when all is well.
    private void onCartChecked(String message) {
        refreshCart();
        refreshTotals();
        if (message != null) {
            dismissLoading();
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(R.string.warning);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.ok, CancelDialogListener.cancelListener);
                builder.show();
            }
            return;
        }
        if (ShoppingCart.Companion.getInstance().getItemCount() == 0) {
            dismissLoading();
            return;
        }
        showRecommendations(() -> {
            goToCheckout();
            return Unit.INSTANCE;
        });
    }

    /**
     * Once per visit of the home screen (it resets the flag), recommended products are offered
     * before going on; both handlers close the loading dialog and call onDone when there is nothing
     * to show. With the ADS or CRM module they come from the recommendations service, otherwise
     * from the market's buy-also list for the cart's products.
     */
    private void showRecommendations(Function0<Unit> onDone) {
        if (preferences.getBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS")) {
            dismissLoading();
            onDone.invoke();
            return;
        }
        List<Product> products = ShoppingCart.Companion.getInstance().getProducts();
        if (SessionCache.hasModule(Module.ADS) || SessionCache.hasModule(Module.CRM)) {
            List<String> productIds = new ArrayList<>();
            for (Product product : products) {
                productIds.add(String.valueOf(product.getProductId()));
            }
            List<Pair<String, Object>> params = new ArrayList<>();
            params.add(new Pair<>("name", "cart"));
            params.add(new Pair<>("productId", CollectionsKt.joinToString(productIds, ",", "", "", -1, "...", null)));
            params.addAll(ImpulseParamsBuilder.buildImpulseParams());
            ResponseHandlersKt.handleJson(
                    ApiRequestKt.simpleRequest("https://recs.chaordicsystems.com/v0/pages/recommendations", Method.GET, params, 0)
                            .header("Accept-Encoding", "gzip"),
                    new ImpulseWidgetsLoader(new CartRecommendationHandler(this, onDone)));
        } else {
            int[] ids = new int[products.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = products.get(i).getId();
            }
            ApiHolder.getApi().searchMixes(marketId(), ids, new int[0],
                    new RecommendationDialogShower(new ArrayList<>(), new ArrayList<>(), onDone, this));
        }
    }

    /** A scheduled delivery (no preparation time) first needs a slot. */
    public final void goToCheckout() {
        DeliveryMethod deliveryMethod = CurrentOrder.getInstance().getDeliveryMethod();
        if (deliveryMethod != null && deliveryMethod.getPreparationTime() == null) {
            startActivity(new Intent(this, ScheduleActivity.class));
        } else {
            startActivity(new Intent(this, InformationActivity.class));
        }
    }
}
