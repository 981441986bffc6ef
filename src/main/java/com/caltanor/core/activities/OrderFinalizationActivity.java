/*
 * Collects the payment choice, coupon and friend credit for the current order and submits it. The
 * choices live in the CurrentOrder singleton (payment type, group, card, coupon code, total, id).
 * This activity keeps the loaded payment groups, the items of an earlier-created order, the friend
 * credit and the coupon's discount. Each change ends in refreshView, which rebuilds the summary
 * from all of these. placeOrder and processPayment share the processing flag and the loading
 * dialog kept in DialogHolder, and processPayment sends the id, number and total that CurrentOrder
 * holds at that moment.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.api.ApiHolder;
import app.binding.OrderFinalizationBinding;
import app.cart.Customer;
import app.cart.ShoppingCart;
import app.checkout.LoadingDialog;
import app.checkout.PaymentTypeBottomSheet;
import app.checkout.PaymentTypeBottomSheet2;
import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.dialogs.DialogHolder;
import app.format.CurrencyFormatter;
import app.handlers.AntifraudAnalysisStarter;
import app.handlers.FriendCampaignUpdater;
import app.handlers.OrderItemsUpdater;
import app.handlers.PaymentProcessingRunnable;
import app.handlers.PaymentResultHandler;
import app.handlers.PaymentTypesLoadCallback;
import app.http.ApiRequestKt;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import crm.MerconnectPayProcessor;
import crm.ToastHolder;
import kotlin.Unit;

/**
 * Checkout. The market's payment groups (GET payment_type_groups, PaymentTypesLoadCallback) are
 * offered as "pay online" and "pay on delivery"; a group opens PaymentTypeBottomSheet and its types
 * PaymentTypeBottomSheet2 (which goes on to the installments, cash and PicPay sheets). Coupons go to
 * the discount manager, the friend credit comes from FriendCampaignUpdater. Finishing posts
 * orders/create; PaymentProcessingRunnable then goes to the confirmation, starts the online payment
 * (processPayment for a card) or, on 405/406, back to scheduling or the cart.
 */
public final class OrderFinalizationActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public OrderFinalizationBinding binding;
    /** Card payment tries of this order; PaymentProcessingRunnable stops after maxAttempts. */
    public int attempts;
    public int maxAttempts = 3;
    /** Set while orders/create or a payment runs, so the button does not send twice. */
    public boolean processing;
    /**
     * Null until loaded; until then, and when a list is empty, tapping its row does nothing.
     */
    public List<PaymentTypeGroup> onlinePaymentGroups;
    public List<PaymentTypeGroup> deliveryPaymentGroups;
    /**
     * Filled only for an order created before; once it holds items, they, not the cart, make up
     * the subtotal.
     */
    public final List<OrderItem> orderItems = new ArrayList<>();
    /**
     * Null until the friend-campaign answer arrives, and null counts as no credit.
     */
    public FriendCampaignInfo friendCampaignInfo;
    /** What the accepted coupon takes off (discount manager's total discount). */
    public double couponDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderFinalizationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.onlinePaymentConstraint.setOnClickListener(view -> showPaymentGroups(onlinePaymentGroups));
        binding.deliveryPaymentConstraint.setOnClickListener(view -> showPaymentGroups(deliveryPaymentGroups));
        binding.applyCouponButton.setOnClickListener(view -> applyCoupon());
        binding.finishButton.setOnClickListener(view -> placeOrder());

        CurrentOrder order = CurrentOrder.getInstance();
        DeliveryMethod deliveryMethod = order.getDeliveryMethod();
        binding.loadingView.setVisibility(View.VISIBLE);
        ApiHolder.getApi().fetchPaymentTypeGroups(deliveryMethod != null ? deliveryMethod.getId() : null, marketId(),
                new PaymentTypesLoadCallback(this));
        // orderItems is still empty at this point, so the subtotal sent is the cart's total, even
        // when an earlier order's items are about to be loaded.
        ApiHolder.getApi().fetchFriendCampaign(marketId(), phoneNumber(), subtotal(), new FriendCampaignUpdater(this));
        // An order created before (its online payment failed) shows its own items.
        if (order.getId() != 0) {
            ApiHolder.getApi().fetchOrderItems(order.getId(), new OrderItemsUpdater(this));
        }
        // Draws the summary from the cart and CurrentOrder before any of the answers above arrive.
        refreshView();
    }

    private String marketId() {
        Market market = SessionCache.getMarket();
        String id = market != null ? market.getId() : null;
        // An absent market or id gives an empty string, which chooseSavedCard treats as having no
        // market.
        return id != null ? id : "";
    }

    private String phoneNumber() {
        // The customer's own number comes first; the stored main phone number is the fallback when
        // it is null or empty.
        String phone = Customer.Companion.getInstance().phoneNumber;
        if (phone == null || phone.isEmpty()) {
            phone = CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER");
        }
        return ApiRequestKt.stripMask(phone);
    }

    private double subtotal() {
        // Example: items totalling 20.00 and 5.50 give 25.50; with no items loaded, the cart's
        // total is used instead.
        if (orderItems.isEmpty()) {
            return ShoppingCart.Companion.getInstance().getTotalPrice();
        }
        double total = 0.0;
        for (OrderItem item : orderItems) {
            total += item.getTotalPrice();
        }
        return total;
    }

    private double deliveryTax() {
        DeliveryMethod deliveryMethod = CurrentOrder.getInstance().getDeliveryMethod();
        if (deliveryMethod == null) {
            return 0.0;
        }
        // The round-trip price wins over the plain tax: a round trip of 12.00 and a tax of 8.00
        // give 12.00; neither set, or no delivery method, gives 0.
        Double tax = deliveryMethod.getRoundTrip() != null ? deliveryMethod.getRoundTrip() : deliveryMethod.getTax();
        return tax != null ? tax : 0.0;
    }

    private void showToast(String message) {
        Toast previous = ToastHolder.toast;
        // Cancels the toast still held in ToastHolder so messages do not queue up behind each
        // other.
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }

    private void showLoading() {
        LoadingDialog loading = new LoadingDialog(this, null);
        // Overwrites the shared slot, so dismissLoading closes whichever dialog was shown last.
        DialogHolder.dialog = loading;
        loading.setCancelable(false);
        if (!isFinishing()) {
            loading.show();
        }
    }

    private void dismissLoading() {
        LoadingDialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** The chosen payment, the coupon, the friend credit and the totals. */
    public final void refreshView() {
        CurrentOrder order = CurrentOrder.getInstance();
        PaymentType paymentType = order.getPaymentType();
        if (paymentType != null) {
            // An empty label name falls back to the plain display name.
            String label = paymentType.getDisplayLabelName().isEmpty() ? paymentType.getDisplayName() : paymentType.getDisplayLabelName();
            binding.paymentTypeText.setText(label);
        } else {
            binding.paymentTypeText.setText(R.string.choose_payment_type);
        }
        double subtotal = subtotal();
        double tax = deliveryTax();
        StringBuilder summary = new StringBuilder(getString(R.string.summary_subtotal, CurrencyFormatter.format(Double.valueOf(subtotal))));
        summary.append('\n').append(getString(R.string.summary_delivery, CurrencyFormatter.format(Double.valueOf(tax))));
        // The market's service fee, which the server adds to the order.
        Market market = SessionCache.getMarket();
        double service = market != null ? market.getServiceTax() : 0.0;
        if (service > 0.0) {
            summary.append('\n').append(getString(R.string.summary_service, CurrencyFormatter.format(Double.valueOf(service))));
        }
        if (!orderItems.isEmpty()) {
            summary.append('\n').append(getString(R.string.summary_items, orderItems.size()));
        }
        double discount = 0.0;
        if (order.getCouponCode() != null) {
            summary.append('\n').append(getString(R.string.summary_coupon, order.getCouponCode()));
            // The coupon's discount counts only while a code is set; a refused coupon clears both.
            discount = couponDiscount;
            summary.append('\n').append(getString(R.string.summary_discount, CurrencyFormatter.format(Double.valueOf(discount))));
        }
        // The buyer's friend credit is taken off by the server when the order is created.
        double credit = friendCampaignInfo != null ? friendCampaignInfo.getCreditToUse() : 0.0;
        if (credit > 0.0) {
            summary.append('\n').append(getString(R.string.summary_friend_credit, "-" + CurrencyFormatter.format(Double.valueOf(credit))));
        }
        binding.summaryText.setText(summary.toString());
        // Total = subtotal + delivery + service fee − coupon − friend credit, never below zero:
        // 100.00 + 10.00 + 2.00 − 15.00 − 5.00 = 92.00, while a credit of 120.00 would give 0.00.
        double total = Math.max(0.0, subtotal + tax + service - discount - credit);
        // The estimate the cash form compares the change with, until orders/create gives the total.
        if (order.getId() == 0) {
            // Once the order has an id, its stored total is left as it is.
            order.setTotalPrice(total);
        }
        binding.totalText.setText(getString(R.string.summary_total, CurrencyFormatter.format(Double.valueOf(total))));
    }

    private void showPaymentGroups(List<PaymentTypeGroup> groups) {
        // Nothing opens before the groups load, for an empty list, or while the screen is closing.
        if (groups == null || groups.isEmpty() || isFinishing()) {
            return;
        }
        // The group sheet confirms with the group alone; its types come next.
        new PaymentTypeBottomSheet(groups, (group, type) -> {
            if (group != null) {
                showPaymentTypes(group);
            }
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager(), "PAYMENT GROUPS");
    }

    private void showPaymentTypes(PaymentTypeGroup group) {
        if (isFinishing()) {
            return;
        }
        // The types sheet gets the group's own types and the group, and reports both back to
        // onPaymentChosen.
        new PaymentTypeBottomSheet2(group.getPaymentTypes(), group, (chosenGroup, type) -> {
            onPaymentChosen(chosenGroup, type);
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager(), "PAYMENT TYPES");
    }

    private void onPaymentChosen(PaymentTypeGroup group, PaymentType type) {
        if (type == null) {
            return;
        }
        CurrentOrder order = CurrentOrder.getInstance();
        order.setPaymentType(type);
        order.setPaymentTypeGroup(group);
        // Any card picked for an earlier payment type is cleared so it cannot carry over.
        order.setCardInfo(null);
        // A card paid in the app uses one of the customer's saved cards.
        if (type.isOnlinePayment() && !"picpay".equals(type.getCompany()) && !"stone_pix".equals(type.getCompany())) {
            // The two companies excluded in the condition need no saved card.
            chooseSavedCard();
        }
        // Runs right away, so the summary shows the new type before any card is chosen.
        refreshView();
    }

    private void chooseSavedCard() {
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        // Without a customer id or a market, the saved cards cannot be looked up, so the user gets
        // the no-cards message.
        if (customerId == null || marketId().isEmpty()) {
            showToast(getString(R.string.no_saved_cards));
            return;
        }
        ApiHolder.getApi().fetchSavedCards(customerId, Integer.parseInt(marketId()), (cards, error) -> {
            // The answer is dropped if the screen is closing by the time it arrives.
            if (isFinishing()) {
                return Unit.INSTANCE;
            }
            if (error != null || cards == null || cards.isEmpty()) {
                showToast(error != null ? error : getString(R.string.no_saved_cards));
                return Unit.INSTANCE;
            }
            String[] labels = new String[cards.size()];
            for (int i = 0; i < labels.length; i++) {
                PagarMeCard card = cards.get(i);
                // Each row shows the brand and the last four digits, for example "brand ••••
                // 1234".
                labels[i] = card.getBrand() + " •••• " + card.getLastFourDigits();
            }
            new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                    .setTitle(R.string.choose_card)
                    .setItems(labels, (dialog, which) -> {
                        // Only the chosen card's id is stored; cancelling leaves the order without
                        // a card.
                        CurrentOrder.getInstance().setCardInfo(new CardInfo(cards.get(which).getId()));
                        refreshView();
                    })
                    .setNegativeButton(R.string.cancelar, null)
                    .show();
            return Unit.INSTANCE;
        });
    }

    private void applyCoupon() {
        String code = binding.couponInput.getText().toString().trim();
        // Surrounding spaces are dropped, and an empty field sends nothing.
        if (code.isEmpty()) {
            return;
        }
        showLoading();
        int neighborhoodId = ClientAddresss.getInstance().getNeighborhoodId();
        ApiHolder.getApi().applyDiscount(marketId(), phoneNumber(), code, Customer.Companion.getInstance().cpf,
                neighborhoodId > 0 ? neighborhoodId : null, subtotal(), deliveryTax(), false, (manager, error) -> {
                    dismissLoading();
                    // A refusal is the request error or, failing that, the manager's own error
                    // message; with neither, the code counts as accepted, and a null manager then
                    // gives a discount of 0.
                    String refusal = error != null ? error : manager != null ? manager.getErrorMessage() : null;
                    if (refusal != null) {
                        CurrentOrder.getInstance().setCouponCode(null);
                        couponDiscount = 0.0;
                        binding.couponInput.setError(refusal);
                    } else {
                        // The code is stored upper-cased under Brazilian Portuguese rules, so "
                        // promo10 " becomes "PROMO10".
                        CurrentOrder.getInstance().setCouponCode(code.toUpperCase(new Locale("pt", "BR")));
                        couponDiscount = manager != null ? manager.getTotalDiscount() : 0.0;
                        binding.couponInput.setError(null);
                        showToast(getString(R.string.coupon_applied));
                    }
                    refreshView();
                    return Unit.INSTANCE;
                });
    }

    /** POST orders/create; the answer is handled on the UI thread by PaymentProcessingRunnable. */
    public final void placeOrder() {
        if (processing) {
            return;
        }
        PaymentType paymentType = CurrentOrder.getInstance().getPaymentType();
        // Without a payment type, the order is not sent and the user is asked to choose one.
        if (paymentType == null) {
            showToast(getString(R.string.choose_payment_type));
            return;
        }
        // Nothing in this method sets processing back to false.
        processing = true;
        showLoading();
        ApiHolder.getApi().validateCart(marketId(), (statusCode, orderNumber, orderId, problems, error) -> {
            // The order number and id of the answer are not passed on; the runnable gets the
            // status code, problems, error and the payment type chosen when the tap happened.
            runOnUiThread(new PaymentProcessingRunnable(error, paymentType, this, statusCode, problems));
            return Unit.INSTANCE;
        });
    }

    /**
     * Card payment of the created order: authorization with the pay processor, then the order's
     * antifraud status decides whether the confirmation says the payment is under analysis.
     */
    public final void processPayment() {
        CurrentOrder order = CurrentOrder.getInstance();
        int orderId = order.getId();
        PaymentType paymentType = order.getPaymentType();
        Map<String, Object> payment = new LinkedHashMap<>();
        // Number and value go as strings: a total of 92.0 is sent as "92.0".
        payment.put("order_number", String.valueOf(order.getOrderNumber()));
        payment.put("value_to_authorize", String.valueOf(order.getTotalPrice()));
        // One installment when none was chosen; card_id is null when no saved card was picked.
        payment.put("number_of_parcels", order.getNumberOfParcels() != null ? order.getNumberOfParcels() : 1);
        payment.put("card_id", order.getCardInfo() != null ? order.getCardInfo().getCardId() : null);
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("market_id", marketId());
        parameters.put("company", paymentType != null ? paymentType.getCompany() : null);
        parameters.put("order_id", orderId);
        // The configured test mode goes along with each authorization.
        parameters.put("test_mode", AppConfigHolder.Companion.getInstance().config.testMode);
        parameters.put("payment", payment);
        processing = true;
        showLoading();
        MerconnectPayProcessor.authorize(new JSONObject(parameters).toString(), (url, pixInfo, error) -> {
            if (error != null) {
                // The flag is released before the result handler runs, so the finish button
                // responds again.
                processing = false;
                // Dismisses the loading dialog, deletes the custom bag and shows the error.
                new PaymentResultHandler(this, orderId).invoke(url, pixInfo, error);
                return Unit.INSTANCE;
            }
            // The Pix data from the authorization is kept on CurrentOrder.
            CurrentOrder.getInstance().setPixInfo(pixInfo);
            ApiHolder.getApi().fetchAntifraudStatus(orderId, (status, orderStatus, statusError) -> {
                dismissLoading();
                processing = false;
                Intent intent = new Intent(this, ConfirmationActivity.class);
                // Only IN_ANALYSIS goes through the market apps request with the prepared
                // confirmation intent. Any other status, or none, opens the confirmation directly,
                // and statusError is not checked.
                if (status == AntifraudStatus.IN_ANALYSIS) {
                    ApiHolder.getApi().fetchMarketApps(marketId(), new AntifraudAnalysisStarter(this, intent));
                } else {
                    startActivity(intent);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
