/*
 * Coroutine body run on the main thread when the Pix web socket delivers a message. It clears the
 * stored pending Pix order, shows the payment dialog with the received response on the current
 * activity if there is one, and then closes the socket.
 */
package app.impulse;

import android.app.Activity;

import app.checkout.PixPaymentDialog;
import app.core.CoreApplication;
import com.caltanor.core.model.PixWebSocketResponse;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.caltanor.core.utils.PixWebSocketListener$onMessage$1",
   f = "PixWebSocketListener.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PixMessageHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final okhttp3.WebSocket webSocket;
   public final PixWebSocketResponse response;

   @Override
   public Object invoke(Object o, Object o1) {
      // Each call builds a fresh instance with the given continuation and runs its body directly,
      // since the body contains no suspending call.
      PixMessageHandler handler = new PixMessageHandler(webSocket, response, (kotlin.coroutines.Continuation) o1);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      PreferencesStore prefs = CoreApplication.getDatabase();
      // Resetting the creation time to empty makes a later socket open fail to parse it, which
      // yields a zero delay for the status check.
      prefs.setInt("LAST_PIX_ORDER_ID", 0);
      prefs.setString("PIX_CREATED_AT", "");
      Activity currentActivity = CoreApplication.getCurrentActivity();
      if (currentActivity != null) {
         new PixPaymentDialog(currentActivity, response).show();
      }

      // Code 1000 is the WebSocket normal-closure status; it is sent after the dialog, so a single
      // message ends the session.
      webSocket.close(1000, "Closed");
      return kotlin.Unit.INSTANCE;
   }

   public PixMessageHandler(okhttp3.WebSocket webSocket, PixWebSocketResponse response, kotlin.coroutines.Continuation<? super PixMessageHandler> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.webSocket = webSocket;
      this.response = response;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PixMessageHandler(webSocket, response, (kotlin.coroutines.Continuation) completion);
   }
}
