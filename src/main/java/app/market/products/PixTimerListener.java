/*
 * Listens to a circular countdown timer on the sectioned products screen. When it finishes, the
 * PIX container in the fragment's binding is hidden; on each tick, the remaining milliseconds are
 * shown as minutes and zero-padded seconds.
 */
package app.market.products;

import android.view.View;

import app.binding.OrderPaymentBinding;
import com.uzairiqbal.circulartimerview.CircularTimerListener;

/**
 * Hides the PIX container when the timer ends and formats the remaining time
 */
public final class PixTimerListener implements CircularTimerListener {
   public PixTimerListener( SectionedProductsFragment fragment ) {
      this.fragment = fragment;
   }

   @Override
   public void onTimerFinished() {
      SectionedProductsFragment fragment = this.fragment;
      OrderPaymentBinding binding = fragment.binding;
      if ( binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View pixContainer = binding.pixContainer;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue( pixContainer, "binding.pixContainer" );
      pixContainer.setVisibility( View.GONE );
   }

   @Override
   public String updateDataOnTick( long millis ) {
      // Example: 125000 ms is 125 seconds, so 2 minutes and 5 seconds, printed as "2:05". Minutes
      // are neither padded nor capped at 60.
      long seconds = (millis / (long)1000) % (long)60;
      long minutes = (millis / (long)1000) / (long)60;
      return String.valueOf(seconds).length() < 2
              ? String.valueOf(minutes) + ":0" + seconds
              : String.valueOf(minutes) + ':' + seconds;
   }

   public final SectionedProductsFragment fragment;
}
