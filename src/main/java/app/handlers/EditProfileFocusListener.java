/*
 * Focus listener for the profile edit screen, with its behaviour picked by the type given at
 * construction. Type 0 watches the postal-code field; any other value turns a field into a sign-in
 * trigger. The lookup sends an HTTP GET for the code without its hyphen and hands the JSON result
 * to AddressLookupHandler. It also stores a non-cancelable loading dialog in the shared
 * DialogHolder.dialog and shows it.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.EditProfileActivity;

import app.checkout.LoadingDialog;
import crm.JsonSuccessHandler;
import app.dialogs.DialogHolder;
import app.http.ResponseHandlersKt;
import com.github.kittinunf.fuel.FuelKt;

public final class EditProfileFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final EditProfileActivity activity;

    public EditProfileFocusListener(EditProfileActivity activity, int type) {
        // There is no range check, so every value except 0 selects the sign-in branch.
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (type) {
            case 0:
                {
                    EditProfileActivity activity = this.activity;
                    // Ao sair do campo de CEP completo, busca o endereço correspondente
                    if (!z) {
                        // Only a nine-character text such as "12345-678" runs the lookup, which is
                        // sent as "12345678". Shorter or longer input is ignored.
                        if (((EditText) activity.binding.zipInput).getText().toString().length() > 0
                                && ((EditText) activity.binding.zipInput).getText().toString().length() == 9) {
                            String zip = kotlin.text.StringsKt.replace(((EditText) activity.binding.zipInput).getText().toString(), "-", "", false);
                            AddressLookupHandler addressLookupHandler = new AddressLookupHandler(activity);
                            ResponseHandlersKt.handleJson(FuelKt.httpGet("https://viacep.com.br/ws/" + zip + "/json/", null),
                                    new JsonSuccessHandler(addressLookupHandler));
                            (DialogHolder.dialog = new LoadingDialog(activity, null)).setCancelable(false);
                            // The dialog is built after the request starts and is shown only if
                            // the activity is not finishing.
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
            default:
                {
                    EditProfileActivity activity = this.activity;
                    // On gaining focus, sign-in starts and dummyFocusInput, not the view that
                    // fired, loses focus. Losing focus does nothing.
                    if (z) {
                        activity.startSignIn();
                        ((EditText) activity.binding.dummyFocusInput).clearFocus();
                    }
                    return;
                }
        }
    }
}
