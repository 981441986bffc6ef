package app.impulse;

import android.util.Log;

import app.core.CoreApplication;
import com.caltanor.core.model.PixWebSocketResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Receives the payment socket's events: a failure is only logged, an open schedules a status check
 * and a message shows the result.
 */
public final class PixWebSocketListener extends ef.i0_2 {
   @Override
   public void a(ef.h0_2 webSocket, Throwable t, ef.c0_2 response) {
      // A throwable with no message logs "Error : null".
      Log.i("PixWebSocket", new StringBuilder().append("Error : ").append(t.getMessage()).toString());
   }

   @Override
   public void b(ef.h0_2 webSocket, String json) {
      Object parsed = new ab.l_2().a().c(json, PixWebSocketResponse.class);
      PixWebSocketResponse response = (PixWebSocketResponse) parsed;
      k8.e0_2.i(te.g0_2.p, ve.h_2.a_4, 0, new PixMessageHandler(webSocket, response, null), 2, null);
   }

   @Override
   public void c(ef.h0_2 webSocket, ef.c0_2 response) {
      Log.i("PixWebSocket", "CONECTED WITH PIX WEB SOCKET");
      PreferencesStore prefs = CoreApplication.getDatabase();
      String expirationDate = prefs.getString("PIX_CREATED_AT");
      // Non-lenient parsing makes out-of-range fields fail instead of rolling over into the next
      // unit.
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
      // Any parse failure, including an empty stored value, gives 0 so the check runs at once; a
      // time already past gives a negative delay.
      long timeLeft = expiration != null ? expiration.getTime() - now.getTime() : 0L;
      k8.e0_2.i(te.g0_2.p, ve.h_2.a_4, 0, new PixOpenHandler(timeLeft, prefs, webSocket, null), 2, null);
   }
}
