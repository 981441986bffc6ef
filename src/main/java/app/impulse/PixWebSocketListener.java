/*
 * Listens to the Pix web socket: a failure is only logged, a message is decoded and handed to
 * PixMessageHandler, and an opened connection works out how long until the stored Pix time and
 * hands that to PixOpenHandler. Both handlers are launched in GlobalScope on the main dispatcher,
 * because OkHttp delivers socket callbacks on a background thread and the handlers show UI or need
 * the main Looper.
 */
package app.impulse;

import android.util.Log;

import app.core.CoreApplication;
import com.caltanor.core.model.PixWebSocketResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PixWebSocketListener extends okhttp3.WebSocketListener {
   @Override
   public void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
      Log.i("PixWebSocket", new StringBuilder().append("Error : ").append(t.getMessage()).toString());
   }

   @Override
   public void onMessage(okhttp3.WebSocket webSocket, String json) {
      Object parsed = new com.google.gson.GsonBuilder().create().fromJson(json, PixWebSocketResponse.class);
      PixWebSocketResponse response = (PixWebSocketResponse) parsed;
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PixMessageHandler(webSocket, response, null));
   }

   @Override
   public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
      Log.i("PixWebSocket", "CONECTED WITH PIX WEB SOCKET");
      PreferencesStore prefs = CoreApplication.getDatabase();
      String expirationDate = prefs.getString("PIX_CREATED_AT");
      // Strict parsing rejects malformed or out-of-range values; an empty or unparseable stored
      // value becomes null below.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("pt", "BR"));
      sdf.setLenient(false);
      Date expiration;

      try {
         expiration = sdf.parse(expirationDate);
      } catch (Exception e) {
         e.printStackTrace();
         expiration = null;
      }

      Date now = new Date();
      // For a stored time 2 minutes ahead, timeLeft is 120000; a past time gives a negative value
      // and a missing one gives 0.
      long timeLeft = expiration != null ? expiration.getTime() - now.getTime() : 0L;
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PixOpenHandler(timeLeft, prefs, webSocket, null));
   }
}
