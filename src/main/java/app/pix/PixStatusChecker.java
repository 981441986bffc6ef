package app.pix;

import app.impulse.PreferencesStore;

/**
 * Runs when the pending Pix payment expires without a message from the socket: the order no
 * longer counts as pending and the socket is closed with the normal-closure code 1000.
 */
public final class PixStatusChecker implements Runnable {
   public final PreferencesStore prefs;
   public final okhttp3.WebSocket webSocket;

   public PixStatusChecker(PreferencesStore prefs, okhttp3.WebSocket webSocket) {
      this.prefs = prefs;
      this.webSocket = webSocket;
   }

   @Override
   public final void run() {
      // The same keys PixMessageHandler clears when the payment is reported.
      this.prefs.setInt("LAST_PIX_ORDER_ID", 0);
      this.prefs.setString("PIX_CREATED_AT", "");
      this.webSocket.close(1000, "Closed");
   }
}
