/*
 * Runnable that finishes an order submission on the UI side once a result is known. It dismisses
 * the shared dialog first and clears the activity's processing flag last. A null message means
 * success: depending on the payment type, it either sends a JSON authorization request while a
 * loading dialog is shown, runs the card payment again through the activity, or opens the
 * confirmation screen. A non-null message is shown in an alert whose OK button opens a screen
 * chosen from the status code.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.activities.ScheduleActivity;
import com.caltanor.core.activities.StartActivityListener;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import app.checkout.LoadingDialog;
import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.core.CoreConfig;
import com.google.gson.GsonBuilder;
import app.impulse.CallbackClickListener;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import crm.CartProblemsKt;
import crm.MerconnectPayProcessor;
import crm.ToastHolder;
import app.dialogs.DialogHolder;
import ui.styleables.CollectionThrowers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import caltanor.fgl.com.supremo.R;

import org.json.JSONObject;

public final class PaymentProcessingRunnable implements Runnable {
    /**
     * Error text from the order request; null is read as success and selects one of the payment
     * branches.
     */
    public final String message;
    public final PaymentType paymentType;
    public final OrderFinalizationActivity activity;
    /**
     * Status of the failed request; only 405 and 406 change where the alert's button leads.
     */
    public final Integer statusCode;
    /**
     * Cart items that are checked through resolveCartProblems when the status is 406.
     */
    public final List cartItems;

    public PaymentProcessingRunnable(String str, PaymentType paymentType2, OrderFinalizationActivity orderFinalizationActivity, Integer num, List list) {
        this.message = str;
        this.paymentType = paymentType2;
        this.activity = orderFinalizationActivity;
        this.statusCode = num;
        this.cartItems = list;
    }

    @Override
    public final void run() {
        String message = this.message;
        Dialog shownDialog = DialogHolder.dialog;
        // Closes whatever dialog is held in DialogHolder, such as an earlier loading dialog,
        // before any new dialog is shown.
        if (shownDialog != null && shownDialog.isShowing()) {
            Dialog currentDialog = DialogHolder.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }
        if (message == null) {
            if (Intrinsics.areEqual(this.paymentType.getCompany(), "picpay")) {
                // Buyer fields are read by position: 0 first name, 1 last name, 2 document, 3
                // phone, 4 email. A null list or null entry yields an empty string, but a non-null
                // list must hold at least five entries, because get throws on a shorter one.
                List<String> picPayUserInfo = CurrentOrder.Companion.get().getPicPayUserInfo();
                String firstName;
                if (picPayUserInfo == null || (firstName = picPayUserInfo.get(0)) == null) {
                    firstName = "";
                }
                List<String> picPayUserInfo2 = CurrentOrder.Companion.get().getPicPayUserInfo();
                String lastName;
                if (picPayUserInfo2 == null || (lastName = picPayUserInfo2.get(1)) == null) {
                    lastName = "";
                }
                List<String> picPayUserInfo3 = CurrentOrder.Companion.get().getPicPayUserInfo();
                String document;
                if (picPayUserInfo3 == null || (document = picPayUserInfo3.get(2)) == null) {
                    document = "";
                }
                List<String> picPayUserInfo4 = CurrentOrder.Companion.get().getPicPayUserInfo();
                String phoneNumber;
                if (picPayUserInfo4 == null || (phoneNumber = picPayUserInfo4.get(3)) == null) {
                    phoneNumber = "";
                }
                List<String> picPayUserInfo5 = CurrentOrder.Companion.get().getPicPayUserInfo();
                String email;
                if (picPayUserInfo5 == null || (email = picPayUserInfo5.get(4)) == null) {
                    email = "";
                }
                int requestCode = OrderFinalizationActivity.REQUEST_CODE;
                int id = CurrentOrder.Companion.get().getId();
                String orderNumber = CurrentOrder.Companion.get().getOrderNumber();
                if (orderNumber == null) {
                    orderNumber = "";
                }
                PaymentType paymentType2 = CurrentOrder.Companion.get().getPaymentType();
                String company = paymentType2 != null ? paymentType2.getCompany() : null;
                // The cached market is loaded from the stored JSON only when it is absent; an
                // empty stored value or a parse failure leaves it null, which then gives an empty
                // market id.
                if (SessionCache.market == null) {
                    try {
                        PreferencesStore database = CoreApplication.getDatabase();
                        if (!(database.getString("CURRENT_MARKET_V7").length() == 0)) {
                            String string = database.getString("CURRENT_MARKET_V7");
                            SessionCache.market = (Market) new GsonBuilder().create().fromJson(string, Market.class);
                        } else {
                            SessionCache.market = null;
                        }
                    } catch (Exception e) {
                        SessionCache.market = null;
                    }
                }
                Market market = SessionCache.market;
                String marketId = market != null ? market.getId() : null;
                if (marketId == null) {
                    marketId = "";
                }
                Pair[] paymentFields = new Pair[7];
                // The amount is the order total as text, so a total of 59.9 is sent as "59.9".
                paymentFields[0] = new Pair("value_to_authorize", String.valueOf(CurrentOrder.Companion.get().getTotalPrice()));
                paymentFields[1] = new Pair("order_number", orderNumber);
                paymentFields[2] = new Pair("buyer_first_name", firstName);
                paymentFields[3] = new Pair("buyer_last_name", lastName);
                paymentFields[4] = new Pair("buyer_phone_number", phoneNumber);
                paymentFields[5] = new Pair("buyer_email", email);
                paymentFields[6] = new Pair("buyer_document", document);
                // The body takes the shape {"market_id", "company", "order_id", "test_mode",
                // "payment": {...}}, with the amount and buyer details nested under payment.
                Map payment = MapsKt.toMap(MapsKt.mapOf(paymentFields));
                Pair[] parameterFields = new Pair[5];
                parameterFields[0] = new Pair("market_id", marketId);
                parameterFields[1] = new Pair("company", company);
                parameterFields[2] = new Pair("order_id", Integer.valueOf(id));
                CoreConfig coreConfig = AppConfigHolder.Companion.getInstance().config;
                parameterFields[3] = new Pair("test_mode", coreConfig.testMode);
                parameterFields[4] = new Pair("payment", payment);
                Map parameters = MapsKt.mapOf(parameterFields);
                String json = new JSONObject(parameters).toString();
                LoadingDialog loadingDialog = new LoadingDialog(this.activity, null);
                // The loading dialog is stored in DialogHolder before it is shown so later code
                // can find and dismiss it. It is not cancelable, so the user cannot close it while
                // authorization is pending.
                DialogHolder.dialog = loadingDialog;
                loadingDialog.setCancelable(false);
                // The dialog is shown only while the activity is not finishing, but the
                // authorization request below is sent either way.
                if (!this.activity.isFinishing()) {
                    LoadingDialog dialog = DialogHolder.dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                // The callback gets the activity and the order id so it can continue the flow when
                // authorization answers.
                MerconnectPayProcessor.authorize(json, new PixPaymentCallback(this.activity, id));
            } else if (this.paymentType.isOnlinePayment() && Intrinsics.areEqual(this.paymentType.getCompany(), "stone_pix")) {
                int requestCode2 = OrderFinalizationActivity.REQUEST_CODE;
                String orderNumber2 = CurrentOrder.Companion.get().getOrderNumber();
                double totalPrice = CurrentOrder.Companion.get().getTotalPrice();
                int id2 = CurrentOrder.Companion.get().getId();
                PaymentType paymentType3 = CurrentOrder.Companion.get().getPaymentType();
                String company2 = paymentType3 != null ? paymentType3.getCompany() : null;
                if (SessionCache.market == null) {
                    try {
                        PreferencesStore database = CoreApplication.getDatabase();
                        if (!(database.getString("CURRENT_MARKET_V7").length() == 0)) {
                            String string2 = database.getString("CURRENT_MARKET_V7");
                            SessionCache.market = (Market) new GsonBuilder().create().fromJson(string2, Market.class);
                        } else {
                            SessionCache.market = null;
                        }
                    } catch (Exception e) {
                        SessionCache.market = null;
                    }
                }
                Market market2 = SessionCache.market;
                String marketId2 = market2 != null ? market2.getId() : null;
                if (marketId2 == null) {
                    marketId2 = "";
                }
                Pair[] paymentFields2 = new Pair[2];
                // String.valueOf turns a null order number into the text "null" rather than an
                // empty string.
                paymentFields2[0] = new Pair("order_number", String.valueOf(orderNumber2));
                paymentFields2[1] = new Pair("value_to_authorize", String.valueOf(totalPrice));
                Map payment2 = MapsKt.toMap(MapsKt.mapOf(paymentFields2));
                Pair[] parameterFields2 = new Pair[5];
                parameterFields2[0] = new Pair("market_id", marketId2);
                parameterFields2[1] = new Pair("company", company2);
                parameterFields2[2] = new Pair("order_id", Integer.valueOf(id2));
                CoreConfig coreConfig2 = AppConfigHolder.Companion.getInstance().config;
                parameterFields2[3] = new Pair("test_mode", coreConfig2.testMode);
                parameterFields2[4] = new Pair("payment", payment2);
                Map parameters2 = MapsKt.mapOf(parameterFields2);
                String json2 = new JSONObject(parameters2).toString();
                LoadingDialog loadingDialog2 = new LoadingDialog(this.activity, null);
                DialogHolder.dialog = loadingDialog2;
                loadingDialog2.setCancelable(false);
                if (!this.activity.isFinishing()) {
                    LoadingDialog dialog2 = DialogHolder.dialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                }
                MerconnectPayProcessor.authorize(json2, new PaymentResultHandler(this.activity, id2));
            } else if (this.paymentType.isOnlinePayment()) {
                int requestCode3 = OrderFinalizationActivity.REQUEST_CODE;
                CardInfo cardInfo = CurrentOrder.Companion.get().getCardInfo();
                OrderFinalizationActivity finalizationActivity = this.activity;
                finalizationActivity.attempts++;
                if (finalizationActivity.attempts > finalizationActivity.maxAttempts) {
                    String title = this.activity.getString(R.string.warning);
                    String text = this.activity.getString(R.string.muitasTentativas);
                    OrderFinalizationCloser dismiss = new OrderFinalizationCloser(this.activity);
                    if (!this.activity.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle);
                        builder.setTitle(title);
                        builder.setMessage(text);
                        builder.setPositiveButton(R.string.ok, new CallbackClickListener(dismiss, 3));
                        builder.create().show();
                        try {
                            // Any exception from announce is printed and swallowed, so the alert
                            // already shown stays up.
                            CollectionThrowers.announce(this.activity, text);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (cardInfo != null) {
                    CurrentOrder.Companion.get();
                    this.activity.processPayment();
                } else {
                    Context applicationContext = this.activity.getApplicationContext();
                    // Cancelling the previous toast held in ToastHolder and storing the new one
                    // keeps a single toast on screen at a time.
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(applicationContext, applicationContext.getString(R.string.ocorreuErro), 0);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
            } else {
                // Payment types that are not online need no authorization and go straight to the
                // confirmation screen.
                this.activity.startActivity(new Intent(this.activity, ConfirmationActivity.class));
            }
        } else {
            Intent intent = null;
            Integer num = this.statusCode;
            // Status 405 leads to the schedule screen. Status 406 rebuilds the message from cart
            // problems and leads to the cart. Any other status, including null, keeps the original
            // message and passes a null intent to StartActivityListener.
            if (num == null || num.intValue() != 405) {
                if (num != null && num.intValue() == 406) {
                    Collection cartProblems = CartProblemsKt.resolveCartProblems(this.cartItems);
                    if (!cartProblems.isEmpty()) {
                        // Problems are joined one per line with no limit, so two problems "A" and
                        // "B" give "A\nB" followed by the redirect notice.
                        message = CollectionsKt.joinToString(cartProblems, "\n", "", "", -1, "...", null) +
                                "\n\nVocê será redirecionado à tela de carrinho, após isso tente concluir seu pedido novamente.";
                    } else {
                        message = this.activity.getString(R.string.cart_verification_fail_message);
                    }
                    // Resetting the shared cartChecked flag marks the cart as not yet verified.
                    CartProblemsKt.cartChecked = false;
                    intent = new Intent(this.activity, CartActivity.class);
                }
            } else {
                intent = new Intent(this.activity, ScheduleActivity.class);
            }
            StartActivityListener startActivityListener = new StartActivityListener(intent, this.activity);
            // The alert is built only while the activity is not finishing; otherwise the message
            // is dropped silently.
            if (!this.activity.isFinishing()) {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle);
                builder2.setTitle("Atenção!");
                builder2.setMessage(message);
                builder2.setPositiveButton(R.string.ok, new CallbackClickListener(startActivityListener, 3));
                builder2.create().show();
                try {
                    CollectionThrowers.announce(this.activity, message);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Reached on every branch, including the ones that start an asynchronous authorization, so
        // the flag is cleared before that authorization answers.
        this.activity.processing = false;
    }
}
