/*
 * Handles the two-part result of a customer lookup: a customer object and an error string, where a
 * null error means success. On success the customer is stored on the login activity. A registered
 * customer is marked as logged in, its unmasked CPF is saved to preferences, and the web view
 * screen opens with that CPF as an extra; an unregistered customer is sent to registration. On
 * error, one shared toast shows the error text. The handler is built with the activity and the CPF
 * typed at login.
 */
package app.crm.ui;

import android.content.Intent;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CustomerCRMPropz;

import app.http.ApiRequestKt;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;

import crm.ToastHolder;

public final class CustomerCheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final LoginCRMActivity activity;

    public final String cpf;

    public CustomerCheckHandler(LoginCRMActivity loginCRMActivity, String str) {
        super(2);
        this.activity = loginCRMActivity;
        this.cpf = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomerCRMPropz customerCRMPropz = (CustomerCRMPropz) obj;
        String str = (String) obj2;
        if (str == null) {
            LoginCRMActivity loginCRMActivity = this.activity;
            // Assigned before the null check, so a successful lookup that returns no customer
            // clears any customer kept from an earlier lookup and then does nothing else.
            loginCRMActivity.customer = customerCRMPropz;
            if (customerCRMPropz != null) {
                String str2 = this.cpf;
                if (customerCRMPropz.isRegistered()) {
                    PreferencesStore preferencesStore = loginCRMActivity.preferences;
                    // Both preference writes are skipped when the activity has no preferences
                    // store, but the screen change below still happens.
                    if (preferencesStore != null) {
                        preferencesStore.setBoolean("IS_CRM_LOGGED", Boolean.TRUE);
                    }
                    PreferencesStore preferencesStore2 = loginCRMActivity.preferences;
                    if (preferencesStore2 != null) {
                        preferencesStore2.setString("CRM_USER_ID", ApiRequestKt.stripMask(str2));
                    }
                    Intent intent = new Intent(loginCRMActivity, SessionCache.getWebViewActivity());
                    intent.setFlags(67108864);
                    intent.putExtra("USER_CPF", ApiRequestKt.stripMask(str2));
                    loginCRMActivity.startActivity(intent);
                    loginCRMActivity.finish();
                } else {
                    LoginCRMActivity.openRegistration(loginCRMActivity);
                }
            }
        } else {
            LoginCRMActivity loginCRMActivity2 = this.activity;
            String s = "Ocorreram erros ao consultar suas informações (" + str + ")";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginCRMActivity2, "context");
            // ToastHolder.toast is one slot shared with SignUpSubmitHandler. Cancelling the old
            // toast and storing the new one keeps only the newest message on screen instead of
            // queueing them.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(loginCRMActivity2, s, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
