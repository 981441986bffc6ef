package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Only the third argument, the result, is read; the parser and the error handler share one
 * onResult.
 */
public final class ImpulseResultHandler extends ke.j_2 implements je.q_2 {
   public final je.q_2<List<ImpulseRecommendation>, List<String>, String, zd.n_2> onResult;

   @Override
   public Object e(Object p1, Object p2, Object p3) {
      w4.a result = (w4.a) p3;
      i.b.j(result, new ImpulseRecommendationsParser(onResult));
      i.b.e(result, new ImpulseRecommendationsErrorHandler(onResult));
      return zd.n_2.a;
   }

   public ImpulseResultHandler(je.q_2<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, zd.n_2> onResult) {
      super(3);
      this.onResult = (je.q_2<List<ImpulseRecommendation>, List<String>, String, zd.n_2>) (je.q_2) onResult;
   }
}
