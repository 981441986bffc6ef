package app.impulse;

import android.app.Activity;

import app.checkout.PixPaymentDialog;
import app.core.CoreApplication;
import com.caltanor.core.model.PixWebSocketResponse;

@ee.e_2(
   c = "com.caltanor.core.utils.PixWebSocketListener$onMessage$1",
   f = "PixWebSocketListener.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PixMessageHandler extends ee.h_2 implements je.p {
   public final ef.h0_2 webSocket;
   public final PixWebSocketResponse response;

   @Override
   public Object h(Object o, Object o1) {
      PixMessageHandler handler = new PixMessageHandler(webSocket, response, (ce.d) o1);
      zd.n_2 unit = zd.n_2.a;
      handler.m(unit);
      return unit;
   }

   @Override
   public final Object m(Object result) {
      n8.x_2.j(result);
      PreferencesStore prefs = CoreApplication.getDatabase();
      // Cleared before the dialog, so the order stops counting as pending even when no activity is
      // on screen; the empty creation time makes the next open give a delay of 0.
      prefs.setInt("LAST_PIX_ORDER_ID", 0);
      prefs.setString("PIX_CREATED_AT", "");
      Activity currentActivity = CoreApplication.getCurrentActivity();
      if (currentActivity != null) {
         new PixPaymentDialog(currentActivity, response).show();
      }

      // 1000 is the WebSocket normal-closure code, so the socket closes after the first message
      // whether or not a dialog was shown.
      webSocket.a(1000, "Closed");
      return zd.n_2.a;
   }

   public PixMessageHandler(ef.h0_2 webSocket, PixWebSocketResponse response, ce.d<? super PixMessageHandler> completion) {
      super(2, (ce.d) completion);
      this.webSocket = webSocket;
      this.response = response;
   }

   @Override
   public final ce.d<zd.n_2> a(Object value, ce.d<?> completion) {
      return (ce.d<zd.n_2>) (ce.d) new PixMessageHandler(webSocket, response, (ce.d) completion);
   }
}
