package app.impulse;

import android.os.Handler;

import app.pix.PixStatusChecker;

@ee.e_2(
   c = "com.caltanor.core.utils.PixWebSocketListener$onOpen$1",
   f = "PixWebSocketListener.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PixOpenHandler extends ee.h_2 implements je.p {
   public final long timeLeft;
   public final PreferencesStore prefs;
   public final ef.h0_2 webSocket;

   @Override
   public Object h(Object o, Object o1) {
      PixOpenHandler handler = new PixOpenHandler(timeLeft, prefs, webSocket, (ce.d) o1);
      zd.n_2 unit = zd.n_2.a;
      handler.m(unit);
      return unit;
   }

   public PixOpenHandler(long timeLeft, PreferencesStore prefs, ef.h0_2 webSocket, ce.d<? super PixOpenHandler> completion) {
      super(2, (ce.d) completion);
      this.timeLeft = timeLeft;
      this.prefs = prefs;
      this.webSocket = webSocket;
   }

   @Override
   public final ce.d<zd.n_2> a(Object value, ce.d<?> completion) {
      return (ce.d<zd.n_2>) (ce.d) new PixOpenHandler(timeLeft, prefs, webSocket, (ce.d) completion);
   }

   @Override
   public final Object m(Object result) {
      n8.x_2.j(result);
      // A Handler built without a looper uses the calling thread's looper and fails on a thread
      // that has none; the delay is in milliseconds.
      Handler handler = new Handler();
      handler.postDelayed(new PixStatusChecker(prefs, webSocket), timeLeft);
      return zd.n_2.a;
   }
}
