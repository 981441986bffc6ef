/*
 * Receives the result of a request for market app info entries as a (list, error message) pair and
 * acts on the privacy_policy entry. It first dismisses the shared loading dialog. It then shows a
 * PrivacyPolicySheet when the profile's accepted version differs from the entry's version, runs
 * onAccepted at once when they match, or shows an error toast on failure. Acceptance from the
 * sheet goes through TermsAcceptTask, which receives the profile, the entry and onAccepted.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.UserProfile;

import java.util.List;
import java.util.Objects;

import app.checkout.PrivacyPolicySheet;
import crm.ToastHolder;
import app.dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Exibe a política de privacidade quando a versão aceita pelo usuário está desatualizada
public final class PrivacyPolicyLoader extends Lambda implements Function2 {
    public final InformationActivity activity;
    public final UserProfile profile;
    /**
     * Invoked directly when no sheet is needed; otherwise it is handed to TermsAcceptTask.
     */
    public final Function0<Unit> onAccepted;

    public PrivacyPolicyLoader(InformationActivity informationActivity, UserProfile userProfile, Function0<Unit> onAccepted) {
        super(2);
        this.activity = informationActivity;
        this.profile = userProfile;
        this.onAccepted = onAccepted;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        List list = (List) o;
        String str = (String) o1;
        // The dialog is dismissed before the result is examined, so it closes on success and on
        // failure alike.
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog currentDialog = DialogHolder.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }
        if (str == null) {
            // With no error but a null list, or a list without a privacy_policy entry, nothing is
            // shown and onAccepted is not run.
            if (list != null) {
                MarketAppInfo marketAppInfo = null;
                for (Object next : list) {
                    // The first entry whose codename matches is used, and later duplicates are
                    // ignored. Every element checked must be a MarketAppInfo, or the cast throws.
                    if (Objects.equals(((MarketAppInfo) next).getCodename(), "privacy_policy")) {
                        marketAppInfo = (MarketAppInfo) next;
                        break;
                    }
                }
                if (marketAppInfo != null) {
                    InformationActivity informationActivity = this.activity;
                    UserProfile userProfile = this.profile;
                    Function0<Unit> onAccepted = this.onAccepted;
                    // Objects.equals treats two nulls as equal, so a profile and an entry that
                    // both lack a version skip the sheet. Any other difference, including only one
                    // side being null, shows it.
                    if (!Objects.equals(userProfile.getTermsOfUseVersion(), marketAppInfo.getVersion())) {
                        String text = marketAppInfo.getText();
                        // A null policy text is shown as "". The sheet is added to the activity's
                        // support FragmentManager under the tag privacyPolicy.
                        new PrivacyPolicySheet(informationActivity, text == null ? "" : text,
                                new TermsAcceptTask(userProfile, marketAppInfo, onAccepted))
                                .show(informationActivity.getSupportFragmentManager(), "privacyPolicy");
                    } else {
                        onAccepted.invoke();
                    }
                }
            }
        } else {
            Activity activity = this.activity;
            // The error message is formatted into errors_ocurred. Any earlier toast is cancelled
            // and replaced in ToastHolder.toast, and 1 is Toast.LENGTH_LONG.
            String message = activity.getString(caltanor.fgl.com.supremo.R.string.errors_ocurred, str);
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, message, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
