/*
 * Receives a notice and an error string from a request. It shows the notice in an AppNoticeDialog
 * only when the error is null and a notice came back; any other combination is ignored without
 * feedback.
 */
package app.crm.ui;

import android.app.Activity;
import com.caltanor.core.model.AppNotice;

import app.checkout.AppNoticeDialog;

public final class NoticeDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final Activity activity;

    public NoticeDialogHandler(Activity loginCRMActivity) {
        super(2);
        this.activity = loginCRMActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppNotice appNotice = (AppNotice) obj;
        String str = (String) obj2;
        if (str == null && appNotice != null) {
            new AppNoticeDialog(this.activity, appNotice).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
