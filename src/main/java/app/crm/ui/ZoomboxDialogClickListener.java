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
                g2.a.h(zoomboxUserRegistrationActivity, "this$0");
                ZoomboxRegistrationBinding zoomboxRegistrationBinding = zoomboxUserRegistrationActivity.binding;
                if (zoomboxRegistrationBinding == null) {
                    g2.a.p("binding");
                    throw null;
                }
                zoomboxRegistrationBinding.checkBox.setChecked(true);
                return;
            }
            default: {
                ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
                g2.a.h(zoomboxUserRegistrationActivity, "this$0");
                g2.a.h(dialogInterface, "dialog");
                ZoomboxRegistrationBinding zoomboxRegistrationBinding = zoomboxUserRegistrationActivity.binding;
                if (zoomboxRegistrationBinding == null) {
                    g2.a.p("binding");
                    throw null;
                }
                zoomboxRegistrationBinding.checkBox.setChecked(false);
                dialogInterface.cancel();
                return;
            }
        }
    }
}
