/*
 * Dialog button handler for the registration screen's check box. The activity creates one instance
 * per button with an action number. On click, the chosen branch sets the check box in the
 * activity's binding, and the non-zero branch also cancels the dialog. The button index the
 * framework passes is not used.
 */
package app.crm.ui;

import android.content.DialogInterface;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import app.binding.ZoomboxRegistrationBinding;

public final class ZoomboxDialogClickListener implements DialogInterface.OnClickListener {
    /** 0 checks the box; any other value unchecks it and cancels the dialog. */
    public final int action;
    public final ZoomboxUserRegistrationActivity activity;

    public ZoomboxDialogClickListener(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity, int action) {
        this.action = action;
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0: {
                ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoomboxUserRegistrationActivity, "this$0");
                ZoomboxRegistrationBinding zoomboxRegistrationBinding = zoomboxUserRegistrationActivity.binding;
                // An unset binding throws here and leaves the box unchanged.
                if (zoomboxRegistrationBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                zoomboxRegistrationBinding.checkBox.setChecked(true);
                return;
            }
            default: {
                ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoomboxUserRegistrationActivity, "this$0");
                // Only this branch requires a non-null dialog, because it is the only one that
                // cancels it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                ZoomboxRegistrationBinding zoomboxRegistrationBinding = zoomboxUserRegistrationActivity.binding;
                if (zoomboxRegistrationBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                zoomboxRegistrationBinding.checkBox.setChecked(false);
                // Cancelling after unchecking means any cancel listener on the dialog sees the box
                // already unchecked.
                dialogInterface.cancel();
                return;
            }
        }
    }
}
