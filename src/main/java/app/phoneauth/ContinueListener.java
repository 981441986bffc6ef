package app.phoneauth;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.model.UserProfile;

import app.api.ApiHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Continuar" of the identification dialog: the typed name and the signed-in phone go into the
 * profile, which is saved behind the progress dialog. SaveNameCallback closes it and runs
 * onNameChanged when the save succeeds.
 */
public final class ContinueListener implements DialogInterface.OnClickListener {
    public final EditText nameEditText;
    public final UserProfile profile;
    public final String phoneNumber;
    public final PhoneAuthActivity activity;
    public final Function0<Unit> onNameChanged;

    public ContinueListener(EditText nameEditText, UserProfile profile, String phoneNumber, PhoneAuthActivity activity, Function0<Unit> onNameChanged) {
        this.nameEditText = nameEditText;
        this.profile = profile;
        this.phoneNumber = phoneNumber;
        this.activity = activity;
        this.onNameChanged = onNameChanged;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.profile.setName(this.nameEditText.getText().toString().trim());
        this.profile.setTelephone(this.phoneNumber);
        // false shows the shared progress dialog; SaveNameCallback dismisses it.
        this.activity.toggleProgress(false);
        ApiHolder.INSTANCE.getApi().fetchCurrentUser(new SaveNameCallback(this.onNameChanged, this.activity));
    }
}
