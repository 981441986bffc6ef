/*
 * Coroutine body run on the main thread when the Pix web socket opens; it schedules
 * PixStatusChecker, built from the stored preferences and the socket, to run once the remaining
 * time has passed.
 */
package app.impulse;

import android.os.Handler;

import app.pix.PixStatusChecker;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.caltanor.core.utils.PixWebSocketListener$onOpen$1",
   f = "PixWebSocketListener.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PixOpenHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final long timeLeft;
   public final PreferencesStore prefs;
   public final okhttp3.WebSocket webSocket;

   @Override
   public Object invoke(Object o, Object o1) {
      PixOpenHandler handler = new PixOpenHandler(timeLeft, prefs, webSocket, (kotlin.coroutines.Continuation) o1);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   public PixOpenHandler(long timeLeft, PreferencesStore prefs, okhttp3.WebSocket webSocket, kotlin.coroutines.Continuation<? super PixOpenHandler> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.timeLeft = timeLeft;
      this.prefs = prefs;
      this.webSocket = webSocket;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PixOpenHandler(timeLeft, prefs, webSocket, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // The no-argument Handler binds to the current thread's Looper, which is the main one
      // because the listener launches this on the main dispatcher.
      Handler handler = new Handler();
      // The delay is in milliseconds: 90000 runs the check after 90 seconds, and a zero or
      // negative value runs it as soon as possible, since Handler treats negative delays as zero.
      handler.postDelayed(new PixStatusChecker(prefs, webSocket), timeLeft);
      return kotlin.Unit.INSTANCE;
   }
}
