/*
 * Edits the items of an order already placed. The adapter's callbacks change amounts, preferences
 * and notes in the shared ShoppingCart, and refreshOrder or CartRefreshTask redraw the rows and
 * totals. The save button asks for confirmation before updateOrder sends the request. The answer
 * returns through onOrderUpdated on the UI thread: an error keeps the user here, reported problems
 * are resolved into the cart and shown, and success clears ShoppingCart.editingOrder, editingCart
 * and the stored editing-order key before finishing. Totals come from ShoppingCart.editingOrder,
 * so no totals are drawn and nothing is sent while it is null.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;

import java.util.List;

import app.adapters.CartProductAdapter;
import app.api.ApiHolder;
import app.cart.ProductDescriptionComparator;
import app.cart.ShoppingCart;
import app.checkout.LoadingDialog;
import app.core.CoreApplication;
import app.dialogs.DialogHolder;
import app.format.CurrencyFormatter;
import app.handlers.ActivityFocusListener;
import app.handlers.CartRefreshTask;
import app.handlers.DialogCancelListener;
import app.handlers.LayoutChangeCaretListener;
import app.handlers.ListDialogClickListener;
import app.handlers.OrderEditingRefresher;
import caltanor.fgl.com.supremo.R;
import caltanor.fgl.com.supremo.databinding.CartActivityBinding;
import crm.CartProblemsKt;
import crm.ToastHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The cart of a placed order being edited (ShoppingCart.editingOrder): the order's stored total and
 * the new one (CartRefreshTask, refreshOrder), a field that opens product search to add items, and
 * the button that sends the new items with POST /orders/{id}/update_order_items.
 */
public final class OrderEditingCheckoutActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public static final int REQUEST_CODE = 0;
    public CartActivityBinding binding;
    /** The amount field last focused; LayoutChangeCaretListener keeps its caret at the end. */
    public EditText commentEditText;

    /** Called by OrderEditingRefresher. */
    public static void access$refreshOrder(OrderEditingCheckoutActivity activity) {
        activity.refreshOrder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CartActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered on the root view, so the caret listener runs after every relayout of the
        // screen.
        binding.getRoot().addOnLayoutChangeListener(new LayoutChangeCaretListener(this));
        // This screen reuses the normal cart layout, so the save-list button is hidden here and
        // the add-products field is made visible.
        binding.saveListButton.setVisibility(View.GONE);
        binding.addProductsEditText.setVisibility(View.VISIBLE);
        binding.addProductsEditText.setOnFocusChangeListener(new ActivityFocusListener(this));

        RecyclerView itemsRecyclerView = binding.itemsRecyclerView;
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The six callbacks, in order: open the preferences dialog, add one unit, remove one unit,
        // remember the focused amount field, take a typed amount, and edit the note.
        itemsRecyclerView.setAdapter(new CartProductAdapter(
                product -> {
                    ShoppingCart.Companion.getInstance().showPreferencesDialog(this, product, new OrderEditingRefresher(this));
                    return Unit.INSTANCE;
                },
                product -> {
                    // The row is found before the amount changes, and that same index goes to
                    // CartRefreshTask once the cart has added the unit.
                    int position = positionOf(product);
                    ShoppingCart.Companion.getInstance().addProduct(product, this, null, 1, null, null, () -> {
                        new CartRefreshTask(product, this, position).run();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                product -> {
                    int position = positionOf(product);
                    // Removing is applied at once, so the row refresh runs right away rather than
                    // in a completion callback.
                    ShoppingCart.Companion.getInstance().decreaseAmount(product, 1);
                    new CartRefreshTask(product, this, position).run();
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

        binding.totalButton.setOnClickListener(view -> confirmUpdate());
        // Draws the list and totals once here; onResume, which always follows onCreate, draws them
        // again.
        refreshOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Products may have been added through the search meanwhile.
        refreshOrder();
    }

    /** Redraws the items and both totals: the order's stored total and the one with the new items. */
    public final void refreshOrder() {
        RecyclerView.Adapter adapter = binding.itemsRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ShoppingCart cart = ShoppingCart.Companion.getInstance();
        // The empty-cart view shows when the cart has no items; this part runs even without an
        // editing order.
        binding.emptyCartLayout.setVisibility(cart.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        Order order = ShoppingCart.editingOrder;
        if (order == null) {
            return;
        }
        // New total = cart items + the order's delivery, service and custom bag charges − its
        // discounts; for example 50.00 + 8.00 + 2.00 + 1.00 − 5.00 = 56.00, shown beside the
        // order's stored total. The same sum is repeated in onAmountTyped.
        double total = cart.getTotalPrice() + order.getDeliveryTax() + order.getServiceTax() + order.getCustomBagValueTotal()
                - order.getTotalDiscounts();
        String newTotal = CurrencyFormatter.format(Double.valueOf(total));
        binding.orderTotalText.setText(CurrencyFormatter.format(Double.valueOf(order.getTotalPrice())));
        binding.cartTotalText.setText(newTotal);
        binding.cartTotalText.setContentDescription(getString(R.string.acessibilidadeCarrinhoTotal, newTotal));
        binding.totalButton.setText(R.string.save_order_changes);
    }

    /** The row of a product: the adapter lists the cart sorted by description. */
    public final int positionOf(Product product) {
        // Rebuilds the adapter's order from the cart's pairs sorted by description: with items
        // Arroz, Banana and Café, Banana is row 1.
        List<Pair<Product, Integer>> entries = CollectionsKt.sortedWith(
                CollectionsKt.toList(ShoppingCart.Companion.getInstance().cartItems.values()), new ProductDescriptionComparator<>());
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getFirst().getId() == product.getId()) {
                return i;
            }
        }
        // A product that is not found falls back to row 0.
        return 0;
    }

    // Rebinding a row also sets its text, so only the focused field counts.
    private void onAmountTyped(Product product, EditText editText) {
        if (!editText.hasFocus()) {
            return;
        }
        int amount;
        // Text that is not a whole number, such as an empty field or "2a", is ignored until the
        // user types a valid one.
        try {
            amount = Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // An amount equal to the one already in the cart sends nothing.
        if (amount == ShoppingCart.Companion.getInstance().getAmount(product)) {
            return;
        }
        // Once the cart has the new amount, only the new-total text is recomputed; the rows are
        // not redrawn here.
        ShoppingCart.Companion.getInstance().setProductAmount(product, amount, true, this, null, () -> {
            Order order = ShoppingCart.editingOrder;
            if (order != null) {
                double total = ShoppingCart.Companion.getInstance().getTotalPrice() + order.getDeliveryTax() + order.getServiceTax()
                        + order.getCustomBagValueTotal() - order.getTotalDiscounts();
                binding.cartTotalText.setText(CurrencyFormatter.format(Double.valueOf(total)));
            }
            return Unit.INSTANCE;
        });
    }

    private void showPreferenceNoteDialog(Product product) {
        if (isFinishing()) {
            return;
        }
        EditText input = new EditText(this);
        input.setHint(R.string.addPrefText);
        // The field starts with the note already stored for the product.
        input.setText(ShoppingCart.Companion.getInstance().getPreference(product));
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.addPref);
        builder.setView(input);
        builder.setPositiveButton(R.string.ok, new ListDialogClickListener(input, product));
        builder.setNegativeButton(R.string.cancelar, null);
        // Runs however the dialog closes, so the list and totals are redrawn after OK and after
        // cancel alike.
        builder.setOnDismissListener(dialog -> refreshOrder());
        builder.show();
    }

    private void showToast(String message) {
        // Cancels the toast still held in the shared ToastHolder, so a new message replaces it
        // instead of waiting behind it.
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }

    public final void confirmUpdate() {
        // Without an editing order, or while the screen is closing, the tap does nothing.
        if (isFinishing() || ShoppingCart.editingOrder == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.warning);
        builder.setMessage(R.string.confirm_order_update);
        builder.setPositiveButton(R.string.confirmar, (dialog, which) -> updateOrder());
        builder.setNegativeButton(R.string.cancelar, DialogCancelListener.CANCEL_ONE);
        builder.show();
    }

    private void updateOrder() {
        Order order = ShoppingCart.editingOrder;
        if (order == null) {
            return;
        }
        // Kept in DialogHolder so onOrderUpdated can dismiss it from the shared slot; the user
        // cannot cancel it while the request runs.
        LoadingDialog loading = new LoadingDialog(this, null);
        DialogHolder.dialog = loading;
        loading.setCancelable(false);
        if (!isFinishing()) {
            loading.show();
        }
        // Only the problem list and the error reach onOrderUpdated; the status code and totals of
        // the answer are not used.
        ApiHolder.getApi().fetchOrderTotals(order.getId(), (statusCode, totals, problems, error) -> {
            // The result is handled on the main thread because it changes views and shows dialogs.
            runOnUiThread(() -> onOrderUpdated(problems, error));
            return Unit.INSTANCE;
        });
    }

    private void onOrderUpdated(List<CartCheckingProblem> problems, String error) {
        LoadingDialog dialog = DialogHolder.dialog;
        // The loading dialog is dismissed first, whatever the outcome.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // An error leaves the edit open and only shows the message.
        if (error != null) {
            showToast(error);
            return;
        }
        if (problems != null && !problems.isEmpty()) {
            // The problems are fixed in the editing cart; the user looks again and resends.
            List<String> messages = CartProblemsKt.resolveCartProblems(problems);
            // The list is redrawn so the resolved cart is visible behind the dialog, which lists
            // each message on its own line.
            refreshOrder();
            if (!isFinishing()) {
                new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                        .setTitle(R.string.warning)
                        .setMessage(CollectionsKt.joinToString(messages, "\n", "", "", -1, "...", null))
                        .setPositiveButton(R.string.ok, DialogCancelListener.CANCEL_TWO)
                        .show();
            }
            return;
        }
        showToast(getString(R.string.order_updated));
        // The edit is over: the next lookups use the normal cart again.
        ShoppingCart.editingOrder = null;
        ShoppingCart.editingCart = null;
        // The stored editing-order key is emptied rather than removed, and then the screen closes.
        CoreApplication.getDatabase().setString("CURRENT_EDITING_ORDER_V7", "");
        finish();
    }
}
