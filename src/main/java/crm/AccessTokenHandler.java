/*
 * Handles a successful JSON response by reading its "access_token" string and storing it in the
 * app database under "CURRENT_ACCESS_TOKEN". It then passes the token to a two-argument callback.
 * Any exception from parsing or storing is rethrown unchanged, so the callback is not called when
 * the field is missing.
 */
package crm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.CoreApplication;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class AccessTokenHandler extends Lambda implements Function1 {
  public final Function2<String, String, Unit> callback;

  public AccessTokenHandler(Function2<? super String, ? super String, Unit> callback) {
    super(1);
    this.callback = (Function2<String, String, Unit>) callback;
  }

  @Override
  public Object invoke(Object o) {
    try {
      FuelJson it = (FuelJson) o;
      Intrinsics.checkNotNullParameter(it, "it");
      String token = it.obj().getString("access_token");
      // The token is stored before the callback runs, so code inside the callback that reads the
      // database already sees the new value.
      CoreApplication.getDatabase().setString("CURRENT_ACCESS_TOKEN", token);
      // A null second argument means no error; ErrorToCallbackHandler uses the reverse shape, with
      // a null token and a message.
      this.callback.invoke(token, null);
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as JSONException) from a method that cannot declare them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
