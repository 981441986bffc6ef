/*
 * Two-argument callback that forwards a list of product mixes to a four-argument result callback,
 * along with a null offer list and the filter and title captured at construction. The second
 * argument it receives is ignored.
 */
package app.impulse;

import offers.OfferSourceType;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class ProductMixHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function4<List<OfferCRM>, List<Mix>, OfferSourceType, String, kotlin.Unit> onResult;
   public final OfferSourceType filter;
   public final String title;

   @Override
   public Object invoke(Object p1, Object p2) {
      // The first argument is cast without element checks, so it must hold Mix values for the
      // callback's typing to hold.
      List mixes = (List) p1;
      onResult.invoke(null, mixes, filter, title);
      return kotlin.Unit.INSTANCE;
   }

   public ProductMixHandler(kotlin.jvm.functions.Function4<? super List<OfferCRM>, ? super List<Mix>, ? super OfferSourceType, ? super String, kotlin.Unit> onResult,
         OfferSourceType filter, String title) {
      super(2);
      this.onResult = (kotlin.jvm.functions.Function4<List<OfferCRM>, List<Mix>, OfferSourceType, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) onResult;
      this.filter = filter;
      this.title = title;
   }
}
