/*
 * Shows a server-sent notice in a dialog on the address screen, but only when the callback
 * delivers a notice and no error; in every other case it does nothing.
 */
package app.handlers;

import app.checkout.AppNoticeDialog;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.AppNotice;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Lida com evento resposta do servidor ao receber um AppNotice
 */
public final class AddressNoticeHandler extends Lambda implements Function2 {
	public AddressNoticeHandler(AddressActivity activity) {
		super(2);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object _notice, Object _error) {
		AppNotice notice = (AppNotice) _notice;
		String error = (String) _error;

		if (error == null && notice != null) {
			AppNoticeDialog loadingDialog = new AppNoticeDialog(this.activity, notice);
			// The dialog is built first but only shown while the activity is not finishing, so no
			// dialog is attached to a screen that is closing.
			if (!this.activity.isFinishing())
				loadingDialog.show();
		}

		return Unit.INSTANCE;
	}

	public final AddressActivity activity;
}
