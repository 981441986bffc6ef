/*
 * Passes an error message string to the phone-auth screen, which shows it in an error dialog; a
 * null message fails the Kotlin null check before the dialog call.
 */
package crm;

import app.phoneauth.PhoneAuthActivity;

public final class ErrorDisplayHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PhoneAuthActivity $presenter;

    public ErrorDisplayHandler(PhoneAuthActivity phoneAuthActivity) {
        super(1);
        this.$presenter = phoneAuthActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "errorMessage");
        this.$presenter.showErrorDialog(str);
        return kotlin.Unit.INSTANCE;
    }
}
