package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

/**
 * Only the result argument is read; ImpulseWidgetParser and ImpulseErrorHandler share one
 * onResult, which gets four nulls on failure.
 */
public final class ImpulseLoadHandler extends ke.j_2 implements je.q_2 {
   public final je.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, zd.n_2> onResult;

   @Override
   public Object e(Object p1, Object p2, Object p3) {
      w4.a result = (w4.a) p3;
      i.b.j(result, new ImpulseWidgetParser(onResult));
      i.b.e(result, new ImpulseErrorHandler(onResult));
      return zd.n_2.a;
   }

   public ImpulseLoadHandler(je.r_2<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, zd.n_2> onResult) {
      super(3);
      this.onResult = (je.r_2<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, zd.n_2>) (je.r_2) onResult;
   }
}
