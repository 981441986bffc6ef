/*
 * One focus-change listener serves several screens: each constructor stores a target and a type
 * code, and onFocusChange switches on that code to cast the target back and run the matching
 * behaviour. Two behaviours recur. When certain fields gain focus, the user is sent elsewhere
 * (sign-in or product search) and the focus is dropped. When a postal-code field holding a full
 * nine-character code loses focus, an HTTP address lookup starts and a non-cancelable loading
 * dialog is shown. That dialog is kept in the shared static DialogHolder.dialog, so each lookup
 * overwrites the reference stored there.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.ui.ClearFocusEditText;

import app.adapters.CartProductViewHolder;
import app.checkout.LoadingDialog;
import app.checkout.OnlinePaymentBottomSheet;
import app.checkout.OnlinePaymentBottomSheet;
import app.checkout.ShippingAddressHandler;
import crm.JsonSuccessHandler;
import app.dialogs.DialogHolder;
import app.http.ResponseHandlersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.FuelKt;
import app.crm.ui.AddressLookupCallback;

public final class ActivityFocusListener implements View.OnFocusChangeListener {
    /**
     * Only the constructors below set this code: 0 is the information screen, 1 the order-editing
     * checkout, 2 registration, 3 a cart row, and 4 or 5 the payment sheet. Any value other than 0
     * to 4 goes to the default branch.
     */
    public final int type;
    /**
     * Stored as Object and cast in each branch, so the type code and the target's class must agree
     * or the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean focused) {
        switch (type) {
            case 0:
                {
                    InformationActivity activity = (InformationActivity) this.target;
                    // Gaining focus starts sign-in and then clears focus from streetInput rather
                    // than from the view that fired. Losing focus does nothing.
                    if (focused) {
                        activity.startSignIn();
                        activity.binding.streetInput.clearFocus();
                    }
                    return;
                }
            case 1:
                {
                    Activity activity = (OrderEditingCheckoutActivity) this.target;
                    // The focused field gives up focus at once and ProductsSearchActivity opens,
                    // so the field behaves like a button leading to product search.
                    if (focused) {
                        view.clearFocus();
                        activity.startActivity(new Intent(activity, ProductsSearchActivity.class));
                    }
                    return;
                }
            case 2:
                {
                    ZoomboxUserRegistrationActivity activity = (ZoomboxUserRegistrationActivity) this.target;
                    // Ao sair do campo de CEP completo, busca o endereço correspondente
                    if (!focused) {
                        // Example: "12345-678" has nine characters and passes. "12345678" has
                        // eight and is skipped, as is an empty field. The hyphen is then removed,
                        // so "12345678" goes into the lookup path.
                        if (String.valueOf(activity.binding.zipInput.getText()).length() > 0
                                && String.valueOf(activity.binding.zipInput.getText()).length() == 9) {
                            String zip = kotlin.text.StringsKt.replace(String.valueOf(activity.binding.zipInput.getText()), "-", "", false);
                            // The callback is built on the activity and wrapped in
                            // JsonSuccessHandler, and handleJson then receives it along with the
                            // GET request.
                            AddressLookupCallback addressLookupCallback = new AddressLookupCallback(activity);
                            ResponseHandlersKt.handleJson(FuelKt.httpGet("https://viacep.com.br/ws/" + zip + "/json/", null),
                                    new JsonSuccessHandler(addressLookupCallback));
                            (DialogHolder.dialog = new LoadingDialog(activity, null)).setCancelable(false);
                            // The dialog is created after the request is sent. It is stored even
                            // when the activity is finishing, but it is shown only when the
                            // activity is not finishing.
                            if (!activity.isFinishing()) {
                                LoadingDialog loadingDialog = DialogHolder.dialog;
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    CartProductViewHolder holder = (CartProductViewHolder) this.target;
                    // This runs on every focus change, gained or lost. The focused flag is not
                    // passed on, only the amount field. Nothing happens when the holder has no
                    // callback set.
                    Function1<EditText, Unit> onAmountFocusChange = holder.onAmountFocus;
                    if (onAmountFocusChange != null) {
                        ClearFocusEditText amountEditText = (ClearFocusEditText) holder.binding.amountEditText;
                        onAmountFocusChange.invoke(amountEditText);
                    }
                    return;
                }
            case 4:
                {
                    // Same lookup as case 2, but it reads the sheet's cepInput and routes the JSON
                    // result to ShippingAddressHandler.
                    OnlinePaymentBottomSheet sheet = (OnlinePaymentBottomSheet) this.target;
                    if (!focused && String.valueOf(sheet.getBinding().cepInput.getText()).length() > 0
                            && String.valueOf(sheet.getBinding().cepInput.getText()).length() == 9) {
                        String zip = kotlin.text.StringsKt.replace(String.valueOf(sheet.getBinding().cepInput.getText()), "-", "", false);
                        ShippingAddressHandler shippingAddressHandler = new ShippingAddressHandler(sheet);
                        ResponseHandlersKt.handleJson(FuelKt.httpGet("https://viacep.com.br/ws/" + zip + "/json/", null),
                                new JsonSuccessHandler(shippingAddressHandler));
                        // requireContext returns the sheet's host context, which is cast to
                        // Activity for the isFinishing check, so the sheet must be attached to an
                        // Activity.
                        Context context = sheet.requireContext();
                        (DialogHolder.dialog = new LoadingDialog(context, null)).setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            LoadingDialog loadingDialog = DialogHolder.dialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Reached by type 5 and by any unknown code. Its steps match case 4, including
                    // building a ShippingAddressHandler.
                    OnlinePaymentBottomSheet sheet = (OnlinePaymentBottomSheet) this.target;
                    if (!focused && String.valueOf(sheet.getBinding().cepInput.getText()).length() > 0
                            && String.valueOf(sheet.getBinding().cepInput.getText()).length() == 9) {
                        String zip = kotlin.text.StringsKt.replace(String.valueOf(sheet.getBinding().cepInput.getText()), "-", "", false);
                        ShippingAddressHandler billingAddressHandler = new ShippingAddressHandler(sheet);
                        ResponseHandlersKt.handleJson(FuelKt.httpGet("https://viacep.com.br/ws/" + zip + "/json/", null),
                                new JsonSuccessHandler(billingAddressHandler));
                        Context context = sheet.requireContext();
                        (DialogHolder.dialog = new LoadingDialog(context, null)).setCancelable(false);
                        if (!((Activity) context).isFinishing()) {
                            LoadingDialog loadingDialog = DialogHolder.dialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                        }
                    }
                    return;
                }
        }
    }

    public ActivityFocusListener(InformationActivity activity) {
        type = 0;
        this.target = activity;
    }

    public ActivityFocusListener(OrderEditingCheckoutActivity activity) {
        type = 1;
        this.target = activity;
    }

    public ActivityFocusListener(ZoomboxUserRegistrationActivity activity) {
        type = 2;
        this.target = activity;
    }

    /**
     * Type 4: postal-code lookup on the payment sheet.
     */
    public ActivityFocusListener(OnlinePaymentBottomSheet sheet) {
        type = 4;
        this.target = sheet;
    }

    /**
     * Type 5, which the switch handles in its default branch. The billingAddress value itself is
     * not stored.
     */
    public ActivityFocusListener(OnlinePaymentBottomSheet sheet, boolean billingAddress) {
        type = 5;
        this.target = sheet;
    }

    public ActivityFocusListener(CartProductViewHolder holder) {
        // Type 3: the holder's callback fires on both focus gain and focus loss.
        type = 3;
        this.target = holder;
    }
}
