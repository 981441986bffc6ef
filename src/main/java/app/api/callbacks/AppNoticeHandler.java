/*
 * Forwards a successfully obtained AppNotice to the stored callback as (notice, null);
 * AppNoticeErrorHandler fills the same callback the other way round, with a null notice and a
 * message.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.AppNotice;

public final class AppNoticeHandler extends Lambda implements Function1 {
   public final Function2<AppNotice, String, Unit> $onResult;

   public AppNoticeHandler(Function2<? super AppNotice, ? super String, Unit> onResult) {
      super(1);
      this.$onResult = (Function2<AppNotice, String, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((AppNotice)value);
      return Unit.INSTANCE;
   }

   public final void invoke(AppNotice it) {
      // A null notice is rejected here by throwing, so this class never calls the callback with a
      // null first argument.
      Intrinsics.checkNotNullParameter(it, "it");
      this.$onResult.invoke(it, null);
   }
}
