/*
 * Failure branch for the recommendations request: whatever error it receives is dropped and the
 * result callback gets four nulls, the same signal the parser sends on malformed JSON.
 */
package app.impulse;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

public final class ImpulseErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> onResult;

   @Override
   public Object invoke(Object p1) {
      onResult.invoke(null, null, null, null);
      return kotlin.Unit.INSTANCE;
   }

   public ImpulseErrorHandler(kotlin.jvm.functions.Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> onResult) {
      super(1);
      // The double cast removes the wildcard bounds so the field has exact types; it performs no
      // runtime check.
      this.onResult = (kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) onResult;
   }
}
