/*
 * Handles dialog dismissal for two screens, with the behaviour picked by the constructor used and
 * stored in kind. For the password recovery screen, dismissal sets a result and finishes the
 * activity. For the address screen, while the shared client address has a blank number, it
 * replaces any shared toast with a prompt and reopens the address dialog.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.firebase.ui.auth.ui.email.RecoverPasswordActivity;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.singletons.ClientAddresss;

import crm.ToastHolder;

import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface
        .OnDismissListener {

    /**
     * Screen whose dialog was dismissed; onDismiss casts it by kind.
     */
    public final Object target;
    /**
     * 0 for the recovery screen, 1 for the address screen, fixed by the constructor.
     */
    public final int kind;

    public DialogDismissListener(final RecoverPasswordActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public DialogDismissListener(final AddressActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                final RecoverPasswordActivity activity = (RecoverPasswordActivity) target;
                // Throws if the stored activity is null, before any result is set.
                Objects.requireNonNull(activity);
                // Sets result code -1 with an empty intent and then finishes, so the caller gets
                // that result as the screen closes.
                activity.setResult(-1, new Intent());
                activity.finish();
                return;
            }
            case 1: {
                AddressActivity activity = (AddressActivity) target;
                boolean alreadyCreated = AddressActivity.alreadyCreated;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String addressNumber = ClientAddresss.Companion.getInstance().getNumber();
                // Only a non-null blank number prompts again: "" or "  " reopens the dialog, while
                // "12" or null lets the dismissal stand.
                if (addressNumber != null && StringsKt.isBlank(addressNumber)) {
                    // The shared toast is cancelled and cleared first, so the new message replaces
                    // any earlier one instead of queuing behind it.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity, "Por favor insira o num\u00e9ro do seu endere\u00e7o", Toast.LENGTH_LONG);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    // Reopens the address dialog after the toast, so the number can be entered.
                    activity.showAddressDialog();
                }
                return;
            }
        }
    }

}
