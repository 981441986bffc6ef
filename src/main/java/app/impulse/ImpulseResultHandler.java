/*
 * Response handler for a recommendations request whose callback takes one recommendation list, a
 * list of strings and a string. It uses only its third argument, the result, sending a success to
 * TopWidgetHandler and a failure to ImpulseWidgetErrorCallback, both built around the same
 * callback.
 */
package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

public final class ImpulseResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   public final kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> onResult;

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) p3;
      com.github.kittinunf.result.ResultKt.success(result, new TopWidgetHandler(onResult));
      com.github.kittinunf.result.ResultKt.failure(result, new ImpulseWidgetErrorCallback(onResult));
      return kotlin.Unit.INSTANCE;
   }

   public ImpulseResultHandler(kotlin.jvm.functions.Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> onResult) {
      super(3);
      // Unchecked double cast that only drops the wildcard bounds.
      this.onResult = (kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) onResult;
   }
}
