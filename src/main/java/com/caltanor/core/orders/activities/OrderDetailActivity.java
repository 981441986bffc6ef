/*
 * Shows one order and keeps it current. onCreate takes the Order from the ViewModel or the
 * launching intent, draws it, then asks the model to load it; each OrderShowResponse the model
 * emits is drawn again by showOrder through showState. showState sets which buttons show from the
 * status, the delivery method and the canCancel flag. showOrder adds a Pix panel with a countdown
 * while a stone_pix payment is waiting. The order kept in the model is shared by the click
 * handlers: editItems fills the shopping cart from it before opening the editing checkout, and the
 * arrival button sends a request with its id.
 */
package com.caltanor.core.orders.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import adapters.OrdersAdapter;
import app.api.ApiHolder;
import app.binding.TimerScreenBinding;
import app.cart.ShoppingCart;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.format.CurrencyFormatter;
import app.orders.callbacks.CaptureUpObserver;
import app.orders.callbacks.OrderCountdownListener;
import app.orders.callbacks.OrderMenuClickListener;
import app.orders.callbacks.PixPaymentClickListener;
import app.ui.actions.ActionClickListener;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import kotlin.Unit;
import orderdetail.OrderDetailModel;

/**
 * One order (extra "order_description", from the orders list): its state (GET orders/{id}), a
 * pending Pix payment with its timer, the market's extra-charge request to accept or refuse
 * (CaptureUpObserver, CaptureUpClickListener), its items (GET orders/{id}/order_items) and, while
 * the order can change, the menu to reschedule or cancel it (OrderMenuClickListener) and the
 * button to edit its items (OrderEditingCheckoutActivity). Pickup
 * orders can tell the store the customer has arrived.
 */
public final class OrderDetailActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    public static int initMarker;

    public TimerScreenBinding binding;
    public OrderDetailModel model;
    /**
     * Set on the first pending Pix response. Later responses, such as after refreshOrder, still
     * rebind the buttons but do not restart the countdown.
     */
    private boolean pixTimerStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TimerScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        model = new ViewModelProvider(this).get(OrderDetailModel.class);
        // The ViewModel keeps the order across activity recreation, so the intent extra is read
        // only while the model has none.
        if (model.order == null) {
            model.order = (Order) getIntent().getSerializableExtra("order_description");
        }
        Order order = model.order;
        // Without an order there is nothing to show, so the screen closes before any view is
        // bound.
        if (order == null) {
            finish();
            return;
        }
        binding.toolbarTextView.setText(getString(R.string.order_number, order.getNumber()));
        binding.backButton.setOnClickListener(view -> finish());
        binding.stopButton.setOnClickListener(this::showOrderMenu);
        binding.finishButton.setOnClickListener(view -> notifyArrival());
        findViewById(R.id.editItemsButton).setOnClickListener(view -> editItems());
        // Draws the state from the passed order at once, before loadOrder's response redraws it.
        showState(order.getStatus(), order.getStatusDisplayName(), order.getTotalPrice(), order.getDeliverStartTime(),
                order.getDeliverEndTime(), order.getCanCancel());
        binding.subtitleTextView.setText(order.getCreatedAt() == null ? ""
                : getString(R.string.orders_created_at, OrdersAdapter.formatDate(order.getCreatedAt())));
        model.getOrderItems().observe(this, new CaptureUpObserver(this, 1));
        model.getCaptureUp().observe(this, new CaptureUpObserver(this, 0));
        model.getOrderShow().observe(this, this::showOrder);
        // The result arrives through the getOrderShow observer and is drawn by showOrder.
        model.loadOrder();
    }

    /** Reloads the order's state (after a new delivery time was accepted). */
    public final void refreshOrder() {
        // This is the same request as in onCreate, and its response reaches showOrder again.
        model.loadOrder();
    }

    /** The menu offers one entry, which asks whether to change the delivery time or cancel. */
    private void showOrderMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenu().add(R.string.order_detail_change);
        popupMenu.setOnMenuItemClickListener(new OrderMenuClickListener(this));
        popupMenu.show();
    }

    private void showOrder(OrderShowResponse response) {
        showState(response.getStatus(), response.getStatusDisplayName(), response.getTotalPrice(),
                response.getDeliverStartTime(), response.getDeliverEndTime(), response.getCanCancel());
        PaymentType paymentType = response.getPaymentType();
        PixInfo pix = response.getOnlineBuy();
        // All four must hold: a payment type whose company is "stone_pix", the status "waiting",
        // and an online_buy present. Any other response hides the panel.
        boolean pixPending = paymentType != null && "stone_pix".equals(paymentType.getCompany())
                && "waiting".equals(response.getStatus()) && pix != null;
        binding.pixContainer.setVisibility(pixPending ? View.VISIBLE : View.GONE);
        if (!pixPending) {
            return;
        }
        // The sheet reads the code and the time left in seconds; the timer counts whole minutes.
        Integer expiresIn = pix.getExpiresIn();
        binding.resetButton.setOnClickListener(new ActionClickListener(this, pix.getPixQrCode()));
        binding.skipButton.setOnClickListener(new PixPaymentClickListener(pix.getExpiresAt(), pix.getPixQrCode(), expiresIn,
                model.order, this));
        if (!pixTimerStarted) {
            pixTimerStarted = true;
            binding.timer.setStrokeWidthDimension(5.0f);
            // expiresIn seconds become whole minutes, truncated: 900 gives 15, 90 gives 1, and 59
            // or a missing value gives 0.
            binding.timer.setupTimer(new OrderCountdownListener(this), (long) ((expiresIn != null ? expiresIn : 0) / 60.0), 3, 1L);
            binding.timer.startTimer();
        }
    }

    private void showState(String status, String statusDisplayName, double totalPrice, String deliverStartTime,
            String deliverEndTime, boolean canChange) {
        // The display name is preferred; with neither name nor status, the label is empty.
        String shownStatus = statusDisplayName != null ? statusDisplayName : status;
        binding.labelTextView.setText(shownStatus == null ? "" : getString(R.string.order_detail_status, shownStatus));
        binding.valueTextView.setText(getString(R.string.order_detail_total, CurrencyFormatter.format(totalPrice)));
        String window = OrdersAdapter.formatDate(deliverStartTime);
        if (!window.isEmpty() && deliverEndTime != null) {
            String end = OrdersAdapter.formatDate(deliverEndTime);
            // The end keeps only what follows its first 11 characters, so a "dd/MM/yyyy HH:mm"
            // text leaves "HH:mm". A shorter end is kept whole.
            window = window + " - " + (end.length() > 11 ? end.substring(11) : end);
        }
        binding.timeTextView.setText(window.isEmpty() ? "" : getString(R.string.order_detail_delivery_time, window));
        // canChange is the order's canCancel flag, and it shows or hides the menu button and the
        // edit button together.
        binding.stopButton.setVisibility(canChange ? View.VISIBLE : View.GONE);
        findViewById(R.id.editItemsButton).setVisibility(canChange ? View.VISIBLE : View.GONE);
        // The delivery method comes from the order in the model, not from the response.
        Order.Method method = model.order.getDeliveryMethod();
        // A missing method or type counts as not pickup, and any type other than "delivery" counts
        // as pickup.
        boolean pickup = method != null && method.getType() != null && !"delivery".equals(method.getType());
        boolean open = !"done".equals(status) && !"canceled".equals(status);
        // The arrival button shows only for a pickup order whose status is neither "done" nor
        // "canceled".
        binding.finishButton.setVisibility(pickup && open ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts editing the order's items: the order becomes ShoppingCart.editingOrder, whose cart
     * (empty at first) gets the order's products (GET items?items_ids) in the order's amounts, and
     * OrderEditingCheckoutActivity shows them. Items left out of that cart are taken out of the
     * order when it is saved.
     */
    private void editItems() {
        Order order = model.order;
        // A null item list gives an empty id array, and the request still runs.
        List<OrderItem> orderItems = order.getOrderItems() != null ? order.getOrderItems() : new ArrayList<>();
        int[] ids = new int[orderItems.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = orderItems.get(i).getItemId();
        }
        LoadingDialog loading = new LoadingDialog(this, null);
        DialogHolder.dialog = loading;
        // The user cannot dismiss the dialog. It is also kept in DialogHolder.dialog while the
        // request runs.
        loading.setCancelable(false);
        loading.show();
        // The callback's work is posted with runOnUiThread because it touches views. The callback
        // returns Unit.INSTANCE because it is a Kotlin function type.
        ApiHolder.INSTANCE.getApi().fetchRecommendedMixes(String.valueOf(order.getMarketId()), ids, (mixes, error) -> {
            runOnUiThread(() -> {
                loading.dismiss();
                // A null result shows the returned error, or the generic text when there is none,
                // and leaves the cart as it was.
                if (mixes == null) {
                    showToast(error != null ? error : getString(R.string.naoPossivelRecuperar));
                    return;
                }
                // The order is saved as the editing order before the cart is cleared and refilled.
                ShoppingCart.Companion.saveEditingOrder(order);
                ShoppingCart cart = ShoppingCart.Companion.getInstance();
                cart.clear();
                for (Mix mix : mixes) {
                    for (Product product : mix.getProducts()) {
                        // Every product of every mix is compared with each order item by id. The
                        // matched amount is rounded to the nearest whole unit; for example, 2.6
                        // gives 3 and 0.4 gives 0.
                        for (OrderItem item : orderItems) {
                            if (item.getItemId() == product.getId()) {
                                cart.setAmount((int) Math.round(item.getAmount()), product, null, null);
                            }
                        }
                    }
                }
                startActivity(new Intent(this, OrderEditingCheckoutActivity.class));
            });
            return Unit.INSTANCE;
        });
    }

    /** POST orders/{id}/notify_that_customer_arrived_at_market. */
    private void notifyArrival() {
        ApiHolder.INSTANCE.getApi().cancelOrder(model.order.getId(), error -> {
            // A null error shows the arrival-sent text; otherwise the error itself is shown.
            runOnUiThread(() -> showToast(error == null ? getString(R.string.order_detail_arrival_sent) : error));
            return Unit.INSTANCE;
        });
    }

    private void showToast(String message) {
        // Cancels the toast still on screen so that messages replace each other instead of
        // queuing, and keeps the new toast in the same shared slot.
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }
}
