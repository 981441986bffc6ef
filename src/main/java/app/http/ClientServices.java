/*
 * Holds a Gson instance from GsonProvider in a static field, set once at class load.
 */
package app.http;

import app.handlers.GsonProvider;
import com.google.gson.Gson;

public final class ClientServices {

  public static final ClientServices instance;
  public static final Gson client;

  static {
    instance = null;
    client = GsonProvider.getGson();
  }

}
