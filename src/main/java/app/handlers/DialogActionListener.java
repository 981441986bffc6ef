/*
 * Handles the confirm button of three different dialogs, choosing its behaviour by the mode that
 * each constructor fixes. Mode 0 checks a new password and its confirmation for the profile
 * screen, and mode 1 checks the same pair for the login screen. Mode 2 saves a street and number
 * into the shared client address and asks the API for a delivery fee. The callback slot holds a
 * one-argument function in the password modes and a Market in the delivery mode, so onClick casts
 * each stored field back according to mode. Valid passwords go to the callback, while invalid ones
 * produce a message on the owner.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import app.api.ApiHolder;
import app.checkout.DeliveryDialog;
import app.checkout.DeliveryTaxDialog;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.http.ApiRequestKt;
import app.util.AddressSheetBinding;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.supremo.R;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch taken in onClick and is set only by the constructor used: 0 and 1 have
     * their own cases, and 2 is handled by the default branch.
     */
    public final int mode;
    public final EditText firstField;
    public final EditText secondField;
    public final Object owner;
    /**
     * Typed as Object because it holds a Function1 in modes 0 and 1 and a Market in mode 2.
     * onClick casts it to the type that matches the mode.
     */
    public final Object callback;

    public DialogActionListener(EditText firstField, EditText secondField, EditProfileActivity owner, Function1 callback) {
        this.mode = 0;
        this.firstField = firstField;
        this.secondField = secondField;
        this.owner = owner;
        this.callback = callback;
    }

    public DialogActionListener(EditText firstField, EditText secondField, LoginCRMActivity owner, Function1 callback) {
        this.mode = 1;
        this.firstField = firstField;
        this.secondField = secondField;
        this.owner = owner;
        this.callback = callback;
    }

    public DialogActionListener(EditText firstField, EditText secondField, DeliveryDialog owner, Market callback) {
        this.mode = 2;
        this.firstField = firstField;
        this.secondField = secondField;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String string;
        Object obj = this.callback;
        Object obj2 = this.owner;
        Object obj3 = this.firstField;
        switch (this.mode) {
            case 0:
                EditText passwordEditText = (EditText) obj3;
                EditText passwordConfimationEditText = this.secondField;
                EditProfileActivity this$0 = (EditProfileActivity) obj2;
                Function1 completion = (Function1) obj;
                int i2 = EditProfileActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(passwordEditText, "$passwordEditText");
                Intrinsics.checkNotNullParameter(passwordConfimationEditText, "$passwordConfimationEditText");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(completion, "$completion");
                String newPassword = passwordEditText.getText().toString();
                String passwordConfirmation = passwordConfimationEditText.getText().toString();
                // Empty text in either field falls to the else branch and shows the
                // fill-all-fields message, before any equality or length check runs.
                if (!(newPassword.length() == 0) && !(passwordConfirmation.length() == 0)) {
                    if (!Intrinsics.areEqual(newPassword, passwordConfirmation)) {
                        string = this$0.getString(R.string.passwords_dont_match_message);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.passwords_dont_match_message)");
                    } else if (newPassword.length() == 6 || passwordConfirmation.length() == 6) {
                        completion.invoke(newPassword);
                        return;
                    } else {
                        string = this$0.getString(R.string.password_must_have_6_digits);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.password_must_have_6_digits)");
                    }
                } else {
                    string = this$0.getString(R.string.fill_all_fields_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.fill_all_fields_message)");
                }
                // Each failing path of mode 0 ends here with the message chosen above, and the
                // completion callback is not called.
                this$0.showMessage(string);
                return;
            case 1:
                EditText passwordEditText2 = (EditText) obj3;
                EditText passwordConfimationEditText2 = this.secondField;
                LoginCRMActivity this$02 = (LoginCRMActivity) obj2;
                Function1 completion2 = (Function1) obj;
                int i3 = LoginCRMActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(passwordEditText2, "$passwordEditText");
                Intrinsics.checkNotNullParameter(passwordConfimationEditText2, "$passwordConfimationEditText");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(completion2, "$completion");
                String passwordFirst = passwordEditText2.getText().toString();
                String passwordSecond = passwordConfimationEditText2.getText().toString();
                // Mode 1 repeats the empty and match checks of mode 0 but has no length rule. Any
                // matching non-empty pair, such as "ab" and "ab", is passed to the callback.
                if (!(passwordFirst.length() == 0) && !(passwordSecond.length() == 0)) {
                    if (Intrinsics.areEqual(passwordFirst, passwordSecond)) {
                        completion2.invoke(passwordFirst);
                        return;
                    }
                    string = this$02.getString(R.string.passwords_dont_match_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.passwords_dont_match_message)");
                } else {
                    string = this$02.getString(R.string.fill_all_fields_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.fill_all_fields_message)");
                }
                this$02.showMessage(string);
                return;
            default:
                EditText streetEditText = (EditText) obj3;
                EditText numberEditText = this.secondField;
                DeliveryDialog this$03 = (DeliveryDialog) obj2;
                Market market = (Market) obj;
                int i4 = DeliveryDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(streetEditText, "$streetEditText");
                Intrinsics.checkNotNullParameter(numberEditText, "$numberEditText");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(market, "$market");
                // The typed street and number are written into the shared ClientAddresss instance
                // first and then read back. A null read back becomes an empty string before it is
                // sent.
                ClientAddresss.Companion.get().setStreet(streetEditText.getText().toString());
                ClientAddresss.Companion.get().setNumber(numberEditText.getText().toString());
                String street = ClientAddresss.Companion.get().getStreet();
                String streetValue = street == null ? "" : street;
                String number = ClientAddresss.Companion.get().getNumber();
                String numberValue = number == null ? "" : number;
                String id = market.getId();
                // A market without an id is sent to the fee request as "0".
                String marketId = id == null ? "0" : id;
                AddressSheetBinding reviewTextWatcher = this$03.binding;
                if (reviewTextWatcher != null) {
                    // The mask is stripped from the CEP field text before sending. If binding was
                    // never set, execution goes to the uninitialized-property exception below
                    // instead.
                    String stripMask = ApiRequestKt.stripMask(((EditText) reviewTextWatcher.editTextCEP).getText().toString());
                    int neighborhoodId = ClientAddresss.Companion.get().getNeighborhoodId();
                    DeliveryMethod deliveryMethod = CurrentOrder.Companion.get().getDeliveryMethod();
                    // With no delivery method chosen on the current order, 0 is sent as the method
                    // id.
                    int deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
                    Context context = this$03.getActivityContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    (DialogHolder.dialog = new LoadingDialog(context, null)).setCancelable(false);
                    // When the activity is finishing, the dialog is not shown, but the fee request
                    // below is still sent.
                    if (!((Activity) context).isFinishing()) {
                        LoadingDialog dialog2 = DialogHolder.dialog;
                        if (dialog2 != null) {
                            dialog2.show();
                        }
                    }
                    // DeliveryTaxDialog receives the fee result together with the market and this
                    // delivery dialog.
                    ApiHolder.INSTANCE.getApi().fetchDeliveryFee(streetValue, numberValue, neighborhoodId, stripMask, marketId, deliveryMethodId, new DeliveryTaxDialog(market, this$03));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
