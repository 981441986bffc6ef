/*
 * Response handler for the recommendations request, called with the request, the response and the
 * result, of which only the result is used. It routes a successful JSON result to
 * ImpulseWidgetParser and a failed one to ImpulseErrorHandler, both built around the same result
 * callback.
 */
package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

public final class ImpulseLoadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   public final kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> onResult;

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) p3;
      // A result is either a success or a failure, so only one of these two lines runs its
      // handler.
      com.github.kittinunf.result.ResultKt.success(result, new ImpulseWidgetParser(onResult));
      com.github.kittinunf.result.ResultKt.failure(result, new ImpulseErrorHandler(onResult));
      return kotlin.Unit.INSTANCE;
   }

   public ImpulseLoadHandler(kotlin.jvm.functions.Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> onResult) {
      super(3);
      this.onResult = (kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) onResult;
   }
}
