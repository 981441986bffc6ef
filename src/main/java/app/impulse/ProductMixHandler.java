package app.impulse;

import app.offers.OfferSourceType;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;

import java.util.List;

/**
 * Passes a mix list to onResult; the offer list is always null.
 */
public final class ProductMixHandler extends ke.j_2 implements je.p {
   public final je.r_2<List<OfferCRM>, List<Mix>, OfferSourceType, String, zd.n_2> onResult;
   public final OfferSourceType filter;
   public final String title;

   @Override
   public Object h(Object p1, Object p2) {
      List mixes = (List) p1;
      // The second argument is ignored; filter and title are fixed at construction.
      onResult.l(null, mixes, filter, title);
      return zd.n_2.a;
   }

   public ProductMixHandler(je.r_2<? super List<OfferCRM>, ? super List<Mix>, ? super OfferSourceType, ? super String, zd.n_2> onResult,
         OfferSourceType filter, String title) {
      super(2);
      this.onResult = (je.r_2<List<OfferCRM>, List<Mix>, OfferSourceType, String, zd.n_2>) (je.r_2) onResult;
      this.filter = filter;
      this.title = title;
   }
}
