/*
 * Receives an error message from a one-argument callback and posts an ErrorMessageRunnable
 * carrying it to the edit-profile activity's UI thread, so the callback may be invoked from any
 * thread.
 */
package app.handlers;

import app.ui.ErrorMessageRunnable;
import com.caltanor.core.activities.EditProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Repassa a mensagem recebida para ser tratada na thread de UI da EditProfileActivity
 */
public final class EditProfileMessageHandler extends Lambda implements Function1 {

	public EditProfileMessageHandler(EditProfileActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object errorMessage) {
        String error = (String) errorMessage;
        EditProfileActivity activity = this.activity;
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(new ErrorMessageRunnable(error, activity));
		return Unit.INSTANCE;
	}

	public final EditProfileActivity activity;
}
