package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Reports four nulls, the same signal ImpulseWidgetParser sends on a JSON error, so callers handle
 * both failures alike.
 */
public final class ImpulseErrorHandler extends ke.j_2 implements je.l_2 {
   public final je.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, zd.n_2> onResult;

   @Override
   public Object j(Object p1) {
      onResult.l(null, null, null, null);
      return zd.n_2.a;
   }

   public ImpulseErrorHandler(je.r_2<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, zd.n_2> onResult) {
      super(1);
      this.onResult = (je.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, zd.n_2>) (je.r_2) onResult;
   }
}
