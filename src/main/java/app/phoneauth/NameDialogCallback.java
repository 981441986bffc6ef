package app.phoneauth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the name typed in the identification dialog is saved: sign-in continues with the
 * confirmed phone number.
 */
public final class NameDialogCallback extends Lambda<Unit> implements Function0<Unit> {
    public final PhoneAuthActivity activity;
    public final String phoneNumber;

    public NameDialogCallback(PhoneAuthActivity activity, String phoneNumber) {
        super(0);
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Unit invoke() {
        this.activity.onPhoneNumberConfirmed(this.phoneNumber);
        return Unit.INSTANCE;
    }
}
