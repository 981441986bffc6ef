/*
 * Completion callback for a profile save. It takes the request's error string (null on success)
 * and posts it to the main thread with runOnUiThread, as a ProfileSaveRunnable together with the
 * activity and the password given at construction.
 */
package app.handlers;

import com.caltanor.core.activities.EditProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileSaveCallback extends Lambda implements Function1 {
  public final EditProfileActivity activity;
  public final String password;

  public ProfileSaveCallback(EditProfileActivity editProfileActivity, String str) {
    super(1);
    this.activity = editProfileActivity;
    this.password = str;
  }

  @Override
  public Object invoke(Object obj) {
    this.activity.runOnUiThread(new ProfileSaveRunnable((String) obj, this.activity, this.password));
    return Unit.INSTANCE;
  }
}
